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
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.my.apply.ApplyStateViewModel;

/**
 * Binding for the application status screen: an icon, a content text and a back text, all
 * non-null.
 */
public abstract class ActivityApplyStateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvContent;

  /**
   * Variable bound as "vm"; stored only, the subclass controls any rebind.
   */
  @Bindable
  protected ApplyStateViewModel mVm;

  /**
   * Views are assigned by position, so subclass arguments must follow this order exactly.
   */
  protected ActivityApplyStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvBack, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvBack = tvBack;
    this.tvContent = tvContent;
  }

  /**
   * Implemented in the generated subclass; null clears the model.
   */
  public abstract void setVm(@Nullable ApplyStateViewModel vm);

  @Nullable
  public ApplyStateViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityApplyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToRoot) {
    // Default binding component, so adapters registered globally apply here.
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
  public static ActivityApplyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToRoot, @Nullable Object viewComponent) {
    // The layout id fixes which XML this binding expects; the subclass casts depend on it.
    return ViewDataBinding.<ActivityApplyStateBinding>inflateInternal(inflater, R.layout.activity_apply_state, container, attachToRoot, viewComponent);
  }

  @NonNull
  public static ActivityApplyStateBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root is neither attached nor given parent layout params.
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
  public static ActivityApplyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object viewComponent) {
    // Null container with false: the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityApplyStateBinding>inflateInternal(inflater, R.layout.activity_apply_state, null, false, viewComponent);
  }

  /**
   * The view must have been inflated from the status layout.
   */
  public static ActivityApplyStateBinding bind(@NonNull View view) {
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
  public static ActivityApplyStateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only when the view came from this layout.
    return (ActivityApplyStateBinding)bind(bindingComponent, view, R.layout.activity_apply_state);
  }
}
