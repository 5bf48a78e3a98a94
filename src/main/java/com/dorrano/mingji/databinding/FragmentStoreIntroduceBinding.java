/*
 * Declares the single typed view handle of the store introduction layout, the intro TextView, and
 * the stored StoreIntroduceViewModel, with static factories to inflate or attach it. Factories
 * without a component argument use DataBindingUtil's default component and delegate to their
 * twins. Those twins call inflateInternal or the base bind with R.layout.fragment_store_introduce.
 * The subclass provides setVm and the cast view.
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
import android.widget.TextView;
import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.store.StoreIntroduceViewModel;

/**
 * Binding for fragment_store_introduce: store introduction page.
 */
public abstract class FragmentStoreIntroduceBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvIntro;
    @Bindable
    protected StoreIntroduceViewModel mVm;

    /**
     * The subclass passes 0 as _localFieldCount, since no observable field is bound.
     */
    protected FragmentStoreIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvIntro) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvIntro = tvIntro;
    }

    @Nullable
    public StoreIntroduceViewModel getVm() {
        // Null until setVm stores a model.
        return mVm;
    }

    public abstract void setVm(@Nullable StoreIntroduceViewModel vm);

    @NonNull
    public static FragmentStoreIntroduceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the tree to root; false with a non-null root only borrows its
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentStoreIntroduceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentStoreIntroduceBinding>inflateInternal(inflater, R.layout.fragment_store_introduce, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentStoreIntroduceBinding inflate(LayoutInflater inflater) {
        // No parent, so the inflated root is returned detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentStoreIntroduceBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<FragmentStoreIntroduceBinding>inflateInternal(inflater, R.layout.fragment_store_introduce, null, false, component);
    }

    public static FragmentStoreIntroduceBinding bind(View view) {
        // Wraps a view already inflated from fragment_store_introduce; the cast below throws for a
        // view of another layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStoreIntroduceBinding bind(View view, Object component) {
        return (FragmentStoreIntroduceBinding) bind(component, view, R.layout.fragment_store_introduce);
    }
}
