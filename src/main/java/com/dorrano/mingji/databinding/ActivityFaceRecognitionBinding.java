/*
 * Declares the typed handle for activity_face_recognition: the start button text view, the face
 * image and a tip text view. It also holds the vm variable, whose setter the generated subclass
 * provides. Inflate overloads without a component argument forward to their counterparts with
 * DataBindingUtil's default component. Every path ends in ViewDataBinding with the layout's id,
 * named through the fully qualified R class.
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
 * Binding for activity_face_recognition; the views below are looked up by id and never null.
 */
public abstract class ActivityFaceRecognitionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnStart;

  @NonNull
  public final android.widget.ImageView ivFace;

  @NonNull
  public final android.widget.TextView tvTip;

  /**
   * Read through getVm and set only by the subclass's setVm, which may store null.
   */
  @Bindable
  protected com.dorrano.mingji.ui.my.auth.FaceRecognitionViewModel mVm;

  /**
   * The subclass passes the views already cast. The base only stores them in final fields and
   * passes _localFieldCount up.
   */
  protected ActivityFaceRecognitionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnStart,
      android.widget.ImageView ivFace,
      android.widget.TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.ivFace = ivFace;
    this.tvTip = tvTip;
  }

  public abstract void setVm(@Nullable com.dorrano.mingji.ui.my.auth.FaceRecognitionViewModel vm);

  @Nullable
  public com.dorrano.mingji.ui.my.auth.FaceRecognitionViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityFaceRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the same root and attach arguments and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityFaceRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFaceRecognitionBinding>inflateInternal(inflater, com.dorrano.mingji.R.layout.activity_face_recognition, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFaceRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must place the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityFaceRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFaceRecognitionBinding>inflateInternal(inflater, com.dorrano.mingji.R.layout.activity_face_recognition, null, false, component);
  }

  public static ActivityFaceRecognitionBinding bind(@NonNull View view) {
    // Uses the default component. The view must be the root of activity_face_recognition for the
    // cast in the two-argument form to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityFaceRecognitionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFaceRecognitionBinding)bind(component, view, com.dorrano.mingji.R.layout.activity_face_recognition);
  }
}
