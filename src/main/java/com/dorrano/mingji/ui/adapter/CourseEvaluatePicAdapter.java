/*
 * Shows one image per path in a list. Each image loads from a fixed base URL plus its path, with
 * the default icon as fallback. Tapping an image opens that same full URL in ImageActivity. The
 * list is held as given, and null counts as no images.
 */
package com.dorrano.mingji.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.ImageActivity;
import com.example.baselibary.glide.GlideUtils;

import java.util.List;

public class CourseEvaluatePicAdapter extends RecyclerView.Adapter<CourseEvaluatePicAdapter.CourseEvaluatePicHolder> {

    private List<String> pics;
    private Context context;

    public CourseEvaluatePicAdapter(List<String> pics, Context context) {
        this.pics = pics;
        this.context = context;
    }

    @NonNull
    @Override
    public CourseEvaluatePicHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(context).inflate(R.layout.item_course_evaluate_pic, parent, false);
        CourseEvaluatePicHolder courseEvaluatePicHolder = new CourseEvaluatePicHolder(item);
        return courseEvaluatePicHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull CourseEvaluatePicHolder holder, int position) {
        // The full URL is built once and shared by the image load and the click, so both always
        // point at the same image.
        String url = "https://oss-bucket.example/" + pics.get(position);
        GlideUtils.load(context, url, holder.imgPic, R.mipmap.default_icon,
                R.mipmap.default_icon);
        // The click is set on the whole row view rather than only on the image.
        holder.itemView.setOnClickListener(v -> ImageActivity.start(url));
    }

    @Override
    public int getItemCount() {
        // Null gives 0, so binding never reads from a missing list.
        return pics == null ? 0 : pics.size();
    }

    public class CourseEvaluatePicHolder extends RecyclerView.ViewHolder {

        private ImageView imgPic;

        public CourseEvaluatePicHolder(@NonNull View itemView) {
            super(itemView);
            imgPic = (ImageView) itemView.findViewById(R.id.img_pic);
        }
    }
}
