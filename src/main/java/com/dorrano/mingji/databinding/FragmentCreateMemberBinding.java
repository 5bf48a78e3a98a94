/*
 * Gives typed access to the fragment_create_member views: the phone EditText, the agreement text
 * and the confirm button, plus a CreateMemberViewModel slot. The static inflate and bind methods
 * all lead to ViewDataBinding, which creates the concrete subclass for this layout id and passes
 * the found views to the protected constructor. Callers get a binding first, then call setVm;
 * getVm returns the stored value, or null before that.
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
import android.widget.EditText;
import android.widget.TextView;
import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.store.CreateMemberViewModel;

/**
 * Binding for fragment_create_member: join-store-membership page: the masked phone, the agreement text and the confirm button.
 */
public abstract class FragmentCreateMemberBinding extends ViewDataBinding {

    /**
     * Fixed for the binding's lifetime; each comes from a slot filled when the layout was walked.
     */
    @NonNull
    public final TextView btnAffirm;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final TextView tvAgreement;
    @Bindable
    protected CreateMemberViewModel mVm;

    /**
     * The parameter order is btnAffirm, etPhone, tvAgreement, and the subclass must pass its slots
     * in exactly this order.
     */
    protected FragmentCreateMemberBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView btnAffirm
            , EditText etPhone
            , TextView tvAgreement) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAffirm = btnAffirm;
        this.etPhone = etPhone;
        this.tvAgreement = tvAgreement;
    }

    @Nullable
    public CreateMemberViewModel getVm() {
        return mVm;
    }

    /**
     * Subclasses decide whether storing a new model also schedules a rebind.
     */
    public abstract void setVm(@Nullable CreateMemberViewModel vm);

    @NonNull
    public static FragmentCreateMemberBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was set app-wide.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCreateMemberBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates by layout id and returns whatever binding was created for that
        // layout, then this method narrows it by generic type.
        return ViewDataBinding.<FragmentCreateMemberBinding>inflateInternal(inflater, R.layout.fragment_create_member, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCreateMemberBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCreateMemberBinding inflate(LayoutInflater inflater, Object component) {
        // A null root with attachToRoot false leaves the inflated view detached and its layout
        // params unresolved.
        return ViewDataBinding.<FragmentCreateMemberBinding>inflateInternal(inflater, R.layout.fragment_create_member, null, false, component);
    }

    public static FragmentCreateMemberBinding bind(View view) {
        // Binds a view already inflated from this layout rather than creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCreateMemberBinding bind(View view, Object component) {
        // Calls the inherited static ViewDataBinding.bind(Object, View, int), not itself; the
        // argument types select that overload.
        return (FragmentCreateMemberBinding) bind(component, view, R.layout.fragment_create_member);
    }
}
