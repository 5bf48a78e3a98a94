/*
 * Lists the user's replies in a vertical RecyclerView, opening the related circle post on tap and
 * deleting a reply on request. The fragment observes two view-model events: a delete result
 * triggers a fresh getReply and a toast, and each loaded list replaces the adapter data.
 */
package com.dorrano.mingji.ui.my;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dorrano.mingji.R;
import com.dorrano.mingji.databinding.FragmentMyReplayBinding;
import com.dorrano.mingji.ui.adapter.MyReplayAdapter;
import com.dorrano.mingji.ui.telephone.circle.CircleDetailActivity;
import com.example.baselibary.base.BaseFragment;
import com.example.baselibary.utils.ToastUtil;

public class MyReplayFragment extends BaseFragment<MyReplayViewModel, FragmentMyReplayBinding> {
    private MyReplayAdapter myReplayAdapter;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_my_replay;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public MyReplayViewModel initViewModel() {
        return ViewModelProviders.of(this).get(MyReplayViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        dataBinding.recycle.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        myReplayAdapter = new MyReplayAdapter(getActivity());
        dataBinding.recycle.setAdapter(myReplayAdapter);
        // A tap passes the moment id as the "id" extra of CircleDetailActivity; a delete hands the
        // reply id to the view model.
        myReplayAdapter.setOnItemClickListener(new MyReplayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String moment_id) {
                Intent intent = new Intent(getActivity(), CircleDetailActivity.class);
                intent.putExtra("id", moment_id);
                startActivity(intent);
            }

            @Override
            public void onDeleteClick(String id) {
                viewModel.delReply(id);
            }
        });

        // The payload is ignored; a successful delete is shown by reloading the whole list.
        viewModel.delReplay.observe(this,circleBean -> {
            viewModel.getReply();
            ToastUtil.showToast("删除成功");
        });
        viewModel.datareplay.observe(this, (list) -> {
            myReplayAdapter.setDatas(list);
        });
        // Called after both observers are registered, so the first result reaches the adapter.
        viewModel.getReply();
    }
}
