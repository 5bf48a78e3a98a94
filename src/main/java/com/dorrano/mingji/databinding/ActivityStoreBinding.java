/*
 * Holds typed references to the store screen's views and lets callers create them through static
 * inflate and bind helpers. Each helper that takes no component passes the default component to
 * its deprecated twin, which inflates or binds the activity_store resource. A subclass supplies
 * the sixteen views once, through the protected constructor. The view model sits in mVm and
 * changes only through the abstract setVm. getVm returns it.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.custom.CustomStartBar;
import com.dorrano.mingji.ui.store.StoreViewModel;

/**
 * Binding for activity_store: store screen: header, cover, tabs with their pager, and the collect/phone/consult bar.
 */
public abstract class ActivityStoreBinding extends ViewDataBinding {

    /**
     * The three bar entries are LinearLayouts rather than buttons, so any click handling has to be
     * attached to the containers.
     */
    @NonNull
    public final LinearLayout btnCollect;
    @NonNull
    public final LinearLayout btnConsult;
    @NonNull
    public final LinearLayout btnTel;
    /**
     * ivCollect and tvCollect sit apart from btnCollect, so the screen code can change the icon
     * and text on their own.
     */
    @NonNull
    public final ImageView ivCollect;
    /**
     * ivCover, ivCoverImg and ivStoreHead are separate ImageViews; the binding sets no images, so
     * all loading is left to the caller.
     */
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final ImageView ivCoverImg;
    @NonNull
    public final ImageView ivStoreHead;
    /**
     * Named rbScrore in the layout; renaming it means changing the layout id and every caller
     * together.
     */
    @NonNull
    public final CustomStartBar rbScrore;
    /**
     * The tab strip and vpContain are exposed separately; nothing here connects them.
     */
    @NonNull
    public final TabLayout tbTitle;
    @NonNull
    public final TextView tvAttention;
    @NonNull
    public final TextView tvCollect;
    @NonNull
    public final TextView tvPopularityNum;
    @NonNull
    public final TextView tvStoreName;
    @NonNull
    public final TextView tvStoreTel;
    @NonNull
    public final TextView tvTel;
    @NonNull
    public final ViewPager vpContain;
    /**
     * Protected and marked bindable; it is written only through the subclass's setVm and is null
     * until then.
     */
    @Bindable
    protected StoreViewModel mVm;

    /**
     * The sixteen view arguments are assigned to the fields of the same names, so a subclass has
     * to pass them in this order.
     */
    protected ActivityStoreBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout btnCollect
            , LinearLayout btnConsult
            , LinearLayout btnTel
            , ImageView ivCollect
            , ImageView ivCover
            , ImageView ivCoverImg
            , ImageView ivStoreHead
            , CustomStartBar rbScrore
            , TabLayout tbTitle
            , TextView tvAttention
            , TextView tvCollect
            , TextView tvPopularityNum
            , TextView tvStoreName
            , TextView tvStoreTel
            , TextView tvTel
            , ViewPager vpContain) {
        // The local field count is the number of observable fields the base class tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCollect = btnCollect;
        this.btnConsult = btnConsult;
        this.btnTel = btnTel;
        this.ivCollect = ivCollect;
        this.ivCover = ivCover;
        this.ivCoverImg = ivCoverImg;
        this.ivStoreHead = ivStoreHead;
        this.rbScrore = rbScrore;
        this.tbTitle = tbTitle;
        this.tvAttention = tvAttention;
        this.tvCollect = tvCollect;
        this.tvPopularityNum = tvPopularityNum;
        this.tvStoreName = tvStoreName;
        this.tvStoreTel = tvStoreTel;
        this.tvTel = tvTel;
        this.vpContain = vpContain;
    }

    /**
     * Returns the value setVm last stored, or null before the first call.
     */
    @Nullable
    public StoreViewModel getVm() {
        return mVm;
    }

    /**
     * The generated subclass provides the body.
     */
    public abstract void setVm(@Nullable StoreViewModel vm);

    /**
     * attachToRoot true adds the inflated tree to root; false uses root only for layout
     * parameters.
     */
    @NonNull
    public static ActivityStoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityStoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the fixed resource and returns the binding the library creates
        // for it.
        return ViewDataBinding.<ActivityStoreBinding>inflateInternal(inflater, R.layout.activity_store, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityStoreBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and no attaching, the root's layout parameters are not resolved
        // against a container.
        return ViewDataBinding.<ActivityStoreBinding>inflateInternal(inflater, R.layout.activity_store, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_store, using the default component.
     */
    public static ActivityStoreBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStoreBinding bind(View view, Object component) {
        // The cast depends on the library returning a binding of this layout for the given
        // resource id.
        return (ActivityStoreBinding) bind(component, view, R.layout.activity_store);
    }
}
