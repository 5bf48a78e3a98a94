/*
 * Binds a list of bargaining orders (KJMFNOrderBean) into rows of item_goods_classify_kj.
 * setProducts replaces the list and redraws every row. Each bind fills the row from the order's
 * MProduct: image, texts, labels, avatars of the first pindan's users and the teacher block. The
 * order's status sets the action button text through getKjOrderStatus and decides whether a tap
 * reaches onFee. Taps on the action button, the delete button, the row and the consult icon all go
 * to one OnItemClickListener.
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

import com.blankj.utilcode.util.ColorUtils;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.KJMFNOrderBean;
import com.dorrano.mingji.bean.MProduct;
import com.dorrano.mingji.bean.MarketingBean;
import com.dorrano.mingji.bean.UserInfoBean;
import com.dorrano.mingji.ui.teacher.TeacherDateilsActivity;
import com.dorrano.mingji.utils.UsefulUtils;
import com.example.baselibary.glide.GlideUtils;
import com.example.baselibary.utils.DataUtils;
import com.example.baselibary.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 活动商品适配器(砍价免费领订单列表)
 */
public class KjmfnOrderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * 商品集合
     */
    private List<KJMFNOrderBean> products;

    /**
     * 商品标签集合
     */
    private String[] labels;

    /**
     * 商品标签字符串
     */
    private String labelsStr;

    /**
     * 布局类型
     */
    private int layoutType = 1;

    /**
     * 上下文
     */
    private Context mContext;

    private HeaderAdapter adapter;

    /**
     * 列表项的点击事件
     */
    private OnItemClickListener onItemClickListener;

    /**
     * 分享功能
     */
    private boolean isShare = false;

    /**
     * 赏金币
     */
    private boolean isJlb = false;

    /**
     * Parses type into layoutType: "2" gives 2, and "abc" or null makes Integer.parseInt throw
     * NumberFormatException, which sets 1.
     */
    public KjmfnOrderListAdapter(Context context, String type) {
        this.mContext = context;
        try {
            layoutType = Integer.parseInt(type);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            layoutType = 1;
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setShare() {
        // The flag only goes from false to true, and there is no call that clears it.
        isShare = true;
    }

    public void setJlb() {
        // Once set, getPrice returns the product's JlbAmount in place of the "¥" price range.
        isJlb = true;
    }

    public void setProducts(List<KJMFNOrderBean> products) {
        // Keeps the caller's list reference, so notifyDataSetChanged makes every visible row
        // rebind from it.
        this.products = products;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same view type, the value parsed in the constructor.
        return layoutType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One layout is inflated whatever viewType is, so every holder is a FeeViewHolder, and the
        // cast in onBindViewHolder relies on this.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_goods_classify_kj, parent, false);
        return new FeeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // products is non-null here, because getItemCount returns 0 for a null list and no
        // position gets bound.
        KJMFNOrderBean bean = products.get(position);
        MProduct product;
        // Rows without a product are hidden, so a recycled view does not show another order's
        // data.
        if ((product = bean.getProduct()) == null) {
            holder.itemView.setVisibility(View.INVISIBLE);
            return;
        }
        // Recycled holders may have been hidden by an earlier bind without a product, so
        // visibility is restored first.
        holder.itemView.setVisibility(View.VISIBLE);
        FeeViewHolder feeHolder = (FeeViewHolder) holder;
        // 商品主图
        if (!TextUtils.isEmpty(product.getKetangImgurl())) {
            // Only the first entry of the comma-separated URL list is loaded: "a.jpg,b.jpg" loads
            // "a.jpg".
            GlideUtils.load(mContext, product.getKetangImgurl().split(",")[0], feeHolder.ivGoodsPic, R.mipmap.default_icon, R.mipmap.default_icon);
        }
        // 商品标题
        feeHolder.tvGoodsTitle.setText(product.getTitle());
        // 商品分类
        feeHolder.tvClassify.setText(UsefulUtils.getSellType(product.getSellType()));
        // 课时
        feeHolder.tvCourse.setText(UsefulUtils.getClassPeriods(product.getItems()));
        // 人气
        feeHolder.tvPopularityNum2.setText(com.example.baselibary.utils.DataUtils.getPdAmount(product.getSellCount()));
        // 评价数
        feeHolder.tvEvaluateNum.setText("已评价" + product.getEvaCount() + "人");
        // 收藏数
        feeHolder.tv_collect_num.setText("已收藏" + product.getCollectionCount() + "人");
        // 返利
        feeHolder.tv_fanli.setText("返利" + (int) product.getFanli() + "%");
        // 奖励
        feeHolder.tv_jiangli.setText("奖励" + (int) product.getFenxiao() + "%");
        // 地址
        feeHolder.tvAddress.setText(String.valueOf(product.getCity()));

        // The date comes from the order record, not from the product.
        feeHolder.tv_date.setText(bean.getCreateTime());


        // 价格
        feeHolder.tvPrice.setText(com.example.baselibary.utils.DataUtils.getPrice(product.getMinAmount(), product.getMaxAmount()));

        if (product.getShop() != null) {
            feeHolder.tvOrganization.setText(product.getShop().getShopName());
            feeHolder.tvOrganization.setVisibility(View.VISIBLE);
        } else {
            // The organization view is hidden when the product has no shop.
            feeHolder.tvOrganization.setVisibility(View.INVISIBLE);
        }
        // A productCategory of "2" turns on the fullClass styling: purple colors, a hidden teacher
        // block, and labels taken from the pay category instead of the product type.
        boolean fullClass = "2".equals(product.getProductCategory());

        //标签跨班和面授处理不用
        feeHolder.tvOrganization.setTextColor(fullClass ? ColorUtils.getColor(R.color.theme_purple) : ColorUtils.getColor(R.color.theme_red));
        feeHolder.btnAction.setBackgroundResource(fullClass ? R.drawable.shape_label_full_purple : R.drawable.shape_red_corner2);

        // 标签
        labelsStr = UsefulUtils.getProductType(product.getType());
        if (fullClass) {
            feeHolder.llTeacher.setVisibility(View.GONE);
            labelsStr = UsefulUtils.getPayCategory(product.getPayCategory());
        }

        // Label views are created at runtime, so a recycled row's earlier labels have to be
        // removed, or they pile up with each bind.
        feeHolder.llLabels.removeAllViews();
        // Visibility is reset because an earlier bind on this holder may have set it to GONE.
        feeHolder.llLabels.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(labelsStr)) {
            // The labels field is overwritten on every bind. "A,B" gives two labels, while ","
            // splits into an empty array, which falls to the GONE branch.
            labels = labelsStr.split(",");
            if (labels != null && labels.length > 0) {
                for (int i = 0; i < labels.length; i++) {
                    TextView labelTV = new TextView(mContext);
                    // Each label is 18dp tall and as wide as its text, with a 12dp right margin,
                    // 5dp side padding and 14sp red text.
                    ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, DisplayUtil.dpTpPx(mContext, 18));
                    params.rightMargin = DisplayUtil.dpTpPx(mContext, 12);
                    labelTV.setLayoutParams(params);
                    labelTV.setIncludeFontPadding(false);
                    labelTV.setPadding(DisplayUtil.dpTpPx(mContext, 5), 0, DisplayUtil.dpTpPx(mContext, 5), 0);
                    labelTV.setText(labels[i]);
                    labelTV.setTextColor(mContext.getResources().getColor(R.color.theme_red));
                    labelTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    labelTV.setGravity(Gravity.CENTER);
                    labelTV.setBackgroundResource(R.drawable.shape_bg_red_label);
                    feeHolder.llLabels.addView(labelTV);
                }
            } else {
                feeHolder.llLabels.setVisibility(View.GONE);
            }
        } else {
            feeHolder.llLabels.setVisibility(View.GONE);
        }

        // 团队
        feeHolder.llHeads.removeAllViews();
        // Only the first pindan's users are shown. A missing list, an empty list or no users
        // leaves llHeads empty.
        if (product.getPindans() != null && product.getPindans().size() > 0 && product.getPindans().get(0).getUsers() != null && product.getPindans().get(0).getUsers().size() > 0) {
            // More than three users shows three avatars plus the more icon: 5 users give 4 views.
            // Otherwise every user gets one avatar: 2 users give 2 views.
            if (product.getPindans().get(0).getUsers().size() > 3) {
                for (int i = 0; i < 3; i++) {
                    feeHolder.llHeads.addView(addHead(product.getPindans().get(0).getUsers().get(i).getImgurl()));
                }
                feeHolder.llHeads.addView(addHead(R.mipmap.icon_more_head));
            } else {
                for (int i = 0; i < product.getPindans().get(0).getUsers().size(); i++) {
                    feeHolder.llHeads.addView(addHead(product.getPindans().get(0).getUsers().get(i).getImgurl()));
                }
            }
        }

        // 老师
        final UserInfoBean teacher;
        // teacher is final so the click lambda below can capture it.
        teacher = product.getTeacher();
        if (teacher == null) {
            feeHolder.llTeacher.setVisibility(View.GONE);
        } else {
            // The block is visible only when a teacher exists and the row is not fullClass. This
            // repeats the earlier fullClass hiding for the teacher-present case.
            feeHolder.llTeacher.setVisibility(fullClass ? View.GONE : View.VISIBLE);
            feeHolder.tvTeacher.setText(teacher.getNickname());
            feeHolder.tvTel.setText("T:" + teacher.getMobile());
        }
        // A GONE view gets no touches, so this listener only fires on rows whose teacher block is
        // showing.
        feeHolder.llTeacher.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, TeacherDateilsActivity.class);
            intent.putExtra("teacher", teacher);
            mContext.startActivity(intent);
        });

        // 操作按钮：显示砍价状态，砍价成功或失败后不再响应
        feeHolder.btnAction.setText(getKjOrderStatus(bean.getStatus()));
        feeHolder.btnAction.setOnClickListener(v -> {
            // The bean captured at bind time is read when tapped. Status 2 or 3 makes the tap do
            // nothing, and any other status, such as 1, calls onFee with the goods image view.
            int status = bean.getStatus();
            if (onItemClickListener != null && status != 2 && status != 3) {
                onItemClickListener.onFee(bean, feeHolder.ivGoodsPic);
            }
        });

        //删除订单
        feeHolder.btn_delete.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // Hands the listener the order id together with the position this row was bound
                // at.
                onItemClickListener.onOrderDel(bean.getId(), position);
            }
        });
        // 点击事件
        feeHolder.clParent.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // A tap anywhere on the row's parent view reports the whole order record.
                onItemClickListener.onClick(bean);
            }
        });
        // 客服
        feeHolder.ivConsult.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // Passes the product, not the order, to the consult callback.
                onItemClickListener.onConsult(product);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list, before setProducts is called, gives zero rows.
        return products == null ? 0 : products.size();
    }

    /**
     * 添加头像图片视图
     */
    private ImageView addHead(Object res) {
        // Each avatar is a 30dp square with a 10dp right margin.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                DisplayUtil.dpTpPx(mContext, 30), DisplayUtil.dpTpPx(mContext, 30));
        params.rightMargin = DisplayUtil.dpTpPx(mContext, 10);
        ImageView imageView = new ImageView(mContext);
        imageView.setLayoutParams(params);
        // A String is loaded as a circle-cropped image URL and an Integer is used as a drawable
        // resource. Any other type leaves the ImageView empty.
        if (res instanceof String) {
            GlideUtils.loadCircleTransform(mContext, (String) res, imageView);
        } else if (res instanceof Integer) {
            imageView.setImageResource((int) res);
        }
        return imageView;
    }

    /**
     * 获取商品显示的价格
     */
    private String getPrice(MProduct product) {
        // Gathers candidate prices: the lowest and highest nonzero item money, plus the nonzero
        // single, double and many amounts. It then sorts them and formats the smallest and
        // largest. Example: items 30 and 50 with a single amount of 20 give [20, 30, 50], and the
        // result is "¥20.0-50.0".
        List<Float> priceList = new ArrayList<>();
        // big keeps the lowest and small the highest nonzero item price.
        float big = 0, small = 0, price = 0;
        if (product.getItems() != null && product.getItems().size() > 0) {
            for (MarketingBean bean : product.getItems()) {
                // A money string that is not a number makes Float.parseFloat throw
                // NumberFormatException, which getPrice does not catch.
                if (!TextUtils.isEmpty(bean.getMoney()) && Float.parseFloat(bean.getMoney()) != 0) {
                    float money = Float.parseFloat(bean.getMoney());
                    if (big == 0 || big > money)
                        big = money;
                    if (small == 0 || small < money)
                        small = money;
                }
            }
        }
        // Zero here means no nonzero item price was found, so nothing is added. A single item of
        // 30 adds 30 twice, which still formats as "¥30.0".
        if (big != 0) {
            priceList.add(big);
        }
        if (small != 0) {
            priceList.add(small);
        }
        if (!TextUtils.isEmpty(product.getSigleAmount()) && Float.parseFloat(product.getSigleAmount()) != 0) {
            priceList.add(Float.parseFloat(product.getSigleAmount()));
        }
        if (!TextUtils.isEmpty(product.getDoubleAmount()) && Float.parseFloat(product.getDoubleAmount()) != 0) {
            priceList.add(Float.parseFloat(product.getDoubleAmount()));
        }
        if (!TextUtils.isEmpty(product.getManyAmout()) && Float.parseFloat(product.getManyAmout()) != 0) {
            priceList.add(Float.parseFloat(product.getManyAmout()));
        }
        // After the ascending sort, the first entry is the minimum and the last is the maximum,
        // and big is reused to hold the maximum.
        Collections.sort(priceList);
        if (priceList.size() > 0) {
            price = priceList.get(0);
            big = priceList.get(priceList.size() - 1);
        }
        // 如果是赏金币，只显示赏金币金额
        String moneyStr = (big == price ? ("¥" + price) : ("¥" + price + "-" + big));
        // With isJlb set, the built range string is discarded and JlbAmount is returned unchanged.
        if (isJlb) {
            return product.getJlbAmount();
        } else {
            return moneyStr;
        }
    }

    /**
     * 砍价状态对应的按钮文字
     */
    public static String getKjOrderStatus(int status) {
        // Status 2 maps to success and 3 to failure. Any other value, including 0 and 1, shows the
        // continue-bargaining text.
        if (status == 2) {
            return "砍价成功";
        } else if (status == 3) {
            return "砍价失败";
        } else {
            return "继续砍价";
        }
    }


    /**
     * 订单列表项的ViewHolder
     */
    public class FeeViewHolder extends RecyclerView.ViewHolder {
        private View clParent;
        private ImageView ivGoodsPic;
        private TextView tvGoodsTitle, tvClassify, tvCourse, tvPopularityNum2, tv_collect_num, tv_fanli, tv_jiangli, tvEvaluateNum, tvTeacher, tvTel, tvOrganization, tvAddress;
        private ImageView ivConsult;
        private TextView btnAction, tvPrice;
        private LinearLayout llLabels, llTeacher, llHeads;
        private TextView tv_date;
        private View btn_delete;

        public FeeViewHolder(@NonNull View itemView) {
            super(itemView);
            // Child views are looked up once per inflated row, then reused on every rebind of this
            // holder.
            ivGoodsPic = itemView.findViewById(R.id.iv_goods_pic);
            tvGoodsTitle = itemView.findViewById(R.id.tv_goods_title);
            tvClassify = itemView.findViewById(R.id.tv_classify);
            tvCourse = itemView.findViewById(R.id.tv_course);
            tvPopularityNum2 = itemView.findViewById(R.id.tv_popularity_num2);
            tv_collect_num = itemView.findViewById(R.id.tv_collect_num);
            tv_fanli = itemView.findViewById(R.id.tv_fanli);
            tv_jiangli = itemView.findViewById(R.id.tv_jiangli);
            tvEvaluateNum = itemView.findViewById(R.id.tv_evaluate_num);
            tvTeacher = itemView.findViewById(R.id.tv_teacher);
            tvTel = itemView.findViewById(R.id.tv_tel);
            tvOrganization = itemView.findViewById(R.id.tv_organization);
            tvAddress = itemView.findViewById(R.id.tv_address);
            ivConsult = itemView.findViewById(R.id.iv_consult);
            btnAction = itemView.findViewById(R.id.btn_action);
            clParent = itemView.findViewById(R.id.cl_parent);
            llLabels = itemView.findViewById(R.id.ll_labels);
            llTeacher = itemView.findViewById(R.id.ll_teacher);
            tvPrice = itemView.findViewById(R.id.tv_price);
            llHeads = itemView.findViewById(R.id.ll_heads);
            btn_delete = itemView.findViewById(R.id.btn_delete);
            tv_date = itemView.findViewById(R.id.tv_date);
        }
    }

    /**
     * FeeViewHolder等项目的监听者
     */
    public interface OnItemClickListener {
        /**
         * Called when the row's parent view is tapped, with the whole order record.
         */
        void onClick(KJMFNOrderBean bean);

        void onConsult(MProduct bean);

        void onOrderDel(int id, int position);

        void onJoinPieceBill(MProduct bean);

        void onGotoStore(MProduct bean);

        void onFee(KJMFNOrderBean bean, ImageView ivGoodsPic);
    }

}
