/*
 * Gives typed access to the views of the fragment_my layout and to an optional MyFragmentViewModel
 * held in mVm. Static inflate overloads build a new view tree from R.layout.fragment_my through
 * ViewDataBinding.inflateInternal, while the bind overloads wrap a view tree that was already
 * inflated from that layout. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that take it
 * explicitly. The constructor is protected and the class abstract, so a concrete subclass supplies
 * the views and implements setVm, and getVm reads back whatever that subclass stored.
 */
package com.dorrano.mingji.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.my.MyFragmentViewModel;

/**
 * Each view field is final and set once in the constructor, so callers read the views directly
 * instead of looking them up by id.
 */
public abstract class FragmentMyBinding extends ViewDataBinding {
  /**
   * clMenu1 and clMenu2 are ConstraintLayouts, but clMenu3 and clMenu4 are LinearLayouts despite
   * the shared prefix, so any cast or layout params for them must follow the declared type.
   */
  @NonNull
  public final ConstraintLayout clMenu1;

  @NonNull
  public final ConstraintLayout clMenu2;

  @NonNull
  public final LinearLayout clMenu3;

  @NonNull
  public final LinearLayout clMenu4;

  @NonNull
  public final ImageView ivBargainingFragmentMy;

  @NonNull
  public final ImageView ivCicleFragmentMy;

  @NonNull
  public final ImageView ivContactFragmentMy;

  @NonNull
  public final ImageView ivFeeFragmentMy;

  @NonNull
  public final ImageView ivGzFragmentMy;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivJfFragmentMy;

  @NonNull
  public final ImageView ivLiveFragmentMy;

  @NonNull
  public final ImageView ivLocalFragmentMy;

  @NonNull
  public final ImageView ivMyContact;

  @NonNull
  public final ImageView ivMyMessage;

  @NonNull
  public final ImageView ivOnLineJobFragmentMy;

  @NonNull
  public final ImageView ivScFragmentMy;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivShareFragmentMy;

  @NonNull
  public final ImageView ivSongFragmentMy;

  @NonNull
  public final ImageView ivTs;

  @NonNull
  public final ImageView ivYhqFragmentMy;

  @NonNull
  public final ImageView ivYqhyFragmentMy;

  @NonNull
  public final LinearLayout llMyCourse;

  @NonNull
  public final LinearLayout llMyOrder;

  @NonNull
  public final LinearLayout llMySchedule;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final RelativeLayout mjdrFragmentMy;

  @NonNull
  public final RelativeLayout rlBargainingFragmentMy;

  @NonNull
  public final RelativeLayout rlCicleFragmentMy;

  @NonNull
  public final RelativeLayout rlContactFragmentMy;

  @NonNull
  public final RelativeLayout rlFeeFragmentMy;

  @NonNull
  public final RelativeLayout rlGzFragmentMy;

  @NonNull
  public final RelativeLayout rlJfFragmentMy;

  @NonNull
  public final RelativeLayout rlJqbFragmentMy;

  @NonNull
  public final RelativeLayout rlLibaoFragmentMy;

  @NonNull
  public final RelativeLayout rlLiveFragmentMy;

  @NonNull
  public final RelativeLayout rlLocalFragmentMy;

  @NonNull
  public final RelativeLayout rlMyContact;

  @NonNull
  public final RelativeLayout rlMyMessage;

  @NonNull
  public final RelativeLayout rlOnLineJobFragmentMy;

  @NonNull
  public final RelativeLayout rlScFragmentMy;

  @NonNull
  public final RelativeLayout rlShareFragmentMy;

  @NonNull
  public final RelativeLayout rlSongFragmentMy;

  @NonNull
  public final RelativeLayout rlTs;

  @NonNull
  public final RelativeLayout rlYhqFragmentMy;

  @NonNull
  public final RelativeLayout rlYqhyFragmentMy;

  /**
   * tvMobile, tvRenzheng and tvUserName are the only TextViews here, and nothing in this binding
   * writes their text, so callers must set it themselves.
   */
  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvRenzheng;

  @NonNull
  public final TextView tvUserName;

  @Bindable
  protected MyFragmentViewModel mVm;

  /**
   * Passes the binding component, root view and observable local field count to ViewDataBinding,
   * then stores each view argument in the field of the same name; neighbouring parameters share a
   * type, so a caller that swaps two of them still compiles but wires the wrong view.
   */
  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMenu1, ConstraintLayout clMenu2, LinearLayout clMenu3,
      LinearLayout clMenu4, ImageView ivBargainingFragmentMy, ImageView ivCicleFragmentMy,
      ImageView ivContactFragmentMy, ImageView ivFeeFragmentMy, ImageView ivGzFragmentMy,
      ImageView ivHeader, ImageView ivJfFragmentMy, ImageView ivLiveFragmentMy,
      ImageView ivLocalFragmentMy, ImageView ivMyContact, ImageView ivMyMessage,
      ImageView ivOnLineJobFragmentMy, ImageView ivScFragmentMy, ImageView ivSetting,
      ImageView ivShareFragmentMy, ImageView ivSongFragmentMy, ImageView ivTs,
      ImageView ivYhqFragmentMy, ImageView ivYqhyFragmentMy, LinearLayout llMyCourse,
      LinearLayout llMyOrder, LinearLayout llMySchedule, LinearLayout llOrder,
      RelativeLayout mjdrFragmentMy, RelativeLayout rlBargainingFragmentMy,
      RelativeLayout rlCicleFragmentMy, RelativeLayout rlContactFragmentMy,
      RelativeLayout rlFeeFragmentMy, RelativeLayout rlGzFragmentMy, RelativeLayout rlJfFragmentMy,
      RelativeLayout rlJqbFragmentMy, RelativeLayout rlLibaoFragmentMy,
      RelativeLayout rlLiveFragmentMy, RelativeLayout rlLocalFragmentMy,
      RelativeLayout rlMyContact, RelativeLayout rlMyMessage,
      RelativeLayout rlOnLineJobFragmentMy, RelativeLayout rlScFragmentMy,
      RelativeLayout rlShareFragmentMy, RelativeLayout rlSongFragmentMy, RelativeLayout rlTs,
      RelativeLayout rlYhqFragmentMy, RelativeLayout rlYqhyFragmentMy, TextView tvMobile,
      TextView tvRenzheng, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMenu1 = clMenu1;
    this.clMenu2 = clMenu2;
    this.clMenu3 = clMenu3;
    this.clMenu4 = clMenu4;
    this.ivBargainingFragmentMy = ivBargainingFragmentMy;
    this.ivCicleFragmentMy = ivCicleFragmentMy;
    this.ivContactFragmentMy = ivContactFragmentMy;
    this.ivFeeFragmentMy = ivFeeFragmentMy;
    this.ivGzFragmentMy = ivGzFragmentMy;
    this.ivHeader = ivHeader;
    this.ivJfFragmentMy = ivJfFragmentMy;
    this.ivLiveFragmentMy = ivLiveFragmentMy;
    this.ivLocalFragmentMy = ivLocalFragmentMy;
    this.ivMyContact = ivMyContact;
    this.ivMyMessage = ivMyMessage;
    this.ivOnLineJobFragmentMy = ivOnLineJobFragmentMy;
    this.ivScFragmentMy = ivScFragmentMy;
    this.ivSetting = ivSetting;
    this.ivShareFragmentMy = ivShareFragmentMy;
    this.ivSongFragmentMy = ivSongFragmentMy;
    this.ivTs = ivTs;
    this.ivYhqFragmentMy = ivYhqFragmentMy;
    this.ivYqhyFragmentMy = ivYqhyFragmentMy;
    this.llMyCourse = llMyCourse;
    this.llMyOrder = llMyOrder;
    this.llMySchedule = llMySchedule;
    this.llOrder = llOrder;
    this.mjdrFragmentMy = mjdrFragmentMy;
    this.rlBargainingFragmentMy = rlBargainingFragmentMy;
    this.rlCicleFragmentMy = rlCicleFragmentMy;
    this.rlContactFragmentMy = rlContactFragmentMy;
    this.rlFeeFragmentMy = rlFeeFragmentMy;
    this.rlGzFragmentMy = rlGzFragmentMy;
    this.rlJfFragmentMy = rlJfFragmentMy;
    this.rlJqbFragmentMy = rlJqbFragmentMy;
    this.rlLibaoFragmentMy = rlLibaoFragmentMy;
    this.rlLiveFragmentMy = rlLiveFragmentMy;
    this.rlLocalFragmentMy = rlLocalFragmentMy;
    this.rlMyContact = rlMyContact;
    this.rlMyMessage = rlMyMessage;
    this.rlOnLineJobFragmentMy = rlOnLineJobFragmentMy;
    this.rlScFragmentMy = rlScFragmentMy;
    this.rlShareFragmentMy = rlShareFragmentMy;
    this.rlSongFragmentMy = rlSongFragmentMy;
    this.rlTs = rlTs;
    this.rlYhqFragmentMy = rlYhqFragmentMy;
    this.rlYqhyFragmentMy = rlYqhyFragmentMy;
    this.tvMobile = tvMobile;
    this.tvRenzheng = tvRenzheng;
    this.tvUserName = tvUserName;
  }

  /**
   * Abstract so the concrete binding decides how a new view model is stored and whether a rebind
   * follows; null is accepted.
   */
  public abstract void setVm(@Nullable MyFragmentViewModel vm);

  /**
   * Returns null until a view model has been set.
   */
  @Nullable
  public MyFragmentViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the new view is not added to it.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form that the three-argument overload delegates to; inflateInternal
   * inflates R.layout.fragment_my and returns the binding typed as FragmentMyBinding.
   */
  @Deprecated
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and gets no layout params from a parent.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the form above but with a caller-chosen component, passing a null root and
   * attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_my instead of inflating a new one, using the
   * default component.
   */
  public static FragmentMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding resolved for this view and R.layout.fragment_my is a
    // FragmentMyBinding, which holds only when the view came from this layout.
    return (FragmentMyBinding)bind(component, view, R.layout.fragment_my);
  }
}
