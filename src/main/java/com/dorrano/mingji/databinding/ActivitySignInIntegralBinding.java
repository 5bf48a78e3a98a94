/*
 * Gives typed access to the four views of activity_sign_in_integral and holds a
 * SignInIntegralViewModel. Instances come from the inflate overloads, or from bind for an existing
 * tree. A subclass supplies the views through the constructor and decides in setVm what assigning
 * the model does.
 */
package com.dorrano.mingji.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.my.integral.SignInIntegralViewModel;

public abstract class ActivitySignInIntegralBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recycleCalendar;

    @NonNull
    public final TextView tvAwardRecord;

    @NonNull
    public final TextView tvCurrentMonth;

    /**
     * Typed as Button despite the tv prefix; since Button extends TextView, it can still be used
     * wherever a TextView is expected.
     */
    @NonNull
    public final Button tvSignIn;

    /**
     * Null until setVm is called; getVm returns it unchanged.
     */
    @Bindable
    protected SignInIntegralViewModel mVm;

    /**
     * Arguments are positional and the two TextViews share a type, so swapping them would compile
     * yet wire the wrong view to each field.
     */
    protected ActivitySignInIntegralBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recycleCalendar
        , TextView tvAwardRecord
        , TextView tvCurrentMonth
        , Button tvSignIn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycleCalendar = recycleCalendar;
        this.tvAwardRecord = tvAwardRecord;
        this.tvCurrentMonth = tvCurrentMonth;
        this.tvSignIn = tvSignIn;
    }

    /**
     * Defined by the subclass; whether setting the model schedules a rebind depends on that
     * implementation.
     */
    public abstract void setVm(@Nullable SignInIntegralViewModel vm);

    @Nullable
    public SignInIntegralViewModel getVm() {
        return mVm;
    }

    /**
     * Uses the default component from DataBindingUtil. When root is not null, it supplies layout
     * parameters, and it receives the tree only if attachToRoot is true.
     */
    @NonNull
    public static ActivitySignInIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySignInIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySignInIntegralBinding>inflateInternal(inflater, R.layout.activity_sign_in_integral, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySignInIntegralBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySignInIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySignInIntegralBinding>inflateInternal(inflater, R.layout.activity_sign_in_integral, null, false, component);
    }

    public static ActivitySignInIntegralBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySignInIntegralBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of ViewDataBinding.bind for this layout id, so the view must come from
        // activity_sign_in_integral.
        return (ActivitySignInIntegralBinding)bind(component, view, R.layout.activity_sign_in_integral);
    }
}
