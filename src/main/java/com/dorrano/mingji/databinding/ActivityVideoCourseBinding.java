/*
 * Abstract binding for the activity_video_course layout: it holds fixed references to the eight
 * views that carry ids, plus the view-model variable, and offers static factories that inflate
 * that layout or attach to an inflated root. Each factory without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload, which hands the
 * layout id to ViewDataBinding. The constructor is protected and setVm abstract, so a concrete
 * subclass supplies the views and stores the view model.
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

public abstract class ActivityVideoCourseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivHeader;

  @NonNull
  public final android.widget.ImageView ivMenu;

  @NonNull
  public final android.widget.LinearLayout llWebview;

  @NonNull
  public final com.dueeeke.videoplayer.player.IjkVideoView player;

  @NonNull
  public final android.support.v7.widget.RecyclerView recycle;

  @NonNull
  public final android.widget.TextView tvTeacher;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Backing field for getVm; the concrete setVm writes it, and it may be null.
   */
  @Bindable
  protected com.dorrano.mingji.ui.course.video.VideoCourseViewModel mVm;

  /**
   * Views arrive in alphabetical order of the fields, not layout order, so two ImageViews or two
   * TextViews passed in swapped order would still compile but bind the wrong view.
   */
  protected ActivityVideoCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivHeader,
      android.widget.ImageView ivMenu,
      android.widget.LinearLayout llWebview,
      com.dueeeke.videoplayer.player.IjkVideoView player,
      android.support.v7.widget.RecyclerView recycle,
      android.widget.TextView tvTeacher,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivHeader = ivHeader;
    this.ivMenu = ivMenu;
    this.llWebview = llWebview;
    this.player = player;
    this.recycle = recycle;
    this.tvTeacher = tvTeacher;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable com.dorrano.mingji.ui.course.video.VideoCourseViewModel vm);

  @Nullable
  public com.dorrano.mingji.ui.course.video.VideoCourseViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityVideoCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_video_course under the given parent, which supplies layout
    // params; the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ActivityVideoCourseBinding>inflateInternal(inflater, R.layout.activity_video_course, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<ActivityVideoCourseBinding>inflateInternal(inflater, R.layout.activity_video_course, null, false, component);
  }

  public static ActivityVideoCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_video_course layout.
    return (ActivityVideoCourseBinding)bind(component, view, R.layout.activity_video_course);
  }
}
