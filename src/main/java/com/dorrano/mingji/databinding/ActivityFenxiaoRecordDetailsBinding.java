/*
 * Holds typed references to the views of the activity_fenxiao_record_details layout, plus the view
 * model bound to it. Static factories build such a holder in one of two ways: by inflating that
 * layout, or by binding a view that was already inflated from it. Each overload without a
 * component argument forwards to its twin, passing DataBindingUtil's default component, and the
 * twin hands the layout id to ViewDataBinding. A subclass receives every view reference through
 * the constructor and supplies setVm; getVm only reads the shared mVm field.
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

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.my.giftbag.FenxiaoRecordDetailsViewModel;

public abstract class ActivityFenxiaoRecordDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoodsPic;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llKdf;

  @NonNull
  public final LinearLayout llTeacher;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvAward;

  @NonNull
  public final TextView tvCollectNum;

  @NonNull
  public final TextView tvEarnings;

  @NonNull
  public final TextView tvEvaluateNum;

  @NonNull
  public final TextView tvFanli;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvJiangli;

  @NonNull
  public final TextView tvKdfPrice;

  @NonNull
  public final TextView tvKs;

  @NonNull
  public final TextView tvMcourse;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvUnitPrice;

  /**
   * The view model is stored in this protected field, so the subclass's setVm writes it and getVm
   * reads it. It stays null until setVm is called.
   */
  @Bindable
  protected FenxiaoRecordDetailsViewModel mVm;

  /**
   * The view parameters follow the field order, which is alphabetical. Most of them are TextViews,
   * so swapping two arguments would still compile and would silently bind the wrong widget. The
   * component, the root and _localFieldCount pass straight to ViewDataBinding.
   */
  protected ActivityFenxiaoRecordDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivGoodsPic, LinearLayout llChat, LinearLayout llKdf,
      LinearLayout llTeacher, TextView tvAddress, TextView tvAddressTitle, TextView tvAward,
      TextView tvCollectNum, TextView tvEarnings, TextView tvEvaluateNum, TextView tvFanli,
      TextView tvGoodsTitle, TextView tvJiangli, TextView tvKdfPrice, TextView tvKs,
      TextView tvMcourse, TextView tvNum, TextView tvOrderNo, TextView tvOrderTime,
      TextView tvPayPrice, TextView tvPayTime, TextView tvStoreName, TextView tvTeacher,
      TextView tvTel, TextView tvTotalPrice, TextView tvUnitPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoodsPic = ivGoodsPic;
    this.llChat = llChat;
    this.llKdf = llKdf;
    this.llTeacher = llTeacher;
    this.tvAddress = tvAddress;
    this.tvAddressTitle = tvAddressTitle;
    this.tvAward = tvAward;
    this.tvCollectNum = tvCollectNum;
    this.tvEarnings = tvEarnings;
    this.tvEvaluateNum = tvEvaluateNum;
    this.tvFanli = tvFanli;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvJiangli = tvJiangli;
    this.tvKdfPrice = tvKdfPrice;
    this.tvKs = tvKs;
    this.tvMcourse = tvMcourse;
    this.tvNum = tvNum;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderTime = tvOrderTime;
    this.tvPayPrice = tvPayPrice;
    this.tvPayTime = tvPayTime;
    this.tvStoreName = tvStoreName;
    this.tvTeacher = tvTeacher;
    this.tvTel = tvTel;
    this.tvTotalPrice = tvTotalPrice;
    this.tvUnitPrice = tvUnitPrice;
  }

  /**
   * Null is accepted. Whether setting the model also refreshes any view is up to the implementing
   * subclass.
   */
  public abstract void setVm(@Nullable FenxiaoRecordDetailsViewModel vm);

  /**
   * Returns whatever setVm last stored, or null if it was never called.
   */
  @Nullable
  public FenxiaoRecordDetailsViewModel getVm() {
    return mVm;
  }

  /**
   * root may be null. attachToRoot decides, as with LayoutInflater, whether the inflated tree is
   * added to root.
   */
  @NonNull
  public static ActivityFenxiaoRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload and the one below it are the only inflate paths that reach ViewDataBinding. Both
   * pass the same layout id, so the result always has this binding's type.
   */
  @Deprecated
  @NonNull
  public static ActivityFenxiaoRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFenxiaoRecordDetailsBinding>inflateInternal(inflater, R.layout.activity_fenxiao_record_details, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated tree is not attached to anything.
   */
  @NonNull
  public static ActivityFenxiaoRecordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false. The root gets no layout params from a
   * parent until a caller adds it to one.
   */
  @Deprecated
  @NonNull
  public static ActivityFenxiaoRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFenxiaoRecordDetailsBinding>inflateInternal(inflater, R.layout.activity_fenxiao_record_details, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating a new one, using the default component.
   */
  public static ActivityFenxiaoRecordDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast depends on the layout id passed here. The view should come from
   * activity_fenxiao_record_details, so that the library returns this binding type.
   */
  @Deprecated
  public static ActivityFenxiaoRecordDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityFenxiaoRecordDetailsBinding)bind(component, view, R.layout.activity_fenxiao_record_details);
  }
}
