/*
 * Binds the activity_invite_piece_bill layout, exposing two RecyclerViews and a TextView and
 * holding an InvitePieceBillViewModel. Each static factory ends in either
 * ViewDataBinding.inflateInternal or the base bind with this layout id. Overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(). A concrete subclass supplies setVm.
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
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.order.piecebill.InvitePieceBillViewModel;

public abstract class ActivityInvitePieceBillBinding extends ViewDataBinding {

    /**
     * List found by the recycle_heads id; like the other view fields, it is final and set once in
     * the constructor.
     */
    @NonNull
    public final RecyclerView recycleHeads;
    /**
     * A second, separate list, found by the recycle_invite_methods id.
     */
    @NonNull
    public final RecyclerView recycleInviteMethods;
    /**
     * Text view found by the tv_lack id.
     */
    @NonNull
    public final TextView tvLack;
    /**
     * Bindable vm property; getVm returns it as stored, or null if none was set.
     */
    @Bindable
    protected InvitePieceBillViewModel mVm;

    /**
     * The subclass passes the views in the order recycleHeads, recycleInviteMethods, tvLack, and
     * each lands in the field of the same name.
     */
    protected ActivityInvitePieceBillBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recycleHeads, RecyclerView recycleInviteMethods, TextView tvLack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycleHeads = recycleHeads;
        this.recycleInviteMethods = recycleInviteMethods;
        this.tvLack = tvLack;
    }

    @Nullable
    public InvitePieceBillViewModel getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable InvitePieceBillViewModel vm);

    /**
     * With attachToRoot false, root only supplies layout parameters and the result is not added to
     * it.
     */
    @NonNull
    public static ActivityInvitePieceBillBinding inflate(LayoutInflater inflater, ViewGroup root
            , boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityInvitePieceBillBinding inflate(LayoutInflater inflater, ViewGroup root
            , boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityInvitePieceBillBinding>inflateInternal(inflater, R.layout.activity_invite_piece_bill, root,
                attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root gets container layout parameters only once it is added
     * somewhere.
     */
    @NonNull
    public static ActivityInvitePieceBillBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityInvitePieceBillBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityInvitePieceBillBinding>inflateInternal(inflater, R.layout.activity_invite_piece_bill, null,
                false, component);
    }

    /**
     * Expects the root view of an already inflated activity_invite_piece_bill layout, and looks
     * its binding up with the default component.
     */
    public static ActivityInvitePieceBillBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInvitePieceBillBinding bind(View view, Object component) {
        // The base bind result is cast to this type, so it must be the binding registered for
        // activity_invite_piece_bill.
        return (ActivityInvitePieceBillBinding) bind(component, view, R.layout.activity_invite_piece_bill);
    }
}
