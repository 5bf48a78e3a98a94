/*
 * Shows five teacher-introduction picture rows, each just the inflated item_teacher_introduce_pic
 * layout, with no data list behind them.
 */
package com.dorrano.mingji.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrano.mingji.R;

public class TeacherIntroducePicAdapter extends RecyclerView.Adapter<TeacherIntroducePicAdapter.PicViewHolder> {
    private Context context;
    public TeacherIntroducePicAdapter(Context context)
    {
        this.context =context;
    }

    @NonNull
    @Override
    public PicViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
       View view = LayoutInflater.from(context).inflate(R.layout.item_teacher_introduce_pic,viewGroup,false);
       return new PicViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The count is fixed at 5, and no data can change it.
        return 5;
    }

    /**
     * Nothing is bound, so each row shows only what the layout itself defines.
     */
    @Override
    public void onBindViewHolder(@NonNull PicViewHolder picViewHolder, int i) {

    }

    public class PicViewHolder extends RecyclerView.ViewHolder{
        public PicViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
