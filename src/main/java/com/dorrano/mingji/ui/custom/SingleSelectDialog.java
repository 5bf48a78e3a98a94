/*
 * Plain dialog listing SelectBean items vertically; choosing one reports it to a listener and
 * closes the dialog. The constructor builds the content view and then wires the RecyclerView and
 * adapter, so setData can be called any time after construction.
 */
package com.dorrano.mingji.ui.custom;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.SelectBean;
import com.dorrano.mingji.ui.adapter.SingleSelectAdapter;

import java.util.ArrayList;
import java.util.List;

public class SingleSelectDialog extends Dialog {
    private Context context;
    private RecyclerView recycleView;
    private View view;
    private List<SelectBean> mlist = new ArrayList<>();
    private SingleSelectAdapter reportSelectAdapter;
    private ItemClickListern mlistern;

    public SingleSelectDialog(Context context) {
        super(context);
        this.context = context;
        try {
            // The no-title feature has to be requested before build() calls setContentView. Any
            // exception from these steps is caught, and construction goes on to initView.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            build();
            setCanceledOnTouchOutside(true);
        } catch (Exception e) {
        }
        initView();
    }

    private void initView() {
        recycleView = (RecyclerView) findViewById(R.id.recycle);

        reportSelectAdapter = new SingleSelectAdapter(context);
        recycleView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recycleView.setAdapter(reportSelectAdapter);
        reportSelectAdapter.setOnItemClickListener((position, title) -> {
            // Rows are refreshed before the listener runs, and the dialog is dismissed even when
            // no listener is set.
            reportSelectAdapter.notifyDataSetChanged();
            if (mlistern != null) {
                mlistern.itemClick(position, title);
            }
            dismiss();
        });
    }

    private SingleSelectDialog build() {
        view = LayoutInflater.from(context).inflate(R.layout.dialog_single_select, null);
        setContentView(view);
        return this;
    }

    public void setData(List<SelectBean> list, String subjectName) {
        // The same mlist instance is emptied and refilled, so the adapter receives this dialog's
        // own copy of the items, not the caller's list.
        mlist.clear();
        mlist.addAll(list);
        reportSelectAdapter.setDatas(mlist);
    }

    public void setIntemClickListern(ItemClickListern mlistern) {
        this.mlistern = mlistern;
    }

    public interface ItemClickListern {
        void itemClick(int id, String title);
    }
}
