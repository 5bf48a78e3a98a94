/*
 * Renders course products as rich cards: title, cover image, shop name, city, price range, sales
 * count, sale type, a row of generated label chips, rebate and reward percentages, review and
 * favourite counts, and an optional teacher strip. setHotCourses swaps the list and redraws, and
 * formatting is delegated to DataUtils and UsefulUtils. A tap on the card goes to the registered
 * OnItemClickListener. A tap on the teacher strip opens TeacherDateilsActivity directly, passing
 * the teacher as an extra. Products whose productCategory is "2" use a different label source,
 * hide the teacher strip and colour the shop name purple instead of red.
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
import android.view.ViewGroup.MarginLayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.MProduct;
import com.dorrano.mingji.ui.teacher.TeacherDateilsActivity;
import com.dorrano.mingji.utils.UsefulUtils;
import com.example.baselibary.glide.GlideUtils;
import com.example.baselibary.utils.DataUtils;
import com.example.baselibary.utils.DisplayUtil;

import java.util.List;

public class HotCourceAdapter extends RecyclerView.Adapter<HotCourceAdapter.HotCourceViewHolder> {

    /**
     * Null until setHotCourses runs, and getItemCount then reports zero.
     */
    private List<MProduct> hotCourses;
    private OnItemClickListener onItemClickListener;

    private Context context;
    /**
     * Scratch array that every bind overwrites with the split label names, so it only reflects the
     * most recently bound row.
     */
    private String[] labels;
    private boolean isYp;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public HotCourceAdapter(Context context) {
        this.context = context;
    }

    public void setHotCourses(List<MProduct> hotCourses) {
        this.hotCourses = hotCourses;
        notifyDataSetChanged();
    }

    private String labelsStr;

    @NonNull
    @Override
    public HotCourceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_hot_cource, parent, false);
        HotCourceViewHolder holder = new HotCourceViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull HotCourceViewHolder holder, int position) {
        MProduct course = hotCourses.get(position);
        holder.tvTitle.setText(course.getTitle());
        String cover = course.getKetangImgurl();
        // Only the first comma-separated entry is used as the cover; a value without commas yields
        // itself, and a missing value leaves the placeholder image.
        if (!TextUtils.isEmpty(cover)) {
            String[] covers = cover.split(",");
            // The first entry is treated as a path under a fixed storage host. For example,
            // "a/1.jpg,a/2.jpg" loads the host prefix followed by a/1.jpg.
            cover = "https://mingji-app.oss-cn-shanghai.aliyuncs.com/" + covers[0];
        }
        GlideUtils.load(context, cover, holder.ivCover, R.mipmap.default_icon,R.mipmap.default_icon);
        // When there is no shop, the shop name is made INVISIBLE rather than GONE, so its slot
        // keeps its space and neighbouring views do not shift.
        if (course.getShop() != null) {
            holder.tvOrganization.setVisibility(View.VISIBLE);
            holder.tvOrganization.setText(course.getShop().getShopName());
        } else {
            holder.tvOrganization.setVisibility(View.INVISIBLE);
        }
        holder.tvAddress.setText(course.getCity());
        holder.tvPrice.setText(DataUtils.getPrice(course.getMinAmount(), course.getMaxAmount()));
        holder.tv_popularity_num.setText(DataUtils.getPdAmount(course.getSellCount()));
        holder.tv_classify.setText(UsefulUtils.getSellType(course.getSellType()));

        // The lambda captures this bind's course object, so a tap reports the product that was
        // shown on the card.
        holder.llItem.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.itemClickListener(course);
            }
        });

        // Category "2" takes labels from the pay-category code; any other value, including null,
        // takes them from the product type code. UsefulUtils turns either code into text, which is
        // then split on commas below.
        boolean isArch = "2".equals(course.getProductCategory());
        String labels = isArch ? UsefulUtils.getPayCategory(course.getPayCategory()) : UsefulUtils.getProductType(course.getType());
        // Chips are cleared first because holders are recycled. Without this, labels from an
        // earlier row would stay, and the new ones would be appended after them.
        holder.ll_labels.removeAllViews();
        if (!TextUtils.isEmpty(labels)) {
            // For example, a label text of "A,B" produces two chips, A and then B, added in order.
            this.labels = labels.split(",");
            if (this.labels != null && this.labels.length > 0) {
                holder.ll_labels.setVisibility(View.VISIBLE);
                for (int i = 0; i < this.labels.length; i++) {
                    TextView textView = new TextView(context);
                    // Each chip is a TextView built in code. It is 16dp tall and wraps its content
                    // in width, with 3dp side padding and 12sp theme_red text centred on the
                    // shape_bg_red_label background. Font padding is turned off so the text fits
                    // the fixed height.
                    MarginLayoutParams layoutParams = new MarginLayoutParams(MarginLayoutParams.WRAP_CONTENT, DisplayUtil.dpTpPx(context, 16));
                    textView.setLayoutParams(layoutParams);
                    textView.setIncludeFontPadding(false);
                    textView.setPadding(DisplayUtil.dpTpPx(context, 3), 0, DisplayUtil.dpTpPx(context, 3), 0);
                    textView.setText(this.labels[i]);
                    textView.setTextColor(context.getResources().getColor(R.color.theme_red));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    textView.setGravity(Gravity.CENTER);
                    textView.setBackgroundResource(R.drawable.shape_bg_red_label);
                    holder.ll_labels.addView(textView);
                }
            } else {
                holder.ll_labels.setVisibility(View.GONE);
            }
        } else {
            holder.ll_labels.setVisibility(View.GONE);
        }
        // The (int) casts drop any fractional part, so a rebate of 12.7 would show as 12%. All
        // four counters are rewritten on every bind, so a recycled card never keeps old numbers.
        holder.tv_fanli.setText("返利" + (int) course.getFanli() + "%");
        holder.tv_jiangli.setText("奖励" + (int) course.getFenxiao() + "%");
        holder.tv_evaluate_num.setText("已评价" + course.getEvaCount() + "人");
        holder.tv_collect_num.setText("已收藏" + course.getCollectionCount() + "人");
        // Only the teacher texts are filled in here. The strip's final visibility is set after the
        // click listener, so a recycled holder hidden for a teacher-less row is shown again when
        // this row has a teacher and is not category "2".
        if (course.getTeacher() == null) {
            holder.ll_teacher.setVisibility(View.GONE);
        } else {
            holder.tv_teacher.setText(course.getTeacher().getNickname());
            holder.tv_tel.setText("T:" + course.getTeacher().getMobile());
        }
        // The listener is attached on every bind, but it can only fire while the strip is visible,
        // and the line below makes it visible only when a teacher exists.
        holder.ll_teacher.setOnClickListener(view -> {
            Intent intent = new Intent(context, TeacherDateilsActivity.class);
            intent.putExtra("teacher", course.getTeacher());
            context.startActivity(intent);
        });
        // This is the last visibility decision for the strip and overrides the GONE set above. It
        // is hidden for category "2" or when there is no teacher, and visible otherwise.
        holder.ll_teacher.setVisibility(isArch || course.getTeacher() == null ? View.GONE : View.VISIBLE);
        // The colour is set on every bind so a recycled holder never keeps the colour of the other
        // category.
        holder.tvOrganization.setTextColor(isArch ? ColorUtils.getColor(R.color.theme_purple) : ColorUtils.getColor(R.color.theme_red));
    }

    @Override
    public int getItemCount() {
        return hotCourses == null ? 0 : hotCourses.size();
    }

    public boolean isYp() {
        return isYp;
    }

    public void setYp(boolean yp) {
        isYp = yp;
    }

    /**
     * Implemented by the host to react to a card tap, and receives the product bound to that card.
     */
    public interface OnItemClickListener {
        void itemClickListener(MProduct course);
    }

    /**
     * Caches the child views of item_hot_cource once per holder, so binding does not search the
     * view hierarchy again.
     */
    public class HotCourceViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout llItem;
        private TextView tvTitle;
        private ImageView ivCover;
        private TextView tvOrganization;
        private TextView tvPrice;
        private TextView tvGotoPiece;
        private ImageView ivConsult;
        private TextView tvAddress;
        private TextView tv_popularity_num;
        private TextView tv_classify;
        private LinearLayout ll_labels;
        private TextView tv_fanli;
        private TextView tv_jiangli;
        private TextView tv_collect_num;
        private TextView tv_evaluate_num;
        private LinearLayout ll_teacher;
        private TextView tv_teacher;
        private TextView tv_tel;

        public HotCourceViewHolder(@NonNull View itemView) {
            super(itemView);
            llItem = itemView.findViewById(R.id.ll_item);
            tvTitle = itemView.findViewById(R.id.tv_title);
            ivCover = itemView.findViewById(R.id.iv_cover);
            tvOrganization = itemView.findViewById(R.id.tv_organization);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvGotoPiece = itemView.findViewById(R.id.tv_goto_piece);
            ivConsult = itemView.findViewById(R.id.iv_consult);
            tvAddress = itemView.findViewById(R.id.tv_address);
            tv_popularity_num = itemView.findViewById(R.id.tv_popularity_num);
            tv_classify = itemView.findViewById(R.id.tv_classify);
            ll_labels = itemView.findViewById(R.id.ll_labels);
            tv_fanli = itemView.findViewById(R.id.tv_fanli);
            tv_jiangli = itemView.findViewById(R.id.tv_jiangli);
            tv_collect_num = itemView.findViewById(R.id.tv_collect_num);
            tv_evaluate_num = itemView.findViewById(R.id.tv_evaluate_num);
            ll_teacher = itemView.findViewById(R.id.ll_teacher);
            tv_teacher = itemView.findViewById(R.id.tv_teacher);
            tv_tel = itemView.findViewById(R.id.tv_tel);
        }
    }

    private String getLabel(String label) {
        if ("0y".equals(label)) {
            return "0元拼课";
        }
        if ("myf".equals(label)) {
            return "满意付";
        }
        if ("mfjj".equals(label)) {
            return "免费家教";
        }
        if ("tfgx".equals(label)) {
            return "同辅共享";
        }
        if ("gkk".equals(label)) {
            return "公开课";
        }
        if ("fxjl".equals(label)) {
            return "分销奖励";
        }
        if ("kjmfn".equals(label)) {
            return "砍价免费拿";
        }
        if ("mjs".equals(label)) {
            return "买就送";
        }
        if ("pmmd".equals(label)) {
            return "拼满免单";
        }
        if ("jlb".equals(label)) {
            return "金礼包";
        }
        return "免费学习";
    }


}
