/*
 * Gives typed access to the activity_payment layout: public final references to its 28 views with
 * IDs, plus a bindable PaymentViewModel slot. The concrete subclass resolves each view and passes
 * it through the protected constructor, and it implements setVm. Static inflate methods build the
 * view tree from the layout, and bind methods attach to a tree that is already inflated. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * Object-component overloads, so every creation path goes through those.
 */
package com.dorrano.mingji.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.order.payment.PaymentViewModel;

public abstract class ActivityPaymentBinding extends ViewDataBinding {
  @NonNull
  public final CardView civGoodPic;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final FrameLayout includeTitle;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivGoodsPic;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final LinearLayout llConsignee;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llFanli;

  @NonNull
  public final LinearLayout llSelectType;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final TextView tvAddNewAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvConsignee;

  @NonNull
  public final TextView tvConsigneePhone;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvFanli;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvKcType;

  @NonNull
  public final TextView tvNeedPay;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrganization;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUnitPrice;

  @Bindable
  protected PaymentViewModel mVm;

  /**
   * Views arrive already looked up and cast by the subclass; _localFieldCount tells
   * ViewDataBinding how many observable objects it must track, and the payment subclass passes 0.
   */
  protected ActivityPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView civGoodPic, EditText etRemark, FrameLayout includeTitle, ImageView ivAdd,
      ImageView ivGoodsPic, ImageView ivLocation, ImageView ivReduce, LinearLayout llConsignee,
      LinearLayout llDiscount, LinearLayout llFanli, LinearLayout llSelectType,
      RelativeLayout rlAddress, TextView tvAddNewAddress, TextView tvAddress, TextView tvConsignee,
      TextView tvConsigneePhone, TextView tvDiscount, TextView tvFanli, TextView tvFreight,
      TextView tvGoodsTitle, TextView tvKcType, TextView tvNeedPay, TextView tvNum,
      TextView tvOrganization, TextView tvPayment, TextView tvProductPrice, TextView tvType,
      TextView tvUnitPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civGoodPic = civGoodPic;
    this.etRemark = etRemark;
    this.includeTitle = includeTitle;
    this.ivAdd = ivAdd;
    this.ivGoodsPic = ivGoodsPic;
    this.ivLocation = ivLocation;
    this.ivReduce = ivReduce;
    this.llConsignee = llConsignee;
    this.llDiscount = llDiscount;
    this.llFanli = llFanli;
    this.llSelectType = llSelectType;
    this.rlAddress = rlAddress;
    this.tvAddNewAddress = tvAddNewAddress;
    this.tvAddress = tvAddress;
    this.tvConsignee = tvConsignee;
    this.tvConsigneePhone = tvConsigneePhone;
    this.tvDiscount = tvDiscount;
    this.tvFanli = tvFanli;
    this.tvFreight = tvFreight;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvKcType = tvKcType;
    this.tvNeedPay = tvNeedPay;
    this.tvNum = tvNum;
    this.tvOrganization = tvOrganization;
    this.tvPayment = tvPayment;
    this.tvProductPrice = tvProductPrice;
    this.tvType = tvType;
    this.tvUnitPrice = tvUnitPrice;
  }

  /**
   * Subclasses decide what setting the model triggers; the field is only the storage.
   */
  public abstract void setVm(@Nullable PaymentViewModel vm);

  @Nullable
  public PaymentViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning: true adds the new tree to root,
    // false uses root only to supply layout params.
    return ViewDataBinding.<ActivityPaymentBinding>inflateInternal(inflater, R.layout.activity_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and has no parent layout params.
    return ViewDataBinding.<ActivityPaymentBinding>inflateInternal(inflater, R.layout.activity_payment, null, false, component);
  }

  public static ActivityPaymentBinding bind(@NonNull View view) {
    // Same as the two-argument form with the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this layout id on the given view; the cast assumes the
    // view tree came from activity_payment.
    return (ActivityPaymentBinding)bind(component, view, R.layout.activity_payment);
  }
}
