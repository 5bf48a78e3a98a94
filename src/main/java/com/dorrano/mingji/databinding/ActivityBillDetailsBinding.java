/*
 * Abstract base binding for the bill details screen. Fourteen views (one ImageView, two
 * LinearLayouts and eleven TextViews) are public final fields assigned once in the constructor,
 * and the BillDetailsViewModel is held in a bindable field. Callers get an instance through
 * inflate, which inflates R.layout.activity_bill_details, or through bind, which attaches to a
 * view already inflated. The short overloads supply DataBindingUtil's default component. The
 * subclass finds the views and must pass them in this constructor's parameter order.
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

import com.dorrano.mingji.R;

/**
 * Generated base for activity_bill_details: the bill header (icon, title, amount, state) and its detail rows.
 */
public abstract class ActivityBillDetailsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivHeader;

  @NonNull
  public final android.widget.LinearLayout llGoodsName;

  @NonNull
  public final android.widget.LinearLayout llGoodsNameFull;

  @NonNull
  public final android.widget.TextView tvCurrentState;

  @NonNull
  public final android.widget.TextView tvGoodsName;

  @NonNull
  public final android.widget.TextView tvJylx;

  @NonNull
  public final android.widget.TextView tvJyzh;

  @NonNull
  public final android.widget.TextView tvMoney;

  @NonNull
  public final android.widget.TextView tvPayMethod;

  @NonNull
  public final android.widget.TextView tvPayNo;

  @NonNull
  public final android.widget.TextView tvPayTime;

  @NonNull
  public final android.widget.TextView tvStoreName;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvZfje;

  /**
   * Null until setVm runs. The subclass only stores it, so code can read it back, but changing it
   * updates no view.
   */
  @Bindable
  protected com.dorrano.mingji.ui.my.giftbag.BillDetailsViewModel mVm;

  /**
   * Parameters follow the field names alphabetically, not layout order. Each argument must be the
   * view of the same name: swapping two TextViews still compiles but mixes up what each field
   * points to.
   */
  protected ActivityBillDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivHeader,
      android.widget.LinearLayout llGoodsName,
      android.widget.LinearLayout llGoodsNameFull,
      android.widget.TextView tvCurrentState,
      android.widget.TextView tvGoodsName,
      android.widget.TextView tvJylx,
      android.widget.TextView tvJyzh,
      android.widget.TextView tvMoney,
      android.widget.TextView tvPayMethod,
      android.widget.TextView tvPayNo,
      android.widget.TextView tvPayTime,
      android.widget.TextView tvStoreName,
      android.widget.TextView tvTitle,
      android.widget.TextView tvZfje) {
    // _localFieldCount sizes the library's table of watched observables; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeader = ivHeader;
    this.llGoodsName = llGoodsName;
    this.llGoodsNameFull = llGoodsNameFull;
    this.tvCurrentState = tvCurrentState;
    this.tvGoodsName = tvGoodsName;
    this.tvJylx = tvJylx;
    this.tvJyzh = tvJyzh;
    this.tvMoney = tvMoney;
    this.tvPayMethod = tvPayMethod;
    this.tvPayNo = tvPayNo;
    this.tvPayTime = tvPayTime;
    this.tvStoreName = tvStoreName;
    this.tvTitle = tvTitle;
    this.tvZfje = tvZfje;
  }

  /**
   * Implemented by the subclass, which stores the model without scheduling a rebind.
   */
  public abstract void setVm(@Nullable com.dorrano.mingji.ui.my.giftbag.BillDetailsViewModel vm);

  @Nullable
  public com.dorrano.mingji.ui.my.giftbag.BillDetailsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityBillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component on to the deprecated overload, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. With attachToRoot true the view
    // is added to root; otherwise root only supplies layout params.
    return ViewDataBinding.<ActivityBillDetailsBinding>inflateInternal(inflater, R.layout.activity_bill_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBillDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's XML layout_ attributes are not applied until the caller adds
    // the view to a container.
    return ViewDataBinding.<ActivityBillDetailsBinding>inflateInternal(inflater, R.layout.activity_bill_details, null, false, component);
  }

  public static ActivityBillDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBillDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_bill_details; the cast narrows the library's
    // general ViewDataBinding result.
    return (ActivityBillDetailsBinding)bind(component, view, R.layout.activity_bill_details);
  }
}
