/*
 * Lists reward payments for one direction, chosen by the constructor's type: 1 shows the income
 * label and 2 shows the expense label. The rows are not loaded here; another class pushes them in
 * through setRecords, which fills the adapter and shows the summed amount. Tapping a row opens
 * ExceptionalDetailsActivity with that row's id.
 */
package com.dorrano.mingji.ui.my.giftbag;

import android.annotation.SuppressLint;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.ExpensesRecord;
import com.dorrano.mingji.databinding.FragmentExceptionalListBinding;
import com.dorrano.mingji.ui.adapter.ExceptionalAdapter;
import com.example.baselibary.base.BaseFragment;

import java.util.List;

@SuppressLint("ValidFragment")
public class ExceptionalListFragment extends BaseFragment<ExceptionalListViewModel, FragmentExceptionalListBinding> {
    private int type;
    private ExceptionalAdapter adapter;
    private Intent intent = new Intent();

    /**
     * The type is kept only in the field, and initData reads it to pick the summary label.
     */
    public ExceptionalListFragment(int type){
        this.type = type;
    }

    /**
     * Must be called after initData has run, since it uses the adapter and the data binding
     * created there. Empty amounts count as zero, so "1.5", "" and "2" give "¥3.5". A non-numeric
     * amount throws NumberFormatException.
     */
    public void setRecords(List<ExpensesRecord> records){
        adapter.setDatas(records);
        Float money = 0f;
        for (ExpensesRecord record : records) {
            float m = TextUtils.isEmpty(record.getAmount()) ? 0 : Float.parseFloat(record.getAmount());
            money += m;
        }
        dataBinding.tvMoney.setText("¥" + money);
    }

    @Override
    public ExceptionalListViewModel initViewModel() {
        ExceptionalListViewModel viewModel = ViewModelProviders.of(this).get(ExceptionalListViewModel.class);
        return viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        initList();
        // Any other type leaves the label as the layout defines it.
        switch (type){
            case 1:
                dataBinding.tvType.setText("积累打赏收入");
                break;
            case 2:
                dataBinding.tvType.setText("积累打赏支出");
                break;
        }
    }

    private void initList(){
        adapter = new ExceptionalAdapter(getActivity());
        dataBinding.recycle.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        dataBinding.recycle.setAdapter(adapter);
        // Reuses the intent field; only the "id" extra is set, and ExceptionalDetailsActivity
        // reads it with getString.
        adapter.setOnItemClickListener(item -> {
            //打开详情
            intent.setClass(getActivity(), ExceptionalDetailsActivity.class);
            intent.putExtra("id", item.getId());
            startActivity(intent);
        });
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_exceptional_list;
    }

    @Override
    public void onClick(View view) {
    }
}
