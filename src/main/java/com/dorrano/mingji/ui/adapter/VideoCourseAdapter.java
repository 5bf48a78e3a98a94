/*
 * Lists video lessons as numbered rows, with the one-based position written in Chinese numerals by
 * number2Chinese, and highlights the row most recently tapped. currpos holds that selection. A tap
 * records it, passes the matching FrequencyManage to the listener, then rebinds all rows so only
 * the chosen one is drawn highlighted.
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
import com.dorrano.mingji.bean.StudyVideo;

import java.util.List;

public class VideoCourseAdapter extends RecyclerView.Adapter<VideoCourseAdapter.VideoCourseViewHolder> {

    private Context mContext;
    private List<StudyVideo.FrequencyManage> audios;
    private OnItemClickListener onItemClickListener;
    /**
     * -1 means no row is selected, so every row draws in the unselected colors until the first
     * tap.
     */
    private int currpos=-1;

    public void setAudios(List<StudyVideo.FrequencyManage> audios) {
        this.audios = audios;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public VideoCourseAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public VideoCourseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_videocourse, viewGroup, false);
        return new VideoCourseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoCourseViewHolder holder, int position) {
        holder.item.setText("第" + number2Chinese(position + 1) + "节课");
        holder.item.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                // The selection changes only when a listener is set. Without one, a tap neither
                // highlights the row nor reports anything.
                currpos=position;
                onItemClickListener.onItemClick(audios.get(position));
                notifyDataSetChanged();

            }
        });

        // Both branches set the text color and the background because holders are recycled.
        // Leaving either out would carry one row's highlight over onto another row.
        if (position==currpos){
            holder.item.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.item.setBackgroundColor(mContext.getResources().getColor(R.color.colorPrimary));
        }else {
            holder.item.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            holder.item.setTextColor(mContext.getResources().getColor(R.color.them_black));
        }

    }

    @Override
    public int getItemCount() {
        return audios == null ? 0 : audios.size();
    }

    /**
     * Emits each digit followed by its place unit, then collapses the zeros with regexes. Example
     * for 105: the loop gives "一百零十五", the first replace turns "零十" into "零", and the result is
     * "一百零五".
     */
    public static String number2Chinese(int number) {
        String[] units = {"", "十", "百", "千", "万",
                "十", "百", "千", "亿",
                "十", "百", "千"};
        String[] nums = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
        StringBuilder builder = new StringBuilder();
        int length = String.valueOf(number).length();
        // Walks from the highest place down to the ones place. units[i] is the unit for place i,
        // and the units table has twelve entries.
        for (int i = length - 1; i >= 0; i--) {
            //当前位上的数字
            int num = (int) (number / (Math.pow(10, i))) % 10;
            builder.append(nums[num]).append(units[i]);
        }
        String result = builder.toString();
        result = result.replaceAll("零[十, 百, 千]", "零");
        result = result.replaceAll("零+", "零");
        result = result.replaceAll("零([万, 亿])", "$1");
        result = result.replaceAll("亿万", "亿");

        //一开头的十为接头语，应该去掉
        if (result.startsWith("一十")) {
            result = result.substring(1);
        }
        //零结尾去掉
        if (result.endsWith("零")) {
            result = result.substring(0, result.length() - 1);
        }

        return result;
    }

    public class VideoCourseViewHolder extends RecyclerView.ViewHolder {
        private TextView item;

        public VideoCourseViewHolder(@NonNull View itemView) {
            super(itemView);
            item = itemView.findViewById(R.id.tv_item);
        }
    }


    public interface OnItemClickListener {
        void onItemClick(StudyVideo.FrequencyManage frequencyManage);
    }
}
