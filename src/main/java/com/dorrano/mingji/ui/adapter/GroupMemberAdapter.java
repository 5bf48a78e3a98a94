/*
 * Binds group members into rows of icon and name, treating the last two list entries as action
 * buttons rather than people. The second-to-last row shows an add icon and the last row a delete
 * icon, and tapping either calls the CallBack with true or false, so the caller decides what
 * adding or removing means. Every other row shows the member's nickname and avatar and drops any
 * click listener left over from a recycled action row.
 */
package com.dorrano.mingji.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.GroupInfoEntity;
import com.example.baselibary.glide.GlideUtils;

import java.util.List;

/**
 * 群成员
 */
public class GroupMemberAdapter extends RecyclerView.Adapter<GroupMemberAdapter.ViewHolder> {
    private Context context;
    /**
     * Must end with two non-null placeholder entries for the add and delete slots; with five
     * entries, indices 0 to 2 are members, 3 is add and 4 is delete.
     */
    private List<GroupInfoEntity.UsersBean> userInfoBeans;
    /**
     * Optional; when unset, taps on the action icons do nothing.
     */
    private CallBack callBack;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public GroupMemberAdapter(Context context, List<GroupInfoEntity.UsersBean> userInfoBeans) {
        this.userInfoBeans = userInfoBeans;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.group_member_adpater, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GroupInfoEntity.UsersBean user = userInfoBeans.get(position);
        // A null entry returns before any view is touched, so the recycled holder keeps whatever
        // it showed before.
        if (user == null) {
            return;
        }
        if (position == userInfoBeans.size() - 1) {
            holder.imgHeader.setImageResource(R.drawable.del_group_member);
            holder.imgHeader.setBackgroundResource(R.drawable.bottom_action_border);
            holder.imgHeader.setOnClickListener(view -> {
                if (callBack != null) {
                    callBack.message(false);
                }
            });
        } else if (position == userInfoBeans.size() - 2) {
            holder.imgHeader.setImageResource(R.drawable.add_group_member);
            holder.imgHeader.setBackgroundResource(R.drawable.bottom_action_border);
            holder.imgHeader.setOnClickListener(view -> {
                if (callBack != null) {
                    callBack.message(true);
                }
            });
        } else {
            holder.tvName.setText(user.getNickname());
            GlideUtils.load(context, user.getImgurl(), holder.imgHeader);
            holder.imgHeader.setBackgroundResource(R.color.white);
            // Clears the listener so a holder reused from an action row does not fire the callback
            // for a member.
            holder.imgHeader.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return userInfoBeans == null ? 0 : userInfoBeans.size();
    }

    public interface CallBack {
        void message(boolean isAdd);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvName;
        private ImageView imgHeader;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.group_member_name);
            imgHeader = itemView.findViewById(R.id.group_member_icon);
        }
    }
}
