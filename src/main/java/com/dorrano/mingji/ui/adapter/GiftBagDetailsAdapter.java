/*
 * Renders one gold gift package order as a single card with product facts, order facts and action
 * buttons. The buttons' text, background and behavior depend on the package status. setDetails
 * supplies the order and getItemCount turns it into zero or one row, so the bind ignores position.
 * The bound status is kept in a field that the click handlers read when tapped: status 2 or 7
 * allows transmit, use and refund, status 3 counts as used, and other statuses mostly toast their
 * label from getGiftStatus. Each permitted action is reported through OnItemClickListener.
 */
package com.dorrano.mingji.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.GlodGiftPackageBean;
import com.dorrano.mingji.bean.MProduct;
import com.dorrano.mingji.ui.dialog.QuitVerifyDialog;
import com.dorrano.mingji.utils.PriceUtils;
import com.dorrano.mingji.utils.UsefulUtils;
import com.example.baselibary.glide.GlideUtils;
import com.example.baselibary.utils.DataUtils;

public class GiftBagDetailsAdapter extends RecyclerView.Adapter<GiftBagDetailsAdapter.GiftBagViewHolder> {

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private Context context;
    private GlodGiftPackageBean details;
    private OnItemClickListener onItemClickListener;
    private String[] labels;
    private String labelsStr;
    /**
     * Written on every bind and read by the click lambdas, so a tap acts on the status from the
     * most recent bind.
     */
    private int status = 0;

    public GiftBagDetailsAdapter(Context context) {
        this.context = context;
    }

    /**
     * New details redraw the card; null removes it because getItemCount then returns 0.
     */
    public void setDetails(GlodGiftPackageBean details) {
        this.details = details;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public GiftBagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_gift_bag_details, parent, false);
        GiftBagViewHolder holder = new GiftBagViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull GiftBagViewHolder holder, int position) {
        // Only a guard, since with null details the count is 0 and no bind takes place.
        if (details != null) {
            status = details.getStatus();
            // Status 3 is the used case: use switches to its study text, transmit and refund get
            // the disabled background, refund is hidden and transmit shows the used label.
            boolean HasUsed = status == 3;
            holder.btnActionUse.setText(HasUsed ? "去学习" : "立即使用");
            holder.btnActionTransmit.setBackgroundResource(HasUsed ? R.drawable.shape_label_full_unenable : R.drawable.shape_red_corner2);
            holder.btnActionReturnMoney.setBackgroundResource(HasUsed ? R.drawable.shape_label_full_unenable : R.drawable.shape_red_corner2);
            //商品信息
            MProduct product = details.getProduct();
            // Without a product, every product and order text keeps its previous content, but the
            // buttons below are still wired.
            if (product != null) {

            GlideUtils.load(context, product.getKetangImgurl(), holder.iv_goods_pic,R.mipmap.default_icon,R.mipmap.default_icon);
            holder.tv_goods_title.setText(product.getTitle());
            holder.tv_classify.setText(product.getClassLevel());
            holder.tv_course.setText(UsefulUtils.getClassPeriods(product.getItems()));
            holder.tv_popularity_num.setText(DataUtils.getPdAmount(product.getSellCount()));
            holder.tv_address.setText(product.getCity());
            holder.tv_product_type.setText(UsefulUtils.getProductType(product.getType()));
            //订单信息
            holder.tv_pay_time.setText(details.getCreateTime());
            // The course period text is shown twice: in the product block and as the order's
            // course count.
            holder.tv_course_count.setText(UsefulUtils.getClassPeriods(product.getItems()));
            holder.tv_order_no.setText("订单号:" + details.getOrderNumber());
            // The paid amount is formatted from the total price together with the pay type, while
            // the unit price below is shown raw after a yuan sign.
            holder.tv_practical_price.setText(PriceUtils.getOrderPriceShow(details.getTotalPrice(), details.getPayType()));//售价
            holder.tv_num.setText("X" + details.getQuantity());
            holder.tv_unit_price.setText("¥" + details.getPrice());

            // With no teacher, the name and phone texts keep whatever they already held.
            if (product.getTeacher() != null) {
                holder.tv_teacher.setText(product.getTeacher().getNickname());
                holder.tv_tel.setText("T:" + product.getTeacher().getMobile());
            }
            // A missing shop hides the organization text with INVISIBLE, which keeps its space in
            // the layout.
            if (product.getShop() != null) {
                holder.tv_organization.setText(product.getShop().getShopName());
            } else {
                holder.tv_organization.setVisibility(View.INVISIBLE);
            }
            }
            // Consult is forwarded whatever the status.
            holder.iv_consult.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onConsult(details);
                }
            });
            holder.btnActionTransmit.setText(HasUsed ? "已使用" : "转发");
            holder.btnActionReturnMoney.setVisibility(HasUsed ? View.GONE : View.VISIBLE);
            holder.btnActionTransmit.setOnClickListener(v -> {
                // Transmit works only for status 2 or 7 and passes the details with a snapshot of
                // the goods image. Every other status, used included, only toasts its label;
                // status 4, for example, shows the already-transferred text.
                if (status == 2 || status == 7) {
                    if (onItemClickListener != null) {
                        // Enabling and building the drawing cache makes getDrawingCache return the
                        // image view as drawn. That bitmap goes through Bitmap.createBitmap, and
                        // the cache is switched off after the listener returns.
                        holder.iv_goods_pic.setDrawingCacheEnabled(true);
                        holder.iv_goods_pic.buildDrawingCache();
                        Bitmap drawingCache = holder.iv_goods_pic.getDrawingCache();
                        Bitmap createBitmap = Bitmap.createBitmap(drawingCache);
                        onItemClickListener.onTrasmitClick(details, createBitmap);
                        holder.iv_goods_pic.setDrawingCacheEnabled(false);
                    }
                } else {
                    ToastUtils.showShort(getGiftStatus(status));
                }
            });
            holder.btnActionUse.setOnClickListener(v -> {
                // Use also accepts status 3, so a used package still reaches onUseClick while its
                // button shows the study text.
                if (status == 2 || status == 7 || HasUsed) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onUseClick(details);
                    }
                } else {
                    ToastUtils.showShort(getGiftStatus(status));
                }
            });
            // Tapping the card body reports the details whatever the status.
            holder.ll_item.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(details);
                }
            });

            holder.btnActionReturnMoney.setOnClickListener(v -> {
                if (status == 2 || status == 7) {
                    // Refund first asks for confirmation. The dialog's callback sends only the
                    // order id to onReturnMoney, and sends nothing if no listener is set.
                    QuitVerifyDialog quitVerifyDialog = new QuitVerifyDialog(context, "金礼包退款申请", "确认申请退款？", dialog -> {
                        if (onItemClickListener != null) {
                            onItemClickListener.onReturnMoney(details.getId());
                        }
                    });
                    quitVerifyDialog.show();
                } else {
                    ToastUtils.showShort(getGiftStatus(status));
                }
            });
            // The detail button is hidden on every bind.
            holder.btn_action_detail.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // At most one card, since the adapter holds a single order.
        return details == null ?  0 : 1;
    }

    /**
     * Views are looked up once. Note that the layout ids for the buttons are numbered differently
     * from the field names.
     */
    public static class GiftBagViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_item;
        private TextView tv_goods_title; //商品标题
        private TextView tv_classify; //商品所属分类
        private TextView tv_course; //课程类别
        private TextView tv_popularity_num; //人气值
        private TextView tv_teacher; //教师
        private TextView tv_tel; // 联系电话
        private ImageView iv_goods_pic; // 商品图片
        private TextView btnActionUse;
        private TextView btnActionTransmit;//按钮1
        private TextView btnActionReturnMoney;//按钮3
        private TextView tv_organization;
        private TextView tv_address;
        private ImageView iv_consult;
        private TextView tv_product_type;
        private View btn_action_detail;
        //订单信息
        private TextView tv_pay_time;
        private TextView tv_course_count;//课时数
        private TextView tv_order_no;//订单号
        private TextView tv_practical_price;//实付价
        private TextView tv_num;//数量
        private TextView tv_unit_price;//单价

        public GiftBagViewHolder(@NonNull View itemView) {
            super(itemView);
            ll_item = itemView.findViewById(R.id.ll_item);
            tv_goods_title = itemView.findViewById(R.id.tv_goods_title);
            tv_classify = itemView.findViewById(R.id.tv_classify);
            tv_course = itemView.findViewById(R.id.tv_course);
            tv_popularity_num = itemView.findViewById(R.id.tv_popularity_num);
            tv_teacher = itemView.findViewById(R.id.tv_teacher);
            tv_tel = itemView.findViewById(R.id.tv_tel);
            iv_goods_pic = itemView.findViewById(R.id.iv_goods_pic);
            // btn_action2 is the use button, btn_action1 is transmit and btn_action3 is refund.
            btnActionUse = itemView.findViewById(R.id.btn_action2);
            btnActionTransmit = itemView.findViewById(R.id.btn_action1);
            btnActionReturnMoney = itemView.findViewById(R.id.btn_action3);
            tv_organization = itemView.findViewById(R.id.tv_organization);
            tv_address = itemView.findViewById(R.id.tv_address);
            iv_consult = itemView.findViewById(R.id.iv_consult);
            tv_product_type = itemView.findViewById(R.id.tv_product_type);
            btn_action_detail = itemView.findViewById(R.id.btn_action_detail);
            tv_pay_time = itemView.findViewById(R.id.tv_pay_time);
            tv_course_count = itemView.findViewById(R.id.tv_course_count);
            tv_order_no = itemView.findViewById(R.id.tv_order_no);
            tv_practical_price = itemView.findViewById(R.id.tv_practical_price);
            tv_num = itemView.findViewById(R.id.tv_num);
            tv_unit_price = itemView.findViewById(R.id.tv_unit_price);
        }
    }

    /**
     * Maps a status to its toast label; any value outside 2 to 7, such as 0 or 1, falls to the
     * awaiting-payment text.
     */
    private String getGiftStatus(int status) {
        String statusStr = "";
        switch (status) {
            case 2:
                statusStr = "已经支付,未使用";
                break;
            case 3:
                statusStr = "已使用";
                break;
            case 4:
                statusStr = "已转送";
                break;
            case 5:
                statusStr = "已退款";
                break;
            case 6:
                statusStr = "退款申请中";
                break;
            case 7:
                statusStr = "审核拒绝";
                break;
            default:
                statusStr = "待支付";
                break;
        }
        return statusStr;
    }

    /**
     * Callbacks for the card's actions. Refund passes only the id, while the others pass the whole
     * details.
     */
    public interface OnItemClickListener {

        void onTrasmitClick(GlodGiftPackageBean details,Bitmap bitmap);

        void onConsult(GlodGiftPackageBean details);

        void onReturnMoney(String id);

        void onUseClick(GlodGiftPackageBean details);

        void onItemClick(GlodGiftPackageBean details);
    }
}
