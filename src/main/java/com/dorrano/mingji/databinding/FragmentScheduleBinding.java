/*
 * Typed holder for the fragment_schedule layout, exposing fourteen views as public final fields
 * plus a @Bindable ScheduleViewModel. The views are an EditText, a LinearLayout, a WeekCalendar, a
 * SmartRefreshLayout, three RecyclerViews, a WebView and six TextViews. The protected constructor
 * receives them positionally in the alphabetical order of the fields. The static inflate and bind
 * methods route through ViewDataBinding with this layout's id and return a concrete subclass,
 * since setVm is abstract.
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

/**
 * Binding for fragment_schedule; the views below are looked up by id and never null.
 */
public abstract class FragmentScheduleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnGoLive;

  @NonNull
  public final android.widget.TextView btnGoVideo;

  /**
   * Typed EditText, so text entered by the user can be read from this field.
   */
  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final android.widget.LinearLayout llKejian;

  /**
   * One of three RecyclerViews here with recycleAll and rvList; each needs its own adapter and
   * layout manager before it shows items.
   */
  @NonNull
  public final android.support.v7.widget.RecyclerView recycle;

  @NonNull
  public final android.support.v7.widget.RecyclerView recycleAll;

  /**
   * From the com.scwang.smartrefresh library; not an Android SDK class.
   */
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.support.v7.widget.RecyclerView rvList;

  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvKejianTitle;

  @NonNull
  public final android.widget.TextView tvNoClass;

  @NonNull
  public final android.widget.TextView vEmpty;

  /**
   * WeekCalendar comes from the com.necer.calendar library.
   */
  @NonNull
  public final com.necer.calendar.WeekCalendar wc;

  @NonNull
  public final android.webkit.WebView webXianxia;

  @Bindable
  protected com.dorrano.mingji.ui.my.mycourse.ScheduleViewModel mVm;

  /**
   * Six TextView parameters sit side by side, so swapping two in a subclass would still compile
   * but bind the wrong views.
   */
  protected FragmentScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnGoLive,
      android.widget.TextView btnGoVideo,
      android.widget.EditText etSearch,
      android.widget.LinearLayout llKejian,
      android.support.v7.widget.RecyclerView recycle,
      android.support.v7.widget.RecyclerView recycleAll,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout,
      android.support.v7.widget.RecyclerView rvList,
      android.widget.TextView tvDate,
      android.widget.TextView tvKejianTitle,
      android.widget.TextView tvNoClass,
      android.widget.TextView vEmpty,
      com.necer.calendar.WeekCalendar wc,
      android.webkit.WebView webXianxia) {
    // _localFieldCount sizes the base class's table of observed fields; the view fields are set
    // after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoLive = btnGoLive;
    this.btnGoVideo = btnGoVideo;
    this.etSearch = etSearch;
    this.llKejian = llKejian;
    this.recycle = recycle;
    this.recycleAll = recycleAll;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.tvDate = tvDate;
    this.tvKejianTitle = tvKejianTitle;
    this.tvNoClass = tvNoClass;
    this.vEmpty = vEmpty;
    this.wc = wc;
    this.webXianxia = webXianxia;
  }

  /**
   * Abstract, so each subclass decides whether storing the model also schedules a rebind.
   */
  public abstract void setVm(@Nullable com.dorrano.mingji.ui.my.mycourse.ScheduleViewModel vm);

  @Nullable
  public com.dorrano.mingji.ui.my.mycourse.ScheduleViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<FragmentScheduleBinding>inflateInternal(inflater, com.dorrano.mingji.R.layout.fragment_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentScheduleBinding>inflateInternal(inflater, com.dorrano.mingji.R.layout.fragment_schedule, null, false, component);
  }

  public static FragmentScheduleBinding bind(@NonNull View view) {
    // Wraps an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_schedule inflation.
    return (FragmentScheduleBinding)bind(component, view, com.dorrano.mingji.R.layout.fragment_schedule);
  }
}
