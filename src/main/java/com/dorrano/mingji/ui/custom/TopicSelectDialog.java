/*
 * Plain dialog showing TopicBean items in a vertical list, built on the same dialog_single_select
 * layout. A tap reports the adapter's two values to a listener and closes the dialog. Construction
 * builds the content before wiring the list, so setData works at any time afterwards.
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
import com.dorrano.mingji.bean.TopicBean;
import com.dorrano.mingji.ui.adapter.TopicSelectAdapter;

import java.util.ArrayList;
import java.util.List;

public class TopicSelectDialog extends Dialog {
    private Context context;
    private RecyclerView recycleView;
    private View view;
    private List<TopicBean> mlist = new ArrayList<>();
    private TopicSelectAdapter reportSelectAdapter;
    private ItemClickListern mlistern;

    public TopicSelectDialog(Context context) {
        super(context);
        this.context = context;
        try {
            // Requested before build() calls setContentView, since the window feature must precede
            // content. Failures here are caught, and initView still runs.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            build();
            setCanceledOnTouchOutside(true);
        } catch (Exception e) {
        }
        initView();
    }

    private void initView() {
        recycleView = (RecyclerView) findViewById(R.id.recycle);

        reportSelectAdapter = new TopicSelectAdapter(context);
        recycleView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recycleView.setAdapter(reportSelectAdapter);
        // Both values from TopicSelectAdapter are passed on unchanged. Rows are refreshed first,
        // and dismiss follows whether or not a listener is set.
        reportSelectAdapter.setOnItemClickListener((position, id) -> {
            reportSelectAdapter.notifyDataSetChanged();
            if (mlistern != null) {
                mlistern.itemClick(position, id);
            }
            dismiss();
        });
    }

    private TopicSelectDialog build() {
        view = LayoutInflater.from(context).inflate(R.layout.dialog_single_select, null);
        setContentView(view);
        return this;
    }

    public void setData(List<TopicBean> list, String subjectName) {
        // Clearing and refilling the dialog's own list means repeated calls replace, not append,
        // the topics shown.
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
