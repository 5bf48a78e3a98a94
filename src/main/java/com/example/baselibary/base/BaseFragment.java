/*
 * Generic base fragment that binds a data-binding layout to a ViewModel. onCreateView inflates the
 * layout id returned by initContentView. onViewCreated then resolves the ViewModel, binds it under
 * initVariableId and makes it a lifecycle observer. After that it runs initData, builds the
 * loading dialog and registers the ViewModel's RxBus. onDestroyView undoes the RxBus registration
 * and unbinds the layout.
 */
package com.example.baselibary.base;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.baselibary.R;
import com.example.baselibary.custom.LoadingDialog;

import io.reactivex.annotations.Nullable;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseFragment<VM extends BaseViewModel, V extends ViewDataBinding> extends Fragment implements View.OnClickListener {
    public V dataBinding;
    protected VM viewModel;
    private int viewModelId;
    public LoadingDialog loadingDialog;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int layoutResID = initContentView(inflater,container,savedInstanceState);
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        dataBinding = DataBindingUtil.inflate(inflater, layoutResID,container,false);
        Log.e("devlog","onCreateView");
        return dataBinding.getRoot();
    }



    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewDataBinding();
        initData();
        initDialog();
        // Runs after initViewDataBinding, so viewModel is already assigned; removeRxBus in
        // onDestroyView pairs with this call.
        viewModel.registerRxBus();

    }

    private void initDialog() {
        try {
            // The guard keeps one dialog across view recreations. If construction throws, the
            // exception is ignored and loadingDialog stays null.
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(getActivity(),R.style.NoBgDialog);
            }
        } catch (Exception e) {

        }
    }
    private void initViewDataBinding() {
        viewModelId = initVariableId();
        viewModel = initViewModel();
        // A null from initViewModel falls back to reflection. For example, class UserFragment
        // extends BaseFragment<UserVM, B> yields UserVM.class. A fragment that extends another
        // concrete subclass has a non-parameterized superclass and gets BaseViewModel.
        if (viewModel == null) {
            Class modelClass;
            Type type = getClass().getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                // Reads the first type argument of the direct superclass; fails with a cast error
                // if that argument is not a plain class.
                modelClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[0];
            } else {
                //如果没有指定泛型参数，则默认使用BaseViewModel
                modelClass = BaseViewModel.class;
            }
            // The result of createViewModel is cast to VM without a check.
            viewModel = (VM) createViewModel(this, modelClass);
        }
        //关联ViewModel
        dataBinding.setVariable(viewModelId, viewModel);
        //让ViewModel拥有View的生命周期感应
        getLifecycle().addObserver(viewModel);

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onDestroyView() {

        // The null checks cover teardown before onViewCreated assigned the ViewModel.
        super.onDestroyView();

        //解除Rxbus注册
        if (viewModel != null) {
            viewModel.removeRxBus();
        }
        if (dataBinding != null) {
            dataBinding.unbind();
        }

    }

    /**
     * ViewModel 绑定之后初始化数据
     */

    public void initData(){

    }


    /**
     * 创建ViewModel
     *
     * @param cls
     * @param <T>
     * @return
     */
    public <T extends ViewModel> T createViewModel(Fragment activity, Class<T> cls) {
        // The fragment itself is passed as the owner, so the ViewModel is scoped to this fragment,
        // not to its host activity.
        return ViewModelProviders.of(activity).get(cls);
    }

/**
 * 类似 activity onCreate
  @param inflater
  @param container
  @param savedInstanceState
  @return
 */
    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);



    /**
     * 初始化 ViewModel 的id
     *
     * @return BR的id
     */
    abstract public int initVariableId();

    /**
     * 初始化ViewModel
     *
     * @return 继承BaseViewModel的ViewModel
     */
    public abstract VM initViewModel();

    @Override
    public void onClick(View v) {

    }
}
