/*
 * Shows the user's collected courses. Each CollectProductBean wraps an MProduct, and each row
 * shows its image, title, sell type, class periods, review and collect counts, rebate and reward
 * percentages, comma-separated label chips and a teacher block. Tapping the teacher block opens
 * TeacherDateilsActivity with the teacher as an extra. Tapping the row sends the product to the
 * OnItemClickListener. Label chips are rebuilt in code on every bind.
 */
package com.dorrano.mingji.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.CollectProductBean;
import com.dorrano.mingji.bean.MProduct;
import com.dorrano.mingji.ui.teacher.TeacherDateilsActivity;
import com.dorrano.mingji.utils.UsefulUtils;
import com.example.baselibary.glide.GlideUtils;
import com.example.baselibary.utils.DisplayUtil;

import java.util.List;

public class CollectCourseAdapter extends RecyclerView.Adapter<CollectCourseAdapter.CollectCourseViewHolder> {
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    private List<CollectProductBean> products;
    /**
     * labelsStr and labels are rewritten on each bind and only read inside that same bind, so they
     * carry nothing between rows.
     */
    private String labelsStr;
    private String[] labels;

    public CollectCourseAdapter(Context context) {
        this.mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Keeps the caller's list reference and redraws every row.
     */
    public void setProducts(List<CollectProductBean> products) {
        this.products = products;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CollectCourseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_product_content, viewGroup, false);
        return new CollectCourseViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull CollectCourseViewHolder viewHolder, int i) {
        // Each list entry must be non-null because getProduct is called on it directly; only the
        // wrapped product may be null.
        MProduct product = products.get(i).getProduct();
        // An entry without a product hides the row, so a recycled row shows nothing stale.
        if (product == null) {
            viewHolder.itemView.setVisibility(View.GONE);
            return;
        }
        // Shown again because a recycled row may have been hidden by an earlier entry that had no
        // product.
        viewHolder.itemView.setVisibility(View.VISIBLE);
        //图片
        GlideUtils.load(mContext, product.getKetangImgurl(), viewHolder.ivGoodsPic, R.mipmap.default_icon, R.mipmap.default_icon);
        //名称
        viewHolder.tvGoodsTitle.setText(product.getTitle());
        //类型
        viewHolder.tvClassify.setText(UsefulUtils.getSellType(product.getSellType()));
        //课时
        viewHolder.tvCourse.setText(UsefulUtils.getClassPeriods(product.getItems()));
        //评价人数
        viewHolder.tv_evaluate_num.setText("已评价" + product.getEvaCount() + "人");
        //收藏人数
        viewHolder.tv_collect_num.setText("已收藏" + product.getCollectionCount() + "人");
        //跳转教师详情
        viewHolder.llTeacher.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, TeacherDateilsActivity.class);
            // putExtra only accepts types such as Serializable or Parcelable, so whatever
            // getTeacher returns travels inside the Intent under the key "teacher".
            intent.putExtra("teacher", product.getTeacher());
            mContext.startActivity(intent);
        });
        //返利
        viewHolder.tv_fanli.setText("返利" + (int) product.getFanli() + "%");
        //奖励
        viewHolder.tv_jiangli.setText("奖励" + (int) product.getFenxiao() + "%");

        //标签
        boolean isQandA = "2".equals(product.getProductCategory());
        // Labels come from the product type by default; Q&A products use pay-category labels
        // instead.
        labelsStr = UsefulUtils.getProductType(product.getType());
        if (isQandA)
            labelsStr = UsefulUtils.getPayCategory(product.getPayCategory());
        // Old chips are removed and the container shown again, since a recycled row may hold chips
        // or a hidden container from an earlier bind.
        viewHolder.llLabels.removeAllViews();
        viewHolder.llLabels.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(labelsStr)) {
            // Each comma-separated part becomes one chip: "A,B" gives two chips. "," splits into
            // an empty array because trailing empty strings are dropped, which takes the else
            // branch and hides the container.
            labels = labelsStr.split(",");
            if (labels != null && labels.length > 0) {
                for (int j = 0; j < labels.length; j++) {
                    TextView textView = new TextView(mContext);
                    int paddingValuePx = DisplayUtil.dpTpPx(mContext, 18);        //视图高度set
                    // Each chip has a fixed height of 18dp and a width that wraps its text; 12dp
                    // on the right keeps chips apart.
                    ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, paddingValuePx);
                    marginLayoutParams.rightMargin = DisplayUtil.dpTpPx(mContext, 12); //视图右边距离set
                    textView.setLayoutParams(marginLayoutParams);
                    // Turning off font padding lets the text sit centred inside the 18dp height
                    // without extra space above and below.
                    textView.setIncludeFontPadding(false);                    //用于拉直文字行距
                    textView.setPadding(DisplayUtil.dpTpPx(mContext, 5), 0, DisplayUtil.dpTpPx(mContext, 5), 0);
                    textView.setText(labels[j]);
                    textView.setTextColor(mContext.getResources().getColor(R.color.theme_red));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);       //字体大小
                    textView.setGravity(Gravity.CENTER);
                    textView.setBackgroundResource(R.drawable.shape_bg_red_label);  //边框背景
                    viewHolder.llLabels.addView(textView);
                }
            } else {
                viewHolder.llLabels.setVisibility(View.GONE);
            }
        } else {
            viewHolder.llLabels.setVisibility(View.GONE);
        }
        //老师信息
        if (product.getTeacher() == null) {
            viewHolder.llTeacher.setVisibility(View.GONE);
        } else {
            viewHolder.llTeacher.setVisibility(View.VISIBLE);
            viewHolder.tvTeacher.setText(product.getTeacher().getNickname());
            viewHolder.tvTel.setText("T:" + product.getTeacher().getMobile());
        }
        //点击
        viewHolder.item.setOnClickListener(view -> {
            if (onItemClickListener != null)
                onItemClickListener.onClick(product);
        });
    }

    @Override
    public int getItemCount() {
        return products == null ? 0 : products.size();
    }

    /**
     * Looks up every bound view once per inflated layout; the item, ll_labels and ll_teacher views
     * must be LinearLayouts to match these fields.
     */
    public class CollectCourseViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivGoodsPic;
        private TextView tvGoodsTitle, tvClassify, tvCourse, tv_evaluate_num, tv_collect_num, tvTeacher, tvTel;
        private TextView tv_fanli, tv_jiangli;
        private LinearLayout item, llLabels, llTeacher;

        public CollectCourseViewHolder(@NonNull View view) {
            super(view);
            ivGoodsPic = view.findViewById(R.id.iv_goods_pic);
            tvGoodsTitle = view.findViewById(R.id.tv_goods_title);
            tvClassify = view.findViewById(R.id.tv_classify);
            tvCourse = view.findViewById(R.id.tv_course);
            tv_collect_num = view.findViewById(R.id.tv_collect_num);
            tv_evaluate_num = view.findViewById(R.id.tv_evaluate_num);
            tvTeacher = view.findViewById(R.id.tv_teacher);
            tv_fanli = view.findViewById(R.id.tv_fanli);
            tv_jiangli = view.findViewById(R.id.tv_jiangli);
            tvTel = view.findViewById(R.id.tv_tel);
            item = view.findViewById(R.id.item);
            llLabels = view.findViewById(R.id.ll_labels);
            llTeacher = view.findViewById(R.id.ll_teacher);
        }
    }

    public interface OnItemClickListener {
        void onClick(MProduct product);
    }
}
