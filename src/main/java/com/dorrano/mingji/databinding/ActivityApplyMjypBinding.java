package com.dorrano.mingji.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.my.apply.ApplyMjypViewModel;

/**
 * Binding for the merchant application form layout; every view field is non-null and fixed at
 * construction, so a view removed from the layout must also leave this class.
 */
public abstract class ActivityApplyMjypBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final EditText etBusinessLicense;

  @NonNull
  public final EditText etCategorys;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final EditText etDetailsAddress;

  @NonNull
  public final EditText etLegal;

  @NonNull
  public final EditText etLegalPhone;

  @NonNull
  public final EditText etPrincipal;

  @NonNull
  public final EditText etPrincipalPhone;

  @NonNull
  public final EditText etPublicAccount;

  @NonNull
  public final EditText etPublicDuty;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etShopName;

  @NonNull
  public final ImageView ivBusinessLicense;

  @NonNull
  public final ImageView ivIdFront;

  @NonNull
  public final ImageView ivIdReverse;

  @NonNull
  public final ImageView ivLegalIdFront;

  @NonNull
  public final ImageView ivLegalIdReverse;

  @NonNull
  public final ImageView ivLegalSign;

  @NonNull
  public final FrameLayout llBusinessLicense;

  @NonNull
  public final FrameLayout llIdFront;

  @NonNull
  public final FrameLayout llIdReverse;

  @NonNull
  public final FrameLayout llLegalIdFront;

  @NonNull
  public final FrameLayout llLegalIdReverse;

  @NonNull
  public final FrameLayout llLegalSign;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvSelectAddress;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Variable bound as "vm"; stored here only, the subclass decides whether setting it triggers a
   * rebind.
   */
  @Bindable
  protected ApplyMjypViewModel mVm;

  /**
   * The long view list is positional: subclasses must pass views in exactly this parameter order,
   * as each argument is assigned by position to the same-named field.
   */
  protected ActivityApplyMjypBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAgreement, EditText etBusinessLicense, EditText etCategorys, EditText etCompanyName,
      EditText etDetailsAddress, EditText etLegal, EditText etLegalPhone, EditText etPrincipal,
      EditText etPrincipalPhone, EditText etPublicAccount, EditText etPublicDuty,
      EditText etRemark, EditText etShopName, ImageView ivBusinessLicense, ImageView ivIdFront,
      ImageView ivIdReverse, ImageView ivLegalIdFront, ImageView ivLegalIdReverse,
      ImageView ivLegalSign, FrameLayout llBusinessLicense, FrameLayout llIdFront,
      FrameLayout llIdReverse, FrameLayout llLegalIdFront, FrameLayout llLegalIdReverse,
      FrameLayout llLegalSign, TextView tvAddress, TextView tvProtocol, TextView tvSelectAddress,
      TextView tvSubmit) {
    // The base class must be set up before any field is assigned, since it owns the root view and
    // the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgreement = cbAgreement;
    this.etBusinessLicense = etBusinessLicense;
    this.etCategorys = etCategorys;
    this.etCompanyName = etCompanyName;
    this.etDetailsAddress = etDetailsAddress;
    this.etLegal = etLegal;
    this.etLegalPhone = etLegalPhone;
    this.etPrincipal = etPrincipal;
    this.etPrincipalPhone = etPrincipalPhone;
    this.etPublicAccount = etPublicAccount;
    this.etPublicDuty = etPublicDuty;
    this.etRemark = etRemark;
    this.etShopName = etShopName;
    this.ivBusinessLicense = ivBusinessLicense;
    this.ivIdFront = ivIdFront;
    this.ivIdReverse = ivIdReverse;
    this.ivLegalIdFront = ivLegalIdFront;
    this.ivLegalIdReverse = ivLegalIdReverse;
    this.ivLegalSign = ivLegalSign;
    this.llBusinessLicense = llBusinessLicense;
    this.llIdFront = llIdFront;
    this.llIdReverse = llIdReverse;
    this.llLegalIdFront = llLegalIdFront;
    this.llLegalIdReverse = llLegalIdReverse;
    this.llLegalSign = llLegalSign;
    this.tvAddress = tvAddress;
    this.tvProtocol = tvProtocol;
    this.tvSelectAddress = tvSelectAddress;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Implemented by the generated subclass; null is accepted and simply clears the bound model.
   */
  public abstract void setVm(@Nullable ApplyMjypViewModel vm);

  @Nullable
  public ApplyMjypViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityApplyMjypBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToRoot) {
    return inflate(inflater, container, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid cyclic dependencies. You can pass DataBindingUtil.getDefaultComponent()
   * as viewComponent.
   *
   * <p>This <code>inflate</code> method will call {@link DataBindingComponent#bind(ViewDataBinding)}
   * with the binding instance and just before {@link ViewDataBinding#invalidateAll()}
   * and {@link ViewDataBinding#executePendingBindings} are called.</p>
   *
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @param container If not null, used to create layout params and possibly inflate the listener.
   * @param attachToRoot Whether the root should be attached to the container.
   * @param viewComponent The DataBindingComponent instance to pass to
   *          {@link DataBindingComponent#bind(ViewDataBinding)}.
   *
   * @return The inflated {@link android.support.annotation.NonNull @NonNull} binding.
   *
   */
  @Deprecated
  @NonNull
  public static ActivityApplyMjypBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToRoot, @Nullable Object viewComponent) {
    // The layout resource id ties this binding to its XML; inflating a different layout here would
    // make the view casts in the subclass fail.
    return ViewDataBinding.<ActivityApplyMjypBinding>inflateInternal(inflater, R.layout.activity_apply_mjyp, container, attachToRoot, viewComponent);
  }

  @NonNull
  public static ActivityApplyMjypBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid cyclic dependencies. You can pass DataBindingUtil.getDefaultComponent()
   * as viewComponent.
   *
   * <p>This <code>inflate</code> method will call {@link DataBindingComponent#bind(ViewDataBinding)}
   * with the binding instance and just before {@link ViewDataBinding#invalidateAll()}
   * and {@link ViewDataBinding#executePendingBindings} are called.</p>
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @param viewComponent The DataBindingComponent to pass to {@link DataBindingComponent#bind(ViewDataBinding)}.

   * @return The inflated {@link android.support.annotation.NonNull @NonNull} binding.
   *
   */
  @Deprecated
  @NonNull
  public static ActivityApplyMjypBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object viewComponent) {
    // Passing a null container and false means the root is never attached and must be added by the
    // caller.
    return ViewDataBinding.<ActivityApplyMjypBinding>inflateInternal(inflater, R.layout.activity_apply_mjyp, null, false, viewComponent);
  }

  /**
   * Binds to a view that was already inflated from the matching layout; any other view gives no
   * usable binding.
   */
  public static ActivityApplyMjypBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid cyclic dependencies. You can pass DataBindingUtil.getDefaultComponent()
   * as bindingComponent.
   *
   * @return The bound {@link android.support.annotation.NonNull @NonNull} binding.
   */
  @Deprecated
  public static ActivityApplyMjypBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only when the view's layout is this one.
    return (ActivityApplyMjypBinding)bind(bindingComponent, view, R.layout.activity_apply_mjyp);
  }
}
