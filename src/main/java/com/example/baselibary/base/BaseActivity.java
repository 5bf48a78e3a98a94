/*
 * Base for data-bound screens that own a ViewModel. It hooks the parent's binding setup so that,
 * as soon as the binding exists, a ViewModel is obtained and bound as a layout variable. The
 * ViewModel comes from the subclass, or is created from the class's first type argument. It is
 * then added as a lifecycle observer and wired so its finish event closes the screen. Bus
 * registration runs at the end of that setup and is undone in onDestroy.
 */
package com.example.baselibary.base;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 带 ViewModel 的数据绑定界面：子类给出布局 id、ViewModel 的 BR 变量 id 和 ViewModel，
 * 在 initView/initData 之前 ViewModel 已创建并绑定到布局上。
 */
public abstract class BaseActivity<VM extends BaseViewModel, DB extends ViewDataBinding> extends BaseNoModeActivity<DB>
        implements View.OnClickListener {
    protected VM viewModel;
    private int viewModelId;

    /**
     * 创建 dataBinding 后立即创建 ViewModel 并绑定，这样 initView/initData 中可以使用 viewModel
     */
    @Override
    protected DB initDataBinding(int layoutId) {
        // The parent builds the binding first, because the ViewModel step needs it to set the
        // layout variable.
        DB binding = super.initDataBinding(layoutId);
        initViewModelBinding(binding);
        return binding;
    }

    private void initViewModelBinding(DB binding) {
        viewModelId = initVariableId();
        viewModel = initViewModel();
        // A null from initViewModel means the subclass leaves creation to this class.
        if (viewModel == null) {
            Class modelClass;
            // The type is read from the concrete class's direct superclass. For a screen declared
            // as extends BaseActivity<LoginViewModel, LoginBinding>, argument 0 is LoginViewModel.
            Type type = getClass().getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                // 第一个泛型参数是 ViewModel
                modelClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[0];
            } else {
                //如果没有指定泛型参数，则默认使用BaseViewModel
                modelClass = BaseViewModel.class;
            }
            // The provider keys instances by activity and class, so an activity recreated after
            // rotation receives the same ViewModel.
            viewModel = (VM) createViewModel(this, modelClass);
        }
        //关联ViewModel
        binding.setVariable(viewModelId, viewModel);
        // Lets LiveData used in the layout update the views only while this activity's lifecycle
        // is active.
        binding.setLifecycleOwner(this);
        //让ViewModel拥有View的生命周期感应
        getLifecycle().addObserver(viewModel);
        // ViewModel 要求关闭界面
        viewModel.finishEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                // Each call to viewModel.finish closes the screen once, and SingleLiveEvent keeps
                // a rotation from replaying it.
                finish();
            }
        });
        viewModel.registerRxBus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //解除Rxbus注册
        if (viewModel != null) {
            // Pairs with the registerRxBus call made during binding setup. The null check covers a
            // destroy that happens before setup ran.
            viewModel.removeRxBus();
        }
    }

    /**
     * 显示加载框
     */
    public void showDialog() {
        // loadingDialog is inherited from the parent class, and it is not shown once the activity
        // is finishing.
        if (loadingDialog != null && !isFinishing()) {
            loadingDialog.showAnimation();
        }
    }

    /**
     * 关闭加载框
     */
    public void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.hindLoading();
        }
    }

    /**
     * 创建ViewModel
     */
    public <T extends ViewModel> T createViewModel(FragmentActivity activity, Class<T> cls) {
        return ViewModelProviders.of(activity).get(cls);
    }

    /**
     * 初始化 ViewModel 的id
     *
     * @return BR的id
     */
    protected abstract int initVariableId();

    /**
     * 初始化ViewModel
     *
     * @return 继承BaseViewModel的ViewModel
     */
    protected abstract VM initViewModel();
}
