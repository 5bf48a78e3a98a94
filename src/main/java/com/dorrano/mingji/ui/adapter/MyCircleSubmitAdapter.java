/*
 * Shows a list of circle posts in a RecyclerView, one item_my_circle_submit row per
 * CircleBean.Circle. Callers hand over the list through setDatas and a listener through
 * setOnItemClickListener. onBindViewHolder fills each row's author, date, counts, like icon and
 * text, plus a nested horizontal image strip. Taps on the row, delete, like and comment icons go
 * to the listener with the bound position. A touch listener on the image strip forwards its
 * touches to the row, so tapping the strip still counts as tapping the row.
 */
package com.dorrano.mingji.ui.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.CircleBean;
import com.dorrano.mingji.bean.UserInfoBean;
import com.example.baselibary.glide.GlideUtils;
import com.example.baselibary.utils.DataUtils;

import java.util.ArrayList;
import java.util.List;

public class MyCircleSubmitAdapter extends RecyclerView.Adapter<MyCircleSubmitAdapter.ContactListViewHolder> {

    private Context mContext;
    /**
     * Starts empty so getItemCount returns 0 before setDatas is called; setDatas later replaces
     * this reference with the caller's list.
     */
    private List<CircleBean.Circle> datas = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    /**
     * Reassigned on every bind that has images, so it refers only to the image adapter built for
     * the most recently bound row.
     */
    private MyCircleImgAdapter mAdapter;

    public MyCircleSubmitAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Stores the given list and redraws every row; onBindViewHolder indexes this list directly by
     * position.
     */
    public void setDatas(List<CircleBean.Circle> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ContactListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_my_circle_submit, parent, false);
        return new ContactListViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ContactListViewHolder holder, final int position) {
        CircleBean.Circle model = datas.get(position);
        UserInfoBean tempUser = model.webUser;
        // Avatar and nickname are written only when the post carries a user; with no user these
        // two views are left as they were. The avatar path is appended to a fixed base address.
        if (tempUser != null) {
            GlideUtils.load(mContext, "https://assets.example/" + tempUser.getImgurl(), holder.headerIv);
            holder.nickTv.setText(tempUser.getNickname() + "");
        }
        holder.dateTv.setText(model.createTime);
        if (TextUtils.isEmpty(model.likeCount + "")) {
            holder.praiseCountTv.setText(model.likeCount + "");
        }
        if (!TextUtils.isEmpty(model.replyCount)) {
            holder.commentCountTv.setText(model.replyCount);
        }
        // The like flag picks between the liked and not-liked icon; the count is written right
        // after, whatever the flag.
        if (model.like) {
            holder.iv_praise.setImageResource(R.mipmap.icon_like);
        } else {
            holder.iv_praise.setImageResource(R.mipmap.icon_circle_parise);
        }
        holder.praiseCountTv.setText(model.likeCount + "");
        if (!TextUtils.isEmpty(model.imgurl)) {
            // Each comma-separated entry of imgurl becomes one image in a horizontal list, with a
            // new image adapter and layout manager set on every bind; an empty imgurl hides the
            // strip.
            if (model.imgurl.split(",") != null && model.imgurl.split(",").length > 0) {
                holder.recycle.setVisibility(View.VISIBLE);
                mAdapter = new MyCircleImgAdapter(mContext, model.imgurl.split(","), false);
                holder.recycle.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                holder.recycle.setAdapter(mAdapter);
            }
        } else {
            holder.recycle.setVisibility(View.GONE);
        }
        // While the strip is being dragged, the row gets a copied ACTION_CANCEL, so its press and
        // click are dropped. Otherwise the raw event goes to the row, so taps on the strip reach
        // the row's click listener. Returning false lets the strip handle the event as well.
        holder.recycle.setOnTouchListener((v, event) -> {
            if (holder.recycle.getScrollState() == RecyclerView.SCROLL_STATE_DRAGGING) {
                MotionEvent cancel = MotionEvent.obtain(event);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                holder.item.onTouchEvent(cancel);
                // The copy from MotionEvent.obtain is recycled once the row has consumed it.
                cancel.recycle();
            } else {
                holder.item.onTouchEvent(event);  //解决点击空白处事件冲突
            }
            return false;
        });
        holder.contentTv.setText(model.content);
        // Each listener captures the position passed to this bind and hands that same value to its
        // callback.
        holder.item.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.itemClickListener(position);
            }
        });

        // The delete icon is shown only when the logged-in user id equals the post's uid, compared
        // as strings.
        holder.deleteIv.setVisibility(DataUtils.getUserId().equals(String.valueOf(model.uid)) ? View.VISIBLE : View.GONE);
        holder.deleteIv.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.itemDeleteClickListener(position);
            }
        });

        holder.iv_praise.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onLikeClick(position);
            }
        });

        holder.iv_comment.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onCommentClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class ContactListViewHolder extends RecyclerView.ViewHolder {
        private final ImageView headerIv;
        private final TextView nickTv;
        private final ImageView deleteIv;
        private final TextView contentTv;
        private final ImageView picIv;
        private final TextView commentCountTv;
        private final TextView praiseCountTv;
        private final TextView dateTv;
        private final LinearLayout item;
        private final RecyclerView recycle;
        private final ImageView iv_praise;
        private final ImageView iv_comment;

        public ContactListViewHolder(View itemView) {
            super(itemView);
            headerIv = (ImageView) itemView.findViewById(R.id.iv_header);
            nickTv = (TextView) itemView.findViewById(R.id.tv_nickname);
            deleteIv = (ImageView) itemView.findViewById(R.id.iv_delete);
            contentTv = (TextView) itemView.findViewById(R.id.tv_content);
            picIv = (ImageView) itemView.findViewById(R.id.iv_pic);
            commentCountTv = (TextView) itemView.findViewById(R.id.tv_comment);
            praiseCountTv = (TextView) itemView.findViewById(R.id.tv_praise);
            dateTv = (TextView) itemView.findViewById(R.id.tv_date);
            item = (LinearLayout) itemView.findViewById(R.id.item);
            recycle = (RecyclerView) itemView.findViewById(R.id.recycle);
            iv_praise = (ImageView) itemView.findViewById(R.id.iv_praise);
            iv_comment = (ImageView) itemView.findViewById(R.id.iv_comment);
        }
    }

    /**
     * Every callback receives the adapter position of the tapped row; the host resolves it against
     * its own list.
     */
    public interface OnItemClickListener {
        void itemClickListener(int position);

        void itemDeleteClickListener(int position);

        void onCommentClick(int pos);

        void onLikeClick(int pos);
    }
}
