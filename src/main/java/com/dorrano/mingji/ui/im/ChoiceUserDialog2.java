/*
 * Bottom-sheet picker that lists group members with avatar and nickname. The constructor inflates
 * the layout, wires cancel, and gives the list an adapter. The adapter's click handler first
 * dismisses the dialog and then passes the chosen member to the caller's callback, if one was
 * given. The adapter keeps the members list passed in and reads it on each bind, so later changes
 * to that list show only after the adapter is notified.
 */
package com.dorrano.mingji.ui.im;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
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
 * 从群成员里选一个人（群里送礼物、移出成员时用），点一个成员就交给回调并关闭。
 */
public class ChoiceUserDialog2 extends BottomSheetDialog {

    public ChoiceUserDialog2(@NonNull Context context, List<GroupInfoEntity.UsersBean> users, OnClickCallBack callBack) {
        super(context);
        setContentView(R.layout.dialog_choice_user);
        RecyclerView list = findViewById(R.id.rv_users);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        list.setLayoutManager(new LinearLayoutManager(context));
        // The sheet is dismissed before the caller is told, so anything the callback shows appears
        // after this sheet closes.
        list.setAdapter(new UserAdapter(users, bean -> {
            dismiss();
            // With a null callBack, a tap just closes the sheet.
            if (callBack != null) {
                callBack.onItemClick(bean);
            }
        }));
    }

    public interface OnClickCallBack {
        void onItemClick(GroupInfoEntity.UsersBean bean);
    }

    private static class UserAdapter extends RecyclerView.Adapter<UserAdapter.Holder> {
        /**
         * Kept by reference, not copied; a null list shows zero rows.
         */
        private final List<GroupInfoEntity.UsersBean> users;
        private final OnClickCallBack callBack;

        UserAdapter(List<GroupInfoEntity.UsersBean> users, OnClickCallBack callBack) {
            this.users = users;
            this.callBack = callBack;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choice_user, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            GroupInfoEntity.UsersBean user = users.get(position);
            holder.name.setText(user.getNickname());
            GlideUtils.load(holder.itemView.getContext(), user.getImgurl(), holder.head, R.drawable.default_head, R.drawable.default_head);
            // The listener is set again on each bind, so a recycled row reports the member it now
            // shows.
            holder.itemView.setOnClickListener(v -> callBack.onItemClick(user));
        }

        @Override
        public int getItemCount() {
            return users == null ? 0 : users.size();
        }

        static class Holder extends RecyclerView.ViewHolder {
            ImageView head;
            TextView name;

            Holder(View itemView) {
                super(itemView);
                // Views are looked up once per holder and reused across binds.
                head = itemView.findViewById(R.id.img_head);
                name = itemView.findViewById(R.id.tv_name);
            }
        }
    }
}
