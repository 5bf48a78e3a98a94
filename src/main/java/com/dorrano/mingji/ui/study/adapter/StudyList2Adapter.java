/*
 * Shows StudyCourseware2Entity items as full-screen-width rows with a title, a creation time, one
 * image and a shop-and-teacher line. The image field may hold comma-separated paths, and getUrl
 * keeps only the first. Text and image binding sit inside a try block that prints any exception.
 * The row listener and width are set after that block, so they still apply when binding fails part
 * way.
 */
package com.dorrano.mingji.ui.study.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.ShopBean;
import com.dorrano.mingji.ui.study.StudyCourseware2Entity;
import com.example.baselibary.glide.GlideUtils;

import java.util.List;

public class StudyList2Adapter extends RecyclerView.Adapter<StudyList2Adapter.ZBListViewHolder> {

    private Context context;
    private List<StudyCourseware2Entity> studyBeans;
    private CallBack callBack;

    public StudyList2Adapter(Context context, List<StudyCourseware2Entity> studyBeans, CallBack callBack) {
        this.context = context;
        this.studyBeans = studyBeans;
        this.callBack = callBack;
    }

    @NonNull
    @Override
    public ZBListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ZBListViewHolder(View.inflate(context, R.layout.item_study, null));
    }

    @Override
    public void onBindViewHolder(@NonNull ZBListViewHolder holder, int position) {


        StudyCourseware2Entity studyBean = studyBeans.get(position);
        try {
            holder.tvTitle.setText(studyBean.getTitle());
            holder.tvDate.setText(studyBean.getCreateTime());
            // getUrl reduces getImgurl to a single path, which is then appended to a fixed base
            // address.
            GlideUtils.load(context, "https://assets.example/" + getUrl(studyBean.getImgurl()), holder.img);
            // The shop is reached through getHomeWork(), so a missing homework and a missing shop
            // both leave shop null.
            ShopBean shop = null;
            if (studyBean.getHomeWork() != null) {
                shop = studyBean.getHomeWork().getShop();
            }
            // tv11 is cleared when there is no homework or shop.
            if (shop != null) {
                String shopName = shop.getShopName();
                // The shop name is followed by two spaces, a fixed label and getTeacherUid(). A
                // null shop name shows as the text null, by Java string concatenation.
                holder.tv11.setText(shopName + "  老师ID" + studyBean.getTeacherUid());
            } else {
                holder.tv11.setText("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The listener reports the position captured at bind time, and a null callBack ignores
        // taps.
        holder.itemView.setOnClickListener(v -> {
            if (callBack != null) {
                callBack.click(position);
            }
        });

        // ll_content is set to the full screen width and wrapped height on every bind.
        holder.ll_content.setLayoutParams(new ViewGroup.LayoutParams(ScreenUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));

    }

    @Override
    public int getItemCount() {
        if (studyBeans == null) {
            return 0;
        }
        return studyBeans.size();
    }

    /**
     * Implemented by the host to hear which row was tapped, by its index in studyBeans.
     */
    public interface CallBack {
        void click(int position);
    }

    class ZBListViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle, tvDate, tv11;
        private ImageView img;
        private View ll_content;

        public ZBListViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_goods_title);
            tvDate = itemView.findViewById(R.id.tv_date);
            tv11 = itemView.findViewById(R.id.tv_111);
            img = itemView.findViewById(R.id.iv_goods_pic);
            ll_content = itemView.findViewById(R.id.ll_content);
        }
    }

    /**
     * Returns the text before the first comma, the whole string when there is no comma, and an
     * empty string for null or empty input. For example, "a.jpg,b.jpg" gives "a.jpg", and ",b.jpg"
     * gives an empty first element.
     */
    private String getUrl(String pics) {
        if (TextUtils.isEmpty(pics)) {
            return "";
        }
        if (pics.contains(",")) {
            String[] split = pics.split(",");
            return split[0];
        }
        return pics;
    }
}
