/*
 * Shows the user's small-change detail list from a single request, with no paging or refresh. When
 * the response arrives the list is wrapped in a fresh adapter and a vertical layout manager.
 */
package com.dorrano.mingji.ui.my.jiqianbao;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.ExpensesRecord;
import com.dorrano.mingji.http.HttpService;
import com.dorrano.mingji.ui.adapter.SpendingBilAdapter;
import com.example.baselibary.base.BaseNoModeActivity;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.HttpUtils;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.utils.DataUtils;

import java.util.List;

public class ExpensesRecordActivity extends BaseNoModeActivity {
    /**
     * Builds its own service from the shared Retrofit client instead of going through a model.
     */
    private HttpService httpService =  HttpUtils.getInstance().retrofitClient.create(HttpService.class);

    @Override
    protected void initView() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText("零钱明细");
    }

    @Override
    protected void initData() {
        // Only onSuccess is overridden, so failures get BaseConsumer's default handling and the
        // list stays empty.
        httpService.getExpensesRecord(DataUtils.getUserId(), "1","1").compose(RxUtils.schedulersTransformer()).subscribe(new BaseConsumer<List<ExpensesRecord>>() {
            @Override
            public void onSuccess(List<ExpensesRecord> expensesRecords) {
                // The adapter uses the application context and is created only after data arrives,
                // so the RecyclerView has no adapter until then.
                SpendingBilAdapter.SpendingContentBilAdapter adapter = new SpendingBilAdapter.SpendingContentBilAdapter(getApplicationContext(), expensesRecords);
                RecyclerView recyclerView = findViewById(R.id.rv_expenses_record);
                recyclerView.setAdapter(adapter);
                // A RecyclerView lays out nothing until it has a layout manager, so both adapter
                // and manager are attached here.
                LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                recyclerView.setLayoutManager(layoutManager);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_expenses_record;
    }


}
