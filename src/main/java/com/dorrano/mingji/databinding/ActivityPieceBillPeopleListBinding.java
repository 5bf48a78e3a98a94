/*
 * Exposes the views of the piece-bill people list layout as final fields: a RecyclerView, a
 * SmartRefreshLayout and a count TextView. It also holds a bindable view-model slot and offers
 * static factories that either inflate that layout or attach to an already inflated view. Each
 * factory without a component argument forwards to its deprecated twin with DataBindingUtil's
 * default component. Those twins hand the layout resource to ViewDataBinding, which builds the
 * concrete subclass. The view fields are fixed in the constructor, while the model changes only
 * through setVm.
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
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.order.piecebill.PieceBillPeopleListViewMmodel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityPieceBillPeopleListBinding extends ViewDataBinding {
  /**
   * Holds the model passed to setVm. It stays null until setVm is called, and getVm returns
   * whatever was last stored.
   */
  @Bindable
  protected PieceBillPeopleListViewMmodel mVm;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvPiecePeopleNum;

  /**
   * Subclasses pass in the views they have already located in the inflated tree. _localFieldCount
   * is the number of observable fields the subclass tracks.
   */
  protected ActivityPieceBillPeopleListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycle, SmartRefreshLayout refreshLayout,
      TextView tvPiecePeopleNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycle = recycle;
    this.refreshLayout = refreshLayout;
    this.tvPiecePeopleNum = tvPiecePeopleNum;
  }

  public abstract void setVm(@Nullable PieceBillPeopleListViewMmodel VM);

  @Nullable
  public PieceBillPeopleListViewMmodel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityPieceBillPeopleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPieceBillPeopleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPieceBillPeopleListBinding>inflateInternal(inflater, R.layout.activity_piece_bill_people_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPieceBillPeopleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, because the two-argument overload passes null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPieceBillPeopleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPieceBillPeopleListBinding>inflateInternal(inflater, R.layout.activity_piece_bill_people_list, null, false, component);
  }

  public static ActivityPieceBillPeopleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPieceBillPeopleListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view tree by layout id, so the view must be the root of
    // activity_piece_bill_people_list for this cast to hold.
    return (ActivityPieceBillPeopleListBinding)bind(component, view, R.layout.activity_piece_bill_people_list);
  }
}
