/*
 * Lists CircleBean replies. Each row pairs the reply's own date and text with its author and a
 * preview of the circle post it belongs to. setDatas replaces the list and redraws every row. Taps
 * on the post preview and on the delete icon go to an optional OnItemClickListener, which receives
 * the circle id or the reply id as strings.
 */
package com.dorrano.mingji.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.CircleBean;
import com.example.baselibary.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class MyReplayAdapter extends RecyclerView.Adapter<MyReplayAdapter.ContactListViewHolder> {

    private Context mContext;
    /**
     * Starts as an empty list, so the count is 0 before setDatas is called.
     */
    private List<CircleBean> datas = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public MyReplayAdapter(Context context) {
        mContext = context;
    }

    public void setDatas(List<CircleBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ContactListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View contactListItem = LayoutInflater.from(mContext).inflate(R.layout.item_my_replay, parent, false);
        ContactListViewHolder viewHolder = new ContactListViewHolder(contactListItem);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ContactListViewHolder viewHolder, int position) {

        // The row reads the reply's own createTime and content directly from the bean's fields.
        final CircleBean bean = datas.get(position);
        viewHolder.dateTv.setText(bean.createTime);
        viewHolder.replayTv.setText(bean.content);

        // Without a user, the nickname and avatar are cleared, so a recycled row does not keep
        // another user's values.
        if (bean.user != null) {
            //昵称
            viewHolder.nickTv.setText(bean.user.getNickname());
            //头像
            GlideUtils.loadCircleTransform(mContext, bean.user.getImgurl(), viewHolder.headerIv, R.mipmap.pic_wode_touxiang, R.mipmap.pic_wode_touxiang);
        } else {
            // The placeholder avatar is set directly, replacing any image a recycled row still
            // shows.
            viewHolder.nickTv.setText("");
            viewHolder.headerIv.setImageResource(R.mipmap.pic_wode_touxiang);
        }

        if (bean.circle != null) {
            // Only the first comma-separated image is loaded. When there is no image, picIv is
            // cleared.
            if (!TextUtils.isEmpty(bean.circle.imgurl)) {
                //    图片
                GlideUtils.load(mContext, bean.circle.imgurl.split(",")[0], viewHolder.picIv, R.mipmap.pic_wode_touxiang, R.mipmap.pic_wode_touxiang);
            } else {
                viewHolder.picIv.setImageDrawable(null);
            }
            // 内容
            viewHolder.contentTv.setText(bean.circle.content);
            //    标题
            viewHolder.titleTv.setText(bean.circle.title);
            // Only set when there is a circle. A row without a circle has its listener removed.
            viewHolder.contentRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // bean.circle.id is read when the tap happens, from the bean captured at
                        // bind time.
                        onItemClickListener.onItemClick(bean.circle.id);
                    }
                }
            });
        } else {
            viewHolder.picIv.setImageDrawable(null);
            viewHolder.contentTv.setText("");
            viewHolder.titleTv.setText("");
            viewHolder.contentRl.setOnClickListener(null);
        }

        viewHolder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The reply's id, not the circle's, is turned into a String by concatenation
                    // before it is passed on.
                    onItemClickListener.onDeleteClick(bean.id + "");
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the list passed to setDatas, or the initial empty list.
        return datas.size();
    }

    /**
     * Caches the row's views once, when the holder is created.
     */
    class ContactListViewHolder extends RecyclerView.ViewHolder {
        private final ImageView headerIv;
        private final TextView nickTv;
        private final TextView dateTv;
        private final TextView replayTv;
        private RelativeLayout contentRl;
        private final TextView titleTv;
        private final TextView contentTv;
        private final ImageView picIv;
        private ImageView ivDelete;

        public ContactListViewHolder(View contactListItem) {
            super(contactListItem);
            headerIv = (ImageView) contactListItem.findViewById(R.id.iv_header);
            nickTv = (TextView) contactListItem.findViewById(R.id.tv_nickname);
            dateTv = (TextView) contactListItem.findViewById(R.id.tv_date);
            replayTv = (TextView) contactListItem.findViewById(R.id.tv_content_replay);
            contentRl = (RelativeLayout) contactListItem.findViewById(R.id.rl_content);
            titleTv = (TextView) contactListItem.findViewById(R.id.tv_title);
            contentTv = (TextView) contactListItem.findViewById(R.id.tv_content);
            picIv = (ImageView) contactListItem.findViewById(R.id.iv_pic);
            ivDelete = (ImageView) contactListItem.findViewById(R.id.iv_delete);
        }
    }

    /**
     * onItemClick receives the circle post's id; onDeleteClick receives the reply's id.
     */
    public interface OnItemClickListener {
        void onItemClick(String id);

        void onDeleteClick(String id);
    }
}
