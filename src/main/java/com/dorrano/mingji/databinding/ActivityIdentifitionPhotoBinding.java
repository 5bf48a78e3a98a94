/*
 * Declares the typed view fields and the view model slot for the activity_identifition_photo
 * layout, plus static inflate and bind entry points that all resolve to that layout id. The
 * concrete subclass supplies the views through the protected constructor and implements setVm,
 * while getVm reads the stored value back. Callers get an instance from inflate for a new tree or
 * from bind for a tree already inflated.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrano.mingji.ui.my.auth.IdentifitionPhotoViewModel;

    public abstract class ActivityIdentifitionPhotoBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnNext;
    @NonNull
    public final ImageView ivIdFront;
    @NonNull
    public final ImageView ivIdReverse;
    @NonNull
    public final LinearLayout llIdFront;
    @NonNull
    public final LinearLayout llIdReverse;
    /**
     * Holds the last value passed to setVm and stays null until then; getVm returns it as is.
     */
    @Bindable
    protected IdentifitionPhotoViewModel mVm;

    protected ActivityIdentifitionPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnNext
        , ImageView ivIdFront
        , ImageView ivIdReverse
        , LinearLayout llIdFront
        , LinearLayout llIdReverse
        ) {
        // Passes the local field count up to ViewDataBinding before storing the views, which the
        // subclass has already looked up and cast from its slot array.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.ivIdFront = ivIdFront;
        this.ivIdReverse = ivIdReverse;
        this.llIdFront = llIdFront;
        this.llIdReverse = llIdReverse;
    }
    public abstract void setVm(@Nullable IdentifitionPhotoViewModel vm);

    @Nullable
    public IdentifitionPhotoViewModel getVm() {
        return mVm;
    }

    /**
     * Uses the default binding component held by DataBindingUtil; the overloads that take an
     * explicit component are marked deprecated.
     */
    @NonNull
    public static ActivityIdentifitionPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityIdentifitionPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot go straight through, so with attachToRoot false the root only
        // supplies layout parameters and the new tree is not added to it.
        return ViewDataBinding.<ActivityIdentifitionPhotoBinding>inflateInternal(inflater, com.dorrano.mingji.R.layout.activity_identifition_photo, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityIdentifitionPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityIdentifitionPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the returned root gets no layout
        // parameters from a container.
        return ViewDataBinding.<ActivityIdentifitionPhotoBinding>inflateInternal(inflater, com.dorrano.mingji.R.layout.activity_identifition_photo, null, false, component);
    }
    /**
     * Binds a view already inflated from activity_identifition_photo instead of inflating a new
     * one; the lookup is keyed by that layout id and the result is narrowed to this type.
     */
    public static ActivityIdentifitionPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityIdentifitionPhotoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityIdentifitionPhotoBinding)bind(component, view, com.dorrano.mingji.R.layout.activity_identifition_photo);
    }
}
