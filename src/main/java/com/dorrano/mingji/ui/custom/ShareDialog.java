/*
 * Shows share targets as a five-column grid in a bottom sheet and forwards the tapped position to
 * an optional listener. The constructor hands both lists to InviteMethodsAdapter and routes the
 * adapter's click to this dialog's listener field. That field is read at click time, so
 * setOnItemClickListener may be called after construction. On first show, the sheet's peek height
 * is set to the measured content height.
 */
package com.dorrano.mingji.ui.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.adapter.InviteMethodsAdapter;

import java.util.List;

public class ShareDialog extends BottomSheetDialog {
    private Context context;

    private List<String> types;
    private List<Integer> res;

    private RecyclerView recycle;
    private View popupView;
    private InviteMethodsAdapter adapter;
    private OnItemClickListener onItemClickListener;

    @SuppressLint("ResourceType")
    public ShareDialog(@NonNull Context context,List<String> types,List<Integer>res) {
        super(context);
        this.context = context;
        this.types = types;
        this.res = res;
        popupView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_share, null);
        initRes();
        setContentView(popupView);
        View bottomSheet = getWindow().findViewById(R.id.design_bottom_sheet);
        bottomSheet.setBackgroundResource(android.R.color.transparent);
        initDatas();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private void initRes() {
        if (popupView != null) {
            recycle = (RecyclerView) popupView.findViewById(R.id.recycle);
        }
    }

    private void initDatas() {
        adapter = new InviteMethodsAdapter(context,res,types,context.getResources().getColor(R.color.them_black));
        recycle.setLayoutManager(new GridLayoutManager(context,5));
        recycle.setAdapter(adapter);
        // Position is the adapter index; without a listener the tap is only logged.
        adapter.setOnItemClickListener(position -> {
            Log.i("shareDialog","B:"+position);
            if(onItemClickListener != null){
                onItemClickListener.onItemClick(position);
            }
        });
    }

    /**
     * Zero means not yet measured; once set, later shows skip measuring again.
     */
    private int peekHeight = 0;
    @Override
    public void show() {
        super.show();
        if(peekHeight == 0){
            View contentLayout = findViewById(R.id.content_layout);
            // measure(0,0) passes UNSPECIFIED specs, so content_layout reports its natural height.
            // Using that as the peek height lets the sheet open showing all of it instead of at a
            // default partial height.
            contentLayout.measure(0,0);
            peekHeight = contentLayout.getMeasuredHeight();
            FrameLayout bottomSheet = (FrameLayout) findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior.from(bottomSheet).setPeekHeight(peekHeight);
        }
    }


    public interface OnItemClickListener{
        void onItemClick(int position);
    }
}
