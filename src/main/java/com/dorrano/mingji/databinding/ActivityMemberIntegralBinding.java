/*
 * Holds references to the member integral screen's MemberProgress view, two RelativeLayouts
 * (rlJfdh, rlJfmx) and title TextView, plus a MemberIntegralViewModel variable. The inflate and
 * bind overloads create or attach a binding for activity_member_integral. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones. A concrete subclass
 * passes the views to the constructor and implements setVm.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.custom.MemberProgress;
import com.dorrano.mingji.ui.my.integral.MemberIntegralViewModel;

public abstract class ActivityMemberIntegralBinding extends ViewDataBinding {
  @NonNull
  public final MemberProgress progress;

  @NonNull
  public final RelativeLayout rlJfdh;

  @NonNull
  public final RelativeLayout rlJfmx;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected MemberIntegralViewModel mVm;

  /**
   * Stores each view in the field of the same name. _localFieldCount tells the base class how many
   * observable fields the subclass may track.
   */
  protected ActivityMemberIntegralBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MemberProgress progress, RelativeLayout rlJfdh, RelativeLayout rlJfmx,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.rlJfdh = rlJfdh;
    this.rlJfmx = rlJfmx;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the concrete binding, which decides how a new model reaches the views.
   */
  public abstract void setVm(@Nullable MemberIntegralViewModel vm);

  @Nullable
  public MemberIntegralViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityMemberIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMemberIntegralBinding>inflateInternal(inflater, R.layout.activity_member_integral, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return ViewDataBinding.<ActivityMemberIntegralBinding>inflateInternal(inflater, R.layout.activity_member_integral, null, false, component);
  }

  public static ActivityMemberIntegralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberIntegralBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from activity_member_integral, since the
    // base bind looks up the binding by that layout id.
    return (ActivityMemberIntegralBinding)bind(component, view, R.layout.activity_member_integral);
  }
}
