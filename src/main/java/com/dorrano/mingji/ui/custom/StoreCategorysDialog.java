/*
 * Bottom sheet listing store categories one per row; each row reports its Category to the listener
 * given at construction. The constructor inflates the layout, binds the title and list, installs
 * the content and clears the sheet container's background. It then attaches an inner adapter that
 * inflates rows with the dialog's context. Tapping a row does not dismiss the dialog; that is left
 * to the listener.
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
import com.dorrano.mingji.bean.Category;
import com.example.baselibary.utils.DisplayUtil;

import java.util.List;

public class StoreCategorysDialog extends BottomSheetDialog {
    private Context context;
    private List<Category> categories;
    private RecyclerView recycle;
    private View popupView;
    private ConsumptionTypeAdapter adapter;
    private TextView tv_title;

    @SuppressLint("ResourceType")
    public StoreCategorysDialog(@NonNull Context context, List<Category> categories, final OnItemClickListener onItemClickListener) {
        super(context);
        this.context = context;
        this.categories = categories;
        popupView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_consumotion_type, null);
        initRes();
        setContentView(popupView);
        // Done after setContentView, when the design_bottom_sheet wrapper exists; making it
        // transparent lets the inflated layout's own background show.
        View bottomSheet = getWindow().findViewById(R.id.design_bottom_sheet);
        bottomSheet.setBackgroundResource(android.R.color.transparent);
        initDatas(onItemClickListener);
    }

    private void initRes() {
        if (popupView != null) {
            tv_title = (TextView) popupView.findViewById(R.id.tv_title);
            recycle = (RecyclerView) popupView.findViewById(R.id.recycle);
        }
    }

    private void initDatas(final OnItemClickListener onItemClickListener) {
        adapter = new ConsumptionTypeAdapter(categories);
        recycle.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false));
        // Decorates the list with a RecycleViewDivider given a 1 dp size and the divide color.
        recycle.addItemDecoration(new RecycleViewDivider(context,
                LinearLayoutManager.HORIZONTAL,
                DisplayUtil.dpTpPx(context,1),
                ColorUtils.getColor(R.color.divide)));
        recycle.setAdapter(adapter);
        adapter.setOnItemClickListener(onItemClickListener);
    }
    /**
     * Takes effect only if tv_title was found in the inflated layout; otherwise the call is
     * ignored.
     */
    public void setTitle(String title){
        if (tv_title != null)
            tv_title.setText(title);
    }

    /**
     * Inner, non-static class, so rows can be inflated with the enclosing dialog's context. It
     * keeps the caller's list rather than a copy.
     */
    public class ConsumptionTypeAdapter extends RecyclerView.Adapter<ConsumptionTypeAdapter.ConsumptionTypeViewHolder> {

        private List<Category> datas;
        private OnItemClickListener onItemClickListener;

        public ConsumptionTypeAdapter(List<Category> datas) {
            this.datas = datas;
        }

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }

        @NonNull
        @Override
        public ConsumptionTypeViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_type, viewGroup, false);
            return new ConsumptionTypeViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ConsumptionTypeViewHolder consumptionTypeViewHolder, int i) {
            consumptionTypeViewHolder.tv_type.setText(datas.get(i).getName());
            // The lambda captures the bind-time index i, so a tap reports datas.get(i) as of that
            // bind. Without a listener the tap does nothing.
            consumptionTypeViewHolder.tv_type.setOnClickListener(v -> {
                if (onItemClickListener!= null){
                    onItemClickListener.onItemClick(datas.get(i));
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty, so a dialog built with no categories shows no rows
            // instead of failing here.
            return datas == null?0:datas.size();
        }

        public class ConsumptionTypeViewHolder extends RecyclerView.ViewHolder {
            private TextView tv_type;

            public ConsumptionTypeViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_type = (TextView) itemView.findViewById(R.id.tv_type);
            }
        }
    }


    public interface OnItemClickListener{
        void onItemClick(Category category);
    }
}
