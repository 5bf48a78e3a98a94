/*
 * Shows a list of MenuBean entries as coupon rows. One coupon type, fixed for the whole adapter at
 * construction, decides their look: the badge text, the badge background, and the colour of the
 * price, price unit and receive button. Tapping receive shows a short success toast. If a listener
 * was set through setOnCListener, the tap then passes that listener the row's MenuBean and
 * position. The list is held as given, and its size is the row count.
 */
package com.dorrano.mingji.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.MenuBean;
import com.dorrano.mingji.utils.ScreenPropertyUtils;

import java.util.List;

public class CouponsAdapter extends RecyclerView.Adapter<CouponsAdapter.ViewHolder> {
    private Context context;
    /**
     * Expected to be 1 to 5. Every row of this adapter uses the same styling.
     */
    private int couponType;
    private OnCListener onCListener; //Item中子View点击回调
    private ScreenPropertyUtils propertyUtils;
    /**
     * Read directly when binding and counting, so it must not be null.
     */
    private List<MenuBean> mMenuList;

    public CouponsAdapter(Context context, List<MenuBean> objects, int type) {
        this.context = context;
        this.mMenuList = objects;
        propertyUtils = new ScreenPropertyUtils(context);
        this.couponType = type;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates from the parent's context rather than the stored one. attachToRoot false leaves
        // the attaching to RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_coupon, parent, false);
        ViewHolder holder = new ViewHolder(itemView);
        return holder;
    }

    @SuppressLint({"RecyclerView", "ResourceAsColor"})
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final MenuBean menu = mMenuList.get(position);
        // Types 1 and 2 both label the badge 平台券 but use different drawables and colours. A value
        // outside 1 to 5 matches no case, so the views keep the styling from the layout.
        switch (couponType) {
            case 1:
                holder.tvType.setText("平台券");
                holder.tvType.setBackgroundResource(R.drawable.bg_item_pt_coupon_type);
                // getColor resolves the colour resource to an ARGB int, which setTextColor needs
                // instead of the resource id.
                holder.tvPriceUnit.setTextColor(context.getResources().getColor(R.color.pt_coupon));
                holder.tvPrice.setTextColor(context.getResources().getColor(R.color.pt_coupon));
                holder.tvReceive.setTextColor(context.getResources().getColor(R.color.pt_coupon));
                break;
            case 2:
                holder.tvType.setText("平台券");
                holder.tvType.setBackgroundResource(R.drawable.bg_item_yhsj_coupon_type);
                holder.tvPriceUnit.setTextColor(context.getResources().getColor(R.color.yhsj_coupon));
                holder.tvPrice.setTextColor(context.getResources().getColor(R.color.yhsj_coupon));
                holder.tvReceive.setTextColor(context.getResources().getColor(R.color.yhsj_coupon));
                break;
            case 3:
                holder.tvType.setText("联盟券");
                holder.tvType.setBackgroundResource(R.drawable.bg_item_lms_coupon_type);
                holder.tvPriceUnit.setTextColor(context.getResources().getColor(R.color.lms_coupon));
                holder.tvPrice.setTextColor(context.getResources().getColor(R.color.lms_coupon));
                holder.tvReceive.setTextColor(context.getResources().getColor(R.color.lms_coupon));
                break;
            case 4:
                holder.tvType.setText("店铺券");
                holder.tvType.setBackgroundResource(R.drawable.bg_item_dp_coupon_type);
                holder.tvPriceUnit.setTextColor(context.getResources().getColor(R.color.dp_coupon));
                holder.tvPrice.setTextColor(context.getResources().getColor(R.color.dp_coupon));
                holder.tvReceive.setTextColor(context.getResources().getColor(R.color.dp_coupon));
                break;
            case 5:
                holder.tvType.setText("亲友券");
                holder.tvType.setBackgroundResource(R.drawable.bg_item_qy_coupon_type);
                holder.tvPriceUnit.setTextColor(context.getResources().getColor(R.color.qy_coupon));
                holder.tvPrice.setTextColor(context.getResources().getColor(R.color.qy_coupon));
                holder.tvReceive.setTextColor(context.getResources().getColor(R.color.qy_coupon));
                break;
        }
        // A new listener replaces the old one on every bind, so the captured menu and position
        // match the row currently shown.
        holder.tvReceive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toast appears on every tap, whether or not a listener is set.
                ToastUtils.showShort("已成功领取！");
                if (onCListener != null) {
                    onCListener.onItemCListener(menu, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Requires the list passed to the constructor to be non-null.
        return mMenuList.size();
    }


    /**
     * Read at tap time, so setting it after the rows are bound still takes effect.
     */
    public void setOnCListener(OnCListener onCListener) {
        this.onCListener = onCListener;
    }

    //给外部提供接口  2
    public interface OnCListener {
        //通知被点击了和哪一个条目
        void onItemCListener(MenuBean bean, int position);
    }


    /**
     * Holds the four views that binding restyles: badge, price unit, price and receive button.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvType;
        TextView tvPriceUnit;
        TextView tvPrice;
        TextView tvReceive;

        public ViewHolder(View view) {

            super(view);
            tvType = view.findViewById(R.id.tv_type);
            tvPriceUnit = view.findViewById(R.id.tv_price_unit);
            tvPrice = view.findViewById(R.id.tv_price);
            tvReceive = view.findViewById(R.id.tv_receive);
        }
    }
}
