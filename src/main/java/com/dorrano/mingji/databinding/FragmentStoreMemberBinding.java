/*
 * Declares the typed handle of the store membership layout, its FrameLayout container, and the
 * stored StoreMemberViewModel, with static factories to inflate or attach it. Overloads without a
 * component argument fetch DataBindingUtil's default component and delegate to their twins. Those
 * twins call inflateInternal or the base bind with R.layout.fragment_store_member. The subclass
 * implements setVm and passes the cast view in.
 */
package com.dorrano.mingji.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.store.StoreMemberViewModel;

/**
 * Binding for fragment_store_member: store membership page, whose container shows the join or the member child page.
 */
public abstract class FragmentStoreMemberBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flContain;
    @Bindable
    protected StoreMemberViewModel mVm;

    /**
     * The subclass passes 0 as _localFieldCount because no observable field is bound.
     */
    protected FragmentStoreMemberBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout flContain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContain = flContain;
    }

    @Nullable
    public StoreMemberViewModel getVm() {
        // Null until setVm stores a model.
        return mVm;
    }

    public abstract void setVm(@Nullable StoreMemberViewModel vm);

    @NonNull
    public static FragmentStoreMemberBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root; false with a non-null root only uses
        // it for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentStoreMemberBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentStoreMemberBinding>inflateInternal(inflater, R.layout.fragment_store_member, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentStoreMemberBinding inflate(LayoutInflater inflater) {
        // No parent, so the root view comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentStoreMemberBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<FragmentStoreMemberBinding>inflateInternal(inflater, R.layout.fragment_store_member, null, false, component);
    }

    public static FragmentStoreMemberBinding bind(View view) {
        // For a view already inflated from fragment_store_member; the cast below throws for a view
        // bound to another layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStoreMemberBinding bind(View view, Object component) {
        return (FragmentStoreMemberBinding) bind(component, view, R.layout.fragment_store_member);
    }
}
