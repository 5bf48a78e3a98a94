/*
 * Holds the typed views of activity_join_piece_bill and the stored view model, and offers the
 * static inflate and bind entry points for that layout. The included title is exposed here as a
 * public IncludeTitleBinding field, so callers reach the title's own views through includeTitle.
 * All creation routes end in ViewDataBinding with R.layout.activity_join_piece_bill. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent(). setVm is abstract, and getVm
 * returns what it last stored.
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
import android.widget.ImageView;
import android.widget.TextView;
import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.order.piecebill.JoinPieceBillViewModel;

/**
 * Binding for activity_join_piece_bill: join-a-group-buy screen, with the included title, the goods, the missing head count, the time left and the members.
 */
public abstract class ActivityJoinPieceBillBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnPindan;
    /**
     * This is a binding of the included title layout, not a view. The subclass registers it as a
     * contained binding and forwards invalidation, pending checks and the lifecycle owner to it.
     */
    @NonNull
    public final IncludeTitleBinding includeTitle;
    @NonNull
    public final ImageView ivGoodsPic;
    @NonNull
    public final RecyclerView recycleview;
    @NonNull
    public final TextView tvGoodsTitle;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvStillNum;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvType;
    /**
     * Written only by the subclass's setVm; it stays null until a model is set.
     */
    @Bindable
    protected JoinPieceBillViewModel mVm;

    /**
     * The parameters are in field-name order. The subclass casts each one from its slot in the
     * mapped array.
     */
    protected ActivityJoinPieceBillBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView btnPindan
            , IncludeTitleBinding includeTitle
            , ImageView ivGoodsPic
            , RecyclerView recycleview
            , TextView tvGoodsTitle
            , TextView tvPrice
            , TextView tvStillNum
            , TextView tvTime
            , TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPindan = btnPindan;
        this.includeTitle = includeTitle;
        this.ivGoodsPic = ivGoodsPic;
        this.recycleview = recycleview;
        this.tvGoodsTitle = tvGoodsTitle;
        this.tvPrice = tvPrice;
        this.tvStillNum = tvStillNum;
        this.tvTime = tvTime;
        this.tvType = tvType;
    }

    @Nullable
    public JoinPieceBillViewModel getVm() {
        return mVm;
    }

    /**
     * The subclass implements this by only storing the model.
     */
    public abstract void setVm(@Nullable JoinPieceBillViewModel vm);

    @NonNull
    public static ActivityJoinPieceBillBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityJoinPieceBillBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, root only lends layout parameters and the inflated tree stays
        // detached from it.
        return ViewDataBinding.<ActivityJoinPieceBillBinding>inflateInternal(inflater, R.layout.activity_join_piece_bill, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityJoinPieceBillBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityJoinPieceBillBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent and false: the returned tree is not attached anywhere.
        return ViewDataBinding.<ActivityJoinPieceBillBinding>inflateInternal(inflater, R.layout.activity_join_piece_bill, null, false, component);
    }

    public static ActivityJoinPieceBillBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityJoinPieceBillBinding bind(View view, Object component) {
        // The layout id tells the library which binding type to build; the result is cast back to
        // this type.
        return (ActivityJoinPieceBillBinding) bind(component, view, R.layout.activity_join_piece_bill);
    }
}
