/*
 * Defines the typed handle for the fragment_teacher_introduce layout. It holds that layout's
 * LinearLayout as a final field and a TeacherIntroduceViewModel variable that getVm returns. Its
 * static factories either inflate the layout or wrap a view that is already inflated, and each
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. The
 * overloads that take no component pass DataBindingUtil.getDefaultComponent(), and
 * FragmentTeacherIntroduceBindingImpl supplies setVm and the rebind bookkeeping.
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
import android.widget.LinearLayout;

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.teacher.TeacherIntroduceViewModel;

public abstract class FragmentTeacherIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llParent;

  /**
   * Protected so that the subclass's setVm can write it and getVm can read it back; it stays null
   * until a model is set.
   */
  @Bindable
  protected TeacherIntroduceViewModel mVm;

  protected FragmentTeacherIntroduceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llParent = llParent;
  }

  public abstract void setVm(@Nullable TeacherIntroduceViewModel vm);

  @Nullable
  public TeacherIntroduceViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentTeacherIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so this is the usual entry point for inflating under a
    // parent. root supplies layout params, and the tree is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTeacherIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_teacher_introduce, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeacherIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTeacherIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_teacher_introduce, null, false, component);
  }

  public static FragmentTeacherIntroduceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeacherIntroduceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that already holds this layout by casting the general binding found for the
    // layout id to this type.
    return (FragmentTeacherIntroduceBinding)bind(component, view, R.layout.fragment_teacher_introduce);
  }
}
