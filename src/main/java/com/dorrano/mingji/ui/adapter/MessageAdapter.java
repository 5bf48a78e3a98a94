/*
 * Lists messages with their text and time, and shows a pay button only for messages whose external
 * info asks for it. The external info is a JSON string parsed with GsonUtils into MessageInfo.
 * When its text equals a fixed label, that label is shown on the button, and tapping the button
 * hands the whole message to the CallBack given in the constructor. All binding runs inside one
 * try block, so an exception prints a stack trace and leaves the row partly bound instead of
 * ending the bind with an error.
 */
package com.dorrano.mingji.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.MessageEntity;
import com.example.baselibary.utils.GsonUtils;

import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.ViewHolder> {
    private Context context;
    private List<MessageEntity> messageEntities;
    private CallBack callBack;

    public MessageAdapter(Context context, List<MessageEntity> messageEntities, CallBack callBack) {
        this.context = context;
        this.messageEntities = messageEntities;
        this.callBack = callBack;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_message, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {
            final MessageEntity messageEntity = messageEntities.get(position);
            holder.tvContent.setText(messageEntity.getMessage());
            holder.tvTime.setText(messageEntity.getMessageTime());
            String externalInfo = messageEntity.getExternalInfo();
            // Hidden first on every bind, so a recycled holder that showed the button for an
            // earlier message does not keep it.
            holder.tvPay.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(externalInfo)) {
                // Parsed on every bind. If parsing throws, the catch below skips the rest of the
                // bind, including setting the click listener.
                MessageEntity.MessageInfo messageInfo = GsonUtils.fromJson(externalInfo, MessageEntity.MessageInfo.class);
                String text = messageInfo.getText();
                // Calling equals on the constant avoids a null check on text.
                if ("立即前往付款".equals(text)) {
                    holder.tvPay.setVisibility(View.VISIBLE);
                    holder.tvPay.setText(text);
                }
            }
            // Set even while the button is hidden; the button only receives taps once it is
            // visible.
            holder.tvPay.setOnClickListener(v -> {
                if (null != callBack) {
                    callBack.message(messageEntity);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return null == messageEntities ? 0 : messageEntities.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvContent;
        private TextView tvTime;
        private TextView tvPay;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvPay = itemView.findViewById(R.id.tv_pay);
        }
    }

    public interface CallBack {
        void message(MessageEntity data);
    }
}
