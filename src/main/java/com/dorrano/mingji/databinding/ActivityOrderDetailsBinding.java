/*
 * Declares the public face of the order-details screen binding, with one final field for each view
 * found in the layout and a bindable view-model slot. A concrete subclass fills every field once
 * through the long constructor and supplies setVm. Callers get an instance from inflate, which
 * builds the view tree from R.layout.activity_order_details, or from bind, which wraps a view
 * already inflated from that layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.order.myorder.OrderDetailsViewModel;

/**
 * Abstract: the views and the view model are fixed here, while dirty tracking and rebinding are
 * left to the subclass.
 */
public abstract class ActivityOrderDetailsBinding extends ViewDataBinding {


    /**
     * Like every view field below, this one is set once from the slot that the subclass resolves
     * by view id; for example, btnAction0 comes from slot 53, the slot registered for
     * R.id.btn_action0.
     */
    @NonNull
    public final TextView btnAction0;

    @NonNull
    public final TextView btnAction00;

    @NonNull
    public final TextView btnAction1;

    @NonNull
    public final TextView btnAction2;

    @NonNull
    public final TextView btnAction22;

    @NonNull
    public final TextView btnAction3;

    @NonNull
    public final TextView btnRefundDetails;

    /**
     * Typed as plain View, so only View methods are reachable without a cast.
     */
    @NonNull
    public final View divide;

    @NonNull
    public final ImageView ivGoodsPic;

    @NonNull
    public final ImageView ivPd1;

    @NonNull
    public final ImageView ivPd2;

    @NonNull
    public final ImageView ivPd3;

    @NonNull
    public final LinearLayout llActions;

    @NonNull
    public final LinearLayout llChat;

    /**
     * Declared as RelativeLayout, not LinearLayout; code that casts it must use the declared type.
     */
    @NonNull
    public final RelativeLayout llCourseCount;

    @NonNull
    public final LinearLayout llKdf;

    @NonNull
    public final LinearLayout llOfflineInfo;

    @NonNull
    public final LinearLayout llPintuanIinfo;

    /**
     * Also a RelativeLayout; rlPdUsers is the third field of that type.
     */
    @NonNull
    public final RelativeLayout llPintuanzhong;

    @NonNull
    public final LinearLayout llProduct;

    @NonNull
    public final LinearLayout llRefundDetails;

    @NonNull
    public final LinearLayout llTeacher;

    @NonNull
    public final LinearLayout llType;

    @NonNull
    public final LinearLayout llXx;

    /**
     * No adapter or layout manager is set in this class; whoever shows the list must attach them.
     */
    @NonNull
    public final RecyclerView recyclePd;

    @NonNull
    public final RelativeLayout rlPdUsers;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvClassify;

    @NonNull
    public final TextView tvConsult;

    @NonNull
    public final TextView tvCourse;

    @NonNull
    public final TextView tvCourseCount;

    @NonNull
    public final TextView tvGoodsTitle;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvInvitationFirends;

    @NonNull
    public final TextView tvKdfPrice;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvLink;

    @NonNull
    public final TextView tvLinkMobile;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvOrderNo;

    @NonNull
    public final TextView tvOrderTime;

    @NonNull
    public final TextView tvPayTime;

    @NonNull
    public final TextView tvPdDetails;

    @NonNull
    public final TextView tvPdInfo;

    @NonNull
    public final TextView tvPdStatus;

    @NonNull
    public final TextView tvPopularityNum;

    @NonNull
    public final TextView tvPracticalPrice;

    @NonNull
    public final TextView tvShopName;

    @NonNull
    public final TextView tvSkdz;

    @NonNull
    public final TextView tvSksj;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTeacher;

    @NonNull
    public final TextView tvTel;

    @NonNull
    public final TextView tvTotalPrice;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final TextView tvUnitPrice;

    /**
     * Holds the view model; only the subclass's setVm writes it and getVm reads it, so it stays
     * null until setVm runs.
     */
    @Bindable
    protected OrderDetailsViewModel mVm;

    /**
     * The parameters are matched to fields by position, so the subclass must pass its slots in
     * exactly this order; swapping two views of the same type still compiles but binds the wrong
     * view.
     */
    protected ActivityOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnAction0, TextView btnAction00, TextView btnAction1, TextView btnAction2,
        TextView btnAction22, TextView btnAction3, TextView btnRefundDetails, View divide,
        ImageView ivGoodsPic, ImageView ivPd1, ImageView ivPd2, ImageView ivPd3,
        LinearLayout llActions, LinearLayout llChat, RelativeLayout llCourseCount,
        LinearLayout llKdf, LinearLayout llOfflineInfo, LinearLayout llPintuanIinfo,
        RelativeLayout llPintuanzhong, LinearLayout llProduct, LinearLayout llRefundDetails,
        LinearLayout llTeacher, LinearLayout llType, LinearLayout llXx, RecyclerView recyclePd,
        RelativeLayout rlPdUsers, TextView tvAddress, TextView tvClassify, TextView tvConsult,
        TextView tvCourse, TextView tvCourseCount, TextView tvGoodsTitle, TextView tvHint,
        TextView tvInvitationFirends, TextView tvKdfPrice, TextView tvLabel, TextView tvLink,
        TextView tvLinkMobile, TextView tvNum, TextView tvOrderNo, TextView tvOrderTime,
        TextView tvPayTime, TextView tvPdDetails, TextView tvPdInfo, TextView tvPdStatus,
        TextView tvPopularityNum, TextView tvPracticalPrice, TextView tvShopName, TextView tvSkdz,
        TextView tvSksj, TextView tvStatus, TextView tvTeacher, TextView tvTel,
        TextView tvTotalPrice, TextView tvType, TextView tvUnitPrice) {
        // _localFieldCount tells the base class how many observable fields to watch; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAction0 = btnAction0;
        this.btnAction00 = btnAction00;
        this.btnAction1 = btnAction1;
        this.btnAction2 = btnAction2;
        this.btnAction22 = btnAction22;
        this.btnAction3 = btnAction3;
        this.btnRefundDetails = btnRefundDetails;
        this.divide = divide;
        this.ivGoodsPic = ivGoodsPic;
        this.ivPd1 = ivPd1;
        this.ivPd2 = ivPd2;
        this.ivPd3 = ivPd3;
        this.llActions = llActions;
        this.llChat = llChat;
        this.llCourseCount = llCourseCount;
        this.llKdf = llKdf;
        this.llOfflineInfo = llOfflineInfo;
        this.llPintuanIinfo = llPintuanIinfo;
        this.llPintuanzhong = llPintuanzhong;
        this.llProduct = llProduct;
        this.llRefundDetails = llRefundDetails;
        this.llTeacher = llTeacher;
        this.llType = llType;
        this.llXx = llXx;
        this.recyclePd = recyclePd;
        this.rlPdUsers = rlPdUsers;
        this.tvAddress = tvAddress;
        this.tvClassify = tvClassify;
        this.tvConsult = tvConsult;
        this.tvCourse = tvCourse;
        this.tvCourseCount = tvCourseCount;
        this.tvGoodsTitle = tvGoodsTitle;
        this.tvHint = tvHint;
        this.tvInvitationFirends = tvInvitationFirends;
        this.tvKdfPrice = tvKdfPrice;
        this.tvLabel = tvLabel;
        this.tvLink = tvLink;
        this.tvLinkMobile = tvLinkMobile;
        this.tvNum = tvNum;
        this.tvOrderNo = tvOrderNo;
        this.tvOrderTime = tvOrderTime;
        this.tvPayTime = tvPayTime;
        this.tvPdDetails = tvPdDetails;
        this.tvPdInfo = tvPdInfo;
        this.tvPdStatus = tvPdStatus;
        this.tvPopularityNum = tvPopularityNum;
        this.tvPracticalPrice = tvPracticalPrice;
        this.tvShopName = tvShopName;
        this.tvSkdz = tvSkdz;
        this.tvSksj = tvSksj;
        this.tvStatus = tvStatus;
        this.tvTeacher = tvTeacher;
        this.tvTel = tvTel;
        this.tvTotalPrice = tvTotalPrice;
        this.tvType = tvType;
        this.tvUnitPrice = tvUnitPrice;
    }

    /**
     * Implemented by the subclass, which stores the value in mVm.
     */
    public abstract void setVm(@Nullable OrderDetailsViewModel vm);

    /**
     * Returns whatever setVm last stored, or null if it was never called.
     */
    @Nullable
    public OrderDetailsViewModel getVm() {
        return mVm;
    }

    /**
     * Uses the default component; as with LayoutInflater, attachToRoot decides whether the new
     * view is added to root.
     */
    @NonNull
    public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates R.layout.activity_order_details and returns the binding created for it with the
     * given component.
     */
    @NonNull
    @Deprecated
    public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_order_details, root, attachToRoot, component);
    }
    /**
     * No parent is given and nothing is attached, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false means no parent layout params are applied to the
        // root view.
        return ViewDataBinding.<ActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_order_details, null, false, component);
    }
    /**
     * For a view already inflated from activity_order_details; the default component is used.
     */
    public static ActivityOrderDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for this view and layout id, then casts it to this type.
        return (ActivityOrderDetailsBinding)bind(component, view, R.layout.activity_order_details);
    }
}
