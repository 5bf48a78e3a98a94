/*
 * Renders PinDanBean entries as rows that show the web user's avatar and nickname, how many more
 * people the entry needs, and its end time. Each row's action view starts JoinPieceBillActivity
 * directly, passing the entry's id and pid as extras, with no listener in between. The isAll flag
 * chosen at construction caps the rows: when it is false, only the first two entries are shown,
 * however long the list is. setPdList swaps the list reference and redraws everything.
 */
package com.dorrano.mingji.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.PinDanBean;
import com.dorrano.mingji.bean.UserInfoBean;
import com.dorrano.mingji.ui.order.piecebill.JoinPieceBillActivity;
import com.example.baselibary.glide.GlideUtils;

import java.util.List;

/**
 * <pre>
 * @Description:拼单
 */
public class PiecebillingListAdater extends RecyclerView.Adapter<PiecebillingListAdater.PiecebillingListViewHolder> {
    private Context context;
    private List<PinDanBean> pdList;
    /**
     * The initializer is always overwritten by the constructor. When false, the list is limited to
     * two rows.
     */
    private boolean isAll = true;

    public PiecebillingListAdater(Context context, boolean isAll) {
        this.isAll = isAll;
        this.context = context;
    }

    /**
     * Replaces the reference without copying and redraws all rows. Passing null shows an empty
     * list.
     */
    public void setPdList(List<PinDanBean> pdList) {
        this.pdList = pdList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PiecebillingListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_piecebilling, parent, false);
        return new PiecebillingListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PiecebillingListViewHolder holder, int position) {
        PinDanBean pinDanBean = pdList.get(position);
        // Without a web user, the avatar and name are reset to the default icon and an empty name.
        UserInfoBean userInfoBean = pinDanBean.getWebUser();
        if (userInfoBean != null) {
            GlideUtils.loadCircleTransform(context, userInfoBean.getImgurl(), holder.iv_head, R.mipmap.default_icon, R.mipmap.default_icon);
            holder.tv_user_name.setText(userInfoBean.getNickname());
        } else {
            holder.iv_head.setImageResource(R.mipmap.default_icon);
            holder.tv_user_name.setText("");
        }
        // Remaining places are personCount minus hasCount. For example, 5 and 3 give 还剩2人.
        holder.btn_piece_bill.setText("还剩" + (pinDanBean.getPersonCount() - pinDanBean.getHasCount()) + "人");
        // The end time is shown as received, with no parsing or formatting.
        holder.tv_end_date.setText("结束时间" + pinDanBean.getEndTime());

        // The lambda captures this bind's pinDanBean, so a recycled row launches the entry it
        // currently shows.
        holder.btn_action.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("id", pinDanBean.getId());
            intent.putExtra("pid", pinDanBean.getPid());
            // The activity is started from the context given at construction.
            intent.setClass(context, JoinPieceBillActivity.class);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // Example: with isAll false, 5 entries give 2 rows and 1 entry gives 1 row. With isAll
        // true, all 5 rows are shown.
        return pdList == null ? 0 : (isAll || pdList.size() <= 2 ? pdList.size() : 2);
    }

    public class PiecebillingListViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout item;
        private ImageView iv_head;
        private TextView tv_user_name;
        private TextView btn_piece_bill;
        private TextView tv_need_nums;
        private TextView tv_time_remaining;
        private TextView tv_end_date;
        private View btn_action;

        public PiecebillingListViewHolder(@NonNull View view) {
            super(view);
            item = view.findViewById(R.id.item);
            iv_head = view.findViewById(R.id.iv_head);
            tv_user_name = view.findViewById(R.id.tv_user_name);
            tv_need_nums = view.findViewById(R.id.tv_need_nums);
            tv_time_remaining = view.findViewById(R.id.tv_time_remaining);
            btn_piece_bill = view.findViewById(R.id.btn_piece_bill);
            tv_end_date = view.findViewById(R.id.tv_end_date);
            btn_action = view.findViewById(R.id.btn_action);
        }
    }
}
