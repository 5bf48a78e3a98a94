/*
 * Lists the current user's gold gift packages and handles taps on them. initData sets up the
 * adapter, asks GoldenGiftBagViewModel for the packages of DataUtils' user id, and refills a local
 * list whenever giftpackages emits. A tap opens GiftBagDetailsActivity with the package id. Delete
 * calls giftBagDelete and, on success, drops the package from the same local list and redraws.
 */
package com.dorrano.mingji.ui.my.giftbag;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ToastUtils;
import com.dorrano.mingji.MingjiApplication;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.GlodGiftPackageBean;
import com.dorrano.mingji.databinding.FragmentGoldenGiftBagBinding;
import com.dorrano.mingji.ui.adapter.GoldenGiftBagAdapter;
import com.example.baselibary.base.BaseFragment;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.utils.DataUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能： 金礼包
 */

public class GoldenGiftBagFragment extends BaseFragment<GoldenGiftBagViewModel, FragmentGoldenGiftBagBinding> {

    /**
     * One intent is reused for every tap; setClass and putExtra overwrite the previous class and
     * id each time.
     */
    private Intent intent=new Intent();
    private GoldenGiftBagAdapter adapter;
    /**
     * Backing list handed to the adapter by both the observer and the delete handler, so both work
     * on this single instance.
     */
    private List<GlodGiftPackageBean> glodGiftPackageBeans=new ArrayList<>();


    @Override
    public GoldenGiftBagViewModel initViewModel() {
        return ViewModelProviders.of(this).get(GoldenGiftBagViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        initRecylerView();
        getList();
        viewModel.giftpackages.observe(this,list->{
            glodGiftPackageBeans.clear();
            // A null response leaves the list cleared, so the adapter is given an empty list.
            if(list!=null){
                glodGiftPackageBeans.addAll(list);
            }
            adapter.setDatas(glodGiftPackageBeans);
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_golden_gift_bag;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    private void initRecylerView(){
        adapter=new GoldenGiftBagAdapter(getActivity());
        dataBinding.recycle.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
        dataBinding.recycle.setAdapter(adapter);
        adapter.setOnItemClickListener(new GoldenGiftBagAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(GlodGiftPackageBean bean) {
                intent.setClass(getActivity(),GiftBagDetailsActivity.class);
                intent.putExtra("id",bean.getId());
                getActivity().startActivity(intent);
            }

            @Override
            public void onUseClick(GlodGiftPackageBean bean) {

            }

            @Override
            public void onGiftDelete(GlodGiftPackageBean bean) {
                MingjiApplication.getHttpService().giftBagDelete(bean.getId())
                        .compose(RxUtils.schedulersTransformer())
                        .subscribe(new BaseConsumer<Object>() {
                            @Override
                            public void onSuccess(Object o) {
                                ToastUtils.showShort("删除成功");
                                // List.remove(Object) drops the first element equal to bean; if
                                // none is equal the list is unchanged, but the success toast has
                                // already shown.
                                glodGiftPackageBeans.remove(bean);
                                adapter.setDatas(glodGiftPackageBeans);
                                adapter.notifyDataSetChanged();
                            }
                        });
            }
        });
    }

    /**
     * Uses the user id from DataUtils; the observer registered in initData, not this call, applies
     * the result.
     */
    private void getList(){
        viewModel.getGiftPackages(DataUtils.getUserId());
    }


}
