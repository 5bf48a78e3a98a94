/*
 * Declares the eighteen typed view handles of the post detail layout, the vm slot, and static
 * factories that build a binding from the layout resource. The inflate and bind overloads without
 * a component delegate to deprecated ones that pass DataBindingUtil's default component. Those
 * call inflateInternal or the base bind with R.layout.activity_circle_detail. The concrete
 * subclass passes each view into the constructor in a fixed order, and the fields never change
 * after that.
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
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import com.dorrano.mingji.ui.my.CircleDetailViewModel;

import com.dorrano.mingji.R;

/**
 * Binding for activity_circle_detail; the post detail screen sets every view itself from the view model's events.
 */
public abstract class ActivityCircleDetailBinding extends ViewDataBinding {
  /**
   * The fields are declared in alphabetical order of their ids, not layout order, and the
   * constructor parameters follow the same order.
   */
  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final ImageView ivRightImage;

  @NonNull
  public final RecyclerView recycleImg;

  @NonNull
  public final RecyclerView recycleReplay;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvInvitationTitle;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopic;

  /**
   * Null until setVm runs. getVm returns it unchanged.
   */
  @Bindable
  protected CircleDetailViewModel mVm;

  /**
   * Many parameters share a type, so the compiler will not catch a swapped order. The subclass
   * must pass the views exactly in this sequence.
   */
  protected ActivityCircleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, ImageView ivBack, ImageView ivComment, ImageView ivHeader, ImageView ivPraise, ImageView ivRightImage, RecyclerView recycleImg, RecyclerView recycleReplay, TextView tvComment, TextView tvContent, TextView tvDate, TextView tvDelete, TextView tvInvitationTitle, TextView tvNickname, TextView tvPraise, TextView tvSend, TextView tvTitle, TextView tvTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.ivBack = ivBack;
    this.ivComment = ivComment;
    this.ivHeader = ivHeader;
    this.ivPraise = ivPraise;
    this.ivRightImage = ivRightImage;
    this.recycleImg = recycleImg;
    this.recycleReplay = recycleReplay;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvDelete = tvDelete;
    this.tvInvitationTitle = tvInvitationTitle;
    this.tvNickname = tvNickname;
    this.tvPraise = tvPraise;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
    this.tvTopic = tvTopic;
  }

  /**
   * The subclass decides whether storing the model also marks anything dirty.
   */
  public abstract void setVm(@Nullable CircleDetailViewModel vm);

  @Nullable
  public CircleDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component supplies the app-wide binding adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only takes its layout
    // parameters from it.
    return ViewDataBinding.<ActivityCircleDetailBinding>inflateInternal(inflater, R.layout.activity_circle_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCircleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot is false, so the caller must attach the returned root view.
    return ViewDataBinding.<ActivityCircleDetailBinding>inflateInternal(inflater, R.layout.activity_circle_detail, null, false, component);
  }

  public static ActivityCircleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCircleDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps the bindings of an already inflated view by layout id and narrows the result to this
    // type.
    return (ActivityCircleDetailBinding)bind(component, view, R.layout.activity_circle_detail);
  }
}
