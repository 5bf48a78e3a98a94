/*
 * Lists messages with a title, content, time and an unread dot, in rows offering two actions:
 * tapping the message body and tapping a delete button. Both actions pass the message and its
 * bound position to the CallBack given in the constructor. Nothing in this class changes the list
 * or the messages' flags, so any follow-up, including notifying the adapter, is left to the
 * callback.
 */
package com.dorrano.mingji.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.NewMessageEntity;

import java.util.List;

public class MessageNewAdapter extends RecyclerView.Adapter<MessageNewAdapter.ViewHolder> {
    private Context context;
    private List<NewMessageEntity> messageEntities;
    private CallBack callBack;

    public MessageNewAdapter(Context context, List<NewMessageEntity> messageEntities, CallBack callBack) {
        this.context = context;
        this.messageEntities = messageEntities;
        this.callBack = callBack;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_message_new, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final NewMessageEntity data = messageEntities.get(position);
        holder.tvTitle.setText(data.getTitle());
        holder.tvContent.setText(data.getContent());
        holder.tvTime.setText(data.getMsgTime());
        // Set on every bind, so a recycled row never keeps a dot from an earlier message. GONE
        // also removes the dot's space.
        holder.v_red.setVisibility(data.isUnread() ? View.VISIBLE : View.GONE);

        // The listener goes on the sml_msg view rather than the whole item, so taps on btn_delete
        // are reported separately.
        holder.sml_msg.setOnClickListener(view -> {
            if (null != callBack) {
                // The position is the one this row was bound with.
                callBack.message(data, position);
            }
        });

        holder.btn_delete.setOnClickListener(view -> {
            if (null != callBack) {
                // Deletion is only reported here; the list is left unchanged.
                callBack.deleteMsg(data, position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return null == messageEntities ? 0 : messageEntities.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;
        private TextView tvContent;
        private TextView tvTime;
        private View v_red;
        private View btn_delete;
        private View sml_msg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvTime = itemView.findViewById(R.id.tv_time);
            v_red = itemView.findViewById(R.id.v_red);
            btn_delete = itemView.findViewById(R.id.btn_delete);
            sml_msg = itemView.findViewById(R.id.sml_msg);

        }
    }

    public interface CallBack {
        void message(NewMessageEntity data, int position);

        void deleteMsg(NewMessageEntity data, int position);
    }
}
