/*
 * Declares the typed view handle for fragment_goods_classify_list: a RadioGroup with four
 * RadioButtons, a SmartRefreshLayout, a RecyclerView, a TextView and a bindable
 * GoodsClassifyListViewModel. A subclass finds these views and passes them to the constructor. The
 * static inflate and bind methods create or attach the binding for this layout id, filling in the
 * default component when none is given.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.goods.GoodsClassifyListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentGoodsClassifyListBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbClassify;

  @NonNull
  public final RadioButton rbSortJg;

  @NonNull
  public final RadioButton rbSortJx;

  @NonNull
  public final RadioButton rbSortXp;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RadioGroup rgHead;

  @NonNull
  public final TextView viewNull;

  @Bindable
  protected GoodsClassifyListViewModel mVm;

  /**
   * Four parameters share the RadioButton type, so a subclass that passed them in the wrong order
   * would still compile; FragmentGoodsClassifyListBindingImpl passes bindings[5], [4], [2] and [3]
   * so that rb_classify, rb_sort_jg, rb_sort_jx and rb_sort_xp land in the matching fields.
   */
  protected FragmentGoodsClassifyListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton rbClassify, RadioButton rbSortJg, RadioButton rbSortJx,
      RadioButton rbSortXp, RecyclerView recycle, SmartRefreshLayout refreshLayout,
      RadioGroup rgHead, TextView viewNull) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbClassify = rbClassify;
    this.rbSortJg = rbSortJg;
    this.rbSortJx = rbSortJx;
    this.rbSortXp = rbSortXp;
    this.recycle = recycle;
    this.refreshLayout = refreshLayout;
    this.rgHead = rgHead;
    this.viewNull = viewNull;
  }

  public abstract void setVm(@Nullable GoodsClassifyListViewModel Vm);

  @Nullable
  public GoodsClassifyListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentGoodsClassifyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root, or root only gives it
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGoodsClassifyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGoodsClassifyListBinding>inflateInternal(inflater, R.layout.fragment_goods_classify_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoodsClassifyListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached and has no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGoodsClassifyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGoodsClassifyListBinding>inflateInternal(inflater, R.layout.fragment_goods_classify_list, null, false, component);
  }

  public static FragmentGoodsClassifyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoodsClassifyListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for this layout id; a view from another layout would not yield this
    // type.
    return (FragmentGoodsClassifyListBinding)bind(component, view, R.layout.fragment_goods_classify_list);
  }
}
