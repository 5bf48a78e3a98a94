/*
 * Shows a bottom sheet with a title and a vertical list of the given type strings, and passes the
 * clicked string and its position to the supplied OnItemClickListener. The constructor inflates
 * the layout, looks up the title and list views, installs the layout, then builds the inner
 * adapter. initRes has to run before initDatas, because initDatas uses the RecyclerView that
 * initRes finds.
 */
package com.dorrano.mingji.ui.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.dorrano.mingji.R;
import com.example.baselibary.utils.DisplayUtil;

import java.util.List;

public class ConsumptionTypeDialog extends BottomSheetDialog {

    private TextView tv_title;
    private RecyclerView recycle;
    private View popupView;
    private Context context;
    private List<String> types;
    private ConsumptionTypeAdapter adapter;

    @SuppressLint("ResourceType")
    public ConsumptionTypeDialog(@NonNull Context context, List<String> types, OnItemClickListener itemClickListener) {
        super(context);
        this.context = context;
        this.types = types;
        // Inflated without a parent, so setContentView decides its layout parameters.
        popupView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_consumotion_type, null);
        initRes();

        setContentView(popupView);
        // Clears the background of the sheet container provided by BottomSheetDialog, so only the
        // inflated layout's own background shows.
        getWindow().findViewById(R.id.design_bottom_sheet)
                .setBackgroundResource(android.R.color.transparent);
        initDatas(itemClickListener);
    }

    private void initRes() {
        if (popupView != null) {
            tv_title = (TextView) popupView.findViewById(R.id.tv_title);
            recycle = (RecyclerView) popupView.findViewById(R.id.recycle);
        }
    }

    private void initDatas(OnItemClickListener itemClickListener) {
        adapter = new ConsumptionTypeAdapter(types);
        recycle.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // Adds a RecycleViewDivider between rows, sized 1dp converted to pixels and drawn in the
        // divide color.
        recycle.addItemDecoration(new RecycleViewDivider(context, LinearLayoutManager.HORIZONTAL, DisplayUtil.dpTpPx(context, 1), ColorUtils.getColor(R.color.divide)));
        recycle.setAdapter(adapter);
        adapter.setOnItemClickListener(itemClickListener);

    }

    /**
     * Sets the text of the layout's own title view instead of the dialog window title; nothing
     * happens if that view was not found.
     */
    public void setTitle(String title) {
        if (tv_title != null) {
            tv_title.setText(title);
        }
    }

    /**
     * Inner, non-static class so it can inflate rows with the dialog's context.
     */
    public class ConsumptionTypeAdapter extends RecyclerView.Adapter<ConsumptionTypeAdapter.ConsumptionTypeViewHolder> {

        private List<String> types;
        private OnItemClickListener onItemClickListener;

        public ConsumptionTypeAdapter(List<String> types) {
            this.types = types;
        }

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }

        @NonNull
        @Override
        public ConsumptionTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_type, parent, false);
            return new ConsumptionTypeViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ConsumptionTypeViewHolder holder, int position) {
            holder.tv_type.setText(types.get(position));
            // The click handler captures the position given at bind time and reports that row's
            // text with it.
            holder.tv_type.setOnClickListener(v->{
                if (onItemClickListener!=null){
                    onItemClickListener.onItemClick(types.get(position), position);
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty, so the sheet simply shows no rows.
            return types == null ? 0 : types.size();
        }

        public class ConsumptionTypeViewHolder extends RecyclerView.ViewHolder {
            private TextView tv_type;

            public ConsumptionTypeViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_type = (TextView) itemView.findViewById(R.id.tv_type);
            }
        }
    }

    /**
     * Receives the chosen type text and its index in the list passed to the constructor.
     */
    public interface OnItemClickListener {
        void onItemClick(String consumptionType, int position);
    }
}
