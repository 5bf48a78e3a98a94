/*
 * Lets the user pick personal tags from a server list and returns the choice to the caller.
 * initData loads all labels with getLabel, and initAdapter shows their tag texts in a four-column
 * grid. Each tap updates the selection in LabelAdapter and rebuilds selectDatas from the adapter's
 * selected indexes. Save returns selectDatas under "data" with result code 2000; back returns no
 * data.
 */
package com.dorrano.mingji.ui.my;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.LabelBean;
import com.dorrano.mingji.databinding.ActivityLabelBinding;
import com.dorrano.mingji.http.HttpService;
import com.dorrano.mingji.ui.adapter.LabelAdapter;
import com.example.baselibary.base.BaseActivity;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.HttpUtils;
import com.example.baselibary.http.RxUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LabelActivity extends BaseActivity<LabelViewModel, ActivityLabelBinding> {
    private HttpService httpService;
    /**
     * Labels chosen so far, rebuilt from the adapter after every tap rather than added to one by
     * one.
     */
    List<LabelBean> selectDatas = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_label;
    }

    @Override
    protected int initVariableId() {
        return 3;
    }

    @Override
    protected LabelViewModel initViewModel() {
        return ViewModelProviders.of(this).get(LabelViewModel.class);
    }

    @Override
    protected void initView() {
        ((TextView)findViewById(R.id.tv_title)).setText("个人标签");
        findViewById(R.id.iv_back).setOnClickListener(this);
        dataBinding.recycle.setLayoutManager(new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL , false));
        dataBinding.btnSave.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        httpService = HttpUtils.getInstance().retrofitClient.create(HttpService.class);
        httpService.getLabel()
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<LabelBean>>() {
                    @Override
                    public void onSuccess(List<LabelBean> datas) {
                        initAdapter(datas);
                    }
                });
    }

    /**
     *   初始化 标签 adapter
     */
    private void initAdapter(List<LabelBean> datas){
        // Only the tag strings go to the adapter, in the same order, so an adapter position is
        // also an index into datas.
        List<String> list = new ArrayList<>();
        for(LabelBean labelBean : datas){
            list.add(labelBean.getTag());
        }
        LabelAdapter labelAdapter = new LabelAdapter(this);
        labelAdapter.setDatas(list);
        labelAdapter.setOnItemClickListener(new LabelAdapter.OnItemClickListener() {
            @Override
            public void itemClickListener(int position) {
                // Clearing before refilling keeps the list equal to the adapter's selection
                // without duplicates; for example, if the selected indexes are 0 and 2, the list
                // ends up holding datas[0] and datas[2].
                if(selectDatas.size() > 0)
                    selectDatas.clear();
                labelAdapter.UpdateSelect(position);
                if(labelAdapter.getSelects().size() > 0){
                    for(Integer index: labelAdapter.getSelects()){
                        // Skips any selected index beyond the loaded labels, so get never goes out
                        // of bounds.
                        if(index < datas.size()){
                            selectDatas.add(datas.get(index));
                        }
                    }
                }
            }

            @Override
            public void itemLongClickListener(int position) {

            }
        });
        dataBinding.recycle.setAdapter(labelAdapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_back :
                finish();
                break;
            case R.id.btn_save:
                // The caller must check result code 2000. If nothing was tapped, an empty list is
                // returned.
                Intent intent = new Intent();
                intent.putExtra("data", (Serializable) selectDatas);
                setResult(2000, intent);
                finish();
                break;
        }
    }
}
