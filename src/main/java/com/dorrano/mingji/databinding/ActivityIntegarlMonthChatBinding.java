/*
 * Binds the activity_integarl_month_chat layout, exposing its TabLayout and ViewPager and holding
 * an IntegarlMonthChatViewModel. Every static factory ends in either
 * ViewDataBinding.inflateInternal or the base bind with this layout id. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent(). A concrete subclass implements
 * setVm, and callers get instances through these factories.
 */
package com.dorrano.mingji.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.my.integral.IntegarlMonthChatViewModel;

public abstract class ActivityIntegarlMonthChatBinding extends ViewDataBinding {

    /**
     * Tab strip found by the tb_title id; final and set once in the constructor.
     */
    @NonNull
    public final TabLayout tbTitle;
    /**
     * Pager found by the vp_contain id; final and set once in the constructor, like the tab strip.
     */
    @NonNull
    public final ViewPager vpContain;
    /**
     * Bindable vm property; getVm reads it and the subclass's setVm writes it.
     */
    @Bindable
    protected IntegarlMonthChatViewModel mVm;

    protected ActivityIntegarlMonthChatBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TabLayout tbTitle, ViewPager vpContain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tbTitle = tbTitle;
        this.vpContain = vpContain;
    }

    @Nullable
    public IntegarlMonthChatViewModel getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable IntegarlMonthChatViewModel vm);

    /**
     * With attachToRoot false, root only provides layout parameters and the result is not added to
     * it.
     */
    @NonNull
    public static ActivityIntegarlMonthChatBinding inflate(LayoutInflater inflater, ViewGroup root
            , boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityIntegarlMonthChatBinding inflate(LayoutInflater inflater, ViewGroup root
            , boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityIntegarlMonthChatBinding>inflateInternal(inflater, R.layout.activity_integarl_month_chat, root,
                attachToRoot, component);
    }

    /**
     * Inflates with no parent, so container layout parameters come only once the root is added
     * somewhere.
     */
    @NonNull
    public static ActivityIntegarlMonthChatBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityIntegarlMonthChatBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityIntegarlMonthChatBinding>inflateInternal(inflater, R.layout.activity_integarl_month_chat, null,
                false, component);
    }

    /**
     * Expects the root view of an already inflated activity_integarl_month_chat layout, and looks
     * its binding up with the default component.
     */
    public static ActivityIntegarlMonthChatBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityIntegarlMonthChatBinding bind(View view, Object component) {
        return (ActivityIntegarlMonthChatBinding) bind(component, view, R.layout.activity_integarl_month_chat);
    }
}
