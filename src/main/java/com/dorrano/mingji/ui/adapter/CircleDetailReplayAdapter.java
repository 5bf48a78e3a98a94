/*
 * Shows the comments on a circle post as RecyclerView rows, each with the author's avatar, name,
 * text and date, plus a nested list of reply lines that is built in code on every bind. setReplies
 * swaps in the list and refreshes the list, and onBindViewHolder reads from it by position. Taps
 * on a row's comment icon or delete label reach the OnItemClickListener as the comment's id in
 * text form. The delete label appears only when the comment's author id equals
 * DataUtils.getUserId().
 */
package com.dorrano.mingji.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.CircleBean;
import com.example.baselibary.glide.GlideUtils;
import com.example.baselibary.utils.DataUtils;
import com.example.baselibary.utils.DisplayUtil;

import java.util.List;

public class CircleDetailReplayAdapter extends RecyclerView.Adapter<CircleDetailReplayAdapter.ReplayViewHolder> {
    private Context context;
    private OnItemClickListener onItemClickListener;
    /**
     * Null until setReplies is first called; getItemCount reports 0 in that case, so no bind runs.
     */
    private List<CircleBean> replies;

    public CircleDetailReplayAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Keeps the caller's list reference and redraws every row rather than computing per-item
     * changes.
     */
    public void setReplies(List<CircleBean> replies) {
        this.replies = replies;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ReplayViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_circledetail_replay, viewGroup, false);
        return new ReplayViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ReplayViewHolder viewHolder, int i) {
        CircleBean circleBean = replies.get(i);
        // Rows are recycled, so delete is hidden first; otherwise a row that once held the user's
        // own comment would keep showing delete for someone else's.
        viewHolder.tv_delete.setVisibility(View.GONE);
        //用户信息显示
        if (circleBean.user != null) {
            GlideUtils.loadCircleTransform(context, circleBean.user.getImgurl(), viewHolder.iv_header);
            viewHolder.tv_name.setText(circleBean.user.getNickname());
            if (circleBean.user.getId().equals(DataUtils.getUserId())) {
                viewHolder.tv_delete.setVisibility(View.VISIBLE);
                // This listener is set only on the user's own comments; on other rows the label is
                // hidden, so an older listener left on it cannot be tapped.
                viewHolder.tv_delete.setOnClickListener(view -> {
                    if (onItemClickListener != null) {
                        // String concatenation turns the id into its text form before it is handed
                        // to the listener.
                        onItemClickListener.onDelClick("" + circleBean.id);
                    }
                });
            }
        }
        viewHolder.tv_content.setText(circleBean.content);
        viewHolder.tv_date.setText(circleBean.createTime);

        // Set again on every bind so a recycled row reports the comment it shows now, not the one
        // it was first bound to.
        viewHolder.iv_comment.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick("" + circleBean.id);
            }
        });
        // Clears reply lines from earlier binds; without this, a recycled row would stack old
        // replies above the new ones.
        viewHolder.ll_replays.removeAllViews();
        //评论回复显示
        if (circleBean.replies != null && circleBean.replies.size() > 0) {
            //评论内容
            for (CircleBean reply : circleBean.replies) {
                String content = reply.content;
                // Starts empty so a reply with no user still renders as ":content", and the colour
                // span below then covers zero characters.
                String name = "";
                if (reply.user != null) {
                    name = reply.user.getNickname();
                }
                //设置布局参数
                ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
                // DisplayUtil.dpTpPx turns the dp margins into pixels for the screen density: 7 on
                // the left, 5 on the right, 5 on top.
                marginLayoutParams.leftMargin = DisplayUtil.dpTpPx(context, 7);
                marginLayoutParams.rightMargin = DisplayUtil.dpTpPx(context, 5);
                marginLayoutParams.topMargin = DisplayUtil.dpTpPx(context, 5);

                TextView textView = new TextView(context);
                SpannableString spannableString = new SpannableString(name + ":" + content);
                // Colours only the name part, indices 0 to name.length(), exclusive at both ends;
                // for name "Li" and content "ok" the text is "Li:ok" and only "Li" gets the
                // primary colour.
                spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimary)), 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(spannableString);
                textView.setLayoutParams(marginLayoutParams);
                textView.setIncludeFontPadding(false);
                // Size is given in sp so the reply text follows the user's font scale.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                viewHolder.ll_replays.addView(textView);
            }
        }
    }

    @Override
    public int getItemCount() {
        return replies == null ? 0 : replies.size();
    }


    /**
     * Looks up the row's child views once per inflated layout, so each bind reuses them without
     * searching again.
     */
    public class ReplayViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_header, iv_comment;
        private LinearLayout ll_replays;
        private TextView tv_name, tv_content, tv_date, tv_delete;

        public ReplayViewHolder(@NonNull View view) {
            super(view);
            iv_header = view.findViewById(R.id.iv_header);
            tv_name = view.findViewById(R.id.tv_name);
            tv_content = view.findViewById(R.id.tv_content);
            ll_replays = view.findViewById(R.id.ll_replays);
            tv_date = view.findViewById(R.id.tv_date);
            iv_comment = view.findViewById(R.id.iv_comment);
            tv_delete = view.findViewById(R.id.tv_delete);
        }
    }

    /**
     * Both callbacks receive the same comment id string: one for the comment icon, one for the
     * delete label.
     */
    public interface OnItemClickListener {
        void onItemClick(String circleAid);

        void onDelClick(String circleAid);
    }
}
