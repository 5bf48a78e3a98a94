/*
 * Implements ActivitySubmitCircleBinding for activity_submit_circle. mapBindings fills eight slots
 * from the inflated tree; the private constructor passes seven of them to the base in its field
 * order and keeps slot 0 as the root. Pending work is one flag word guarded by the instance lock.
 * invalidateAll sets 0x2 and queues a rebind, and executeBindings clears the flag without touching
 * any view.
 */
package com.dorrano.mingji.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.support.v7.widget.RecyclerView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.telephone.circle.SubmitCircleViewModel;

public class ActivitySubmitCircleBindingImpl extends ActivitySubmitCircleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // slot 0 is the root android.widget.LinearLayout; every other view is id-only, the screen fills them in code.
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.save, 3);
    sViewsWithIds.put(R.id.et_title, 4);
    sViewsWithIds.put(R.id.et_content, 5);
    sViewsWithIds.put(R.id.recycle, 6);
    sViewsWithIds.put(R.id.tv_topic, 7);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // listeners
  // Inverse Binding Event Handlers

  public ActivitySubmitCircleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots: the root plus the seven ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivitySubmitCircleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base parameter order is etContent, etTitle, ivBack, recycle, save, tvTitle, tvTopic, so
    // etContent takes slot 5 and etTitle takes slot 4.
    super(bindingComponent, root, 0
        , (EditText) bindings[5]
        , (EditText) bindings[4]
        , (ImageView) bindings[1]
        , (RecyclerView) bindings[6]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag, and setRootTag then attaches this binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment drops any earlier flags and leaves only 0x2.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays nonzero until executeBindings consumes the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 3 is the id of the "vm" variable
    if (3 == variableId) {
      setVm((SubmitCircleViewModel) variable);
    }
    else {
      // Unknown ids return false instead of throwing; a wrong object type for id 3 fails the cast.
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable SubmitCircleViewModel Vm) {
    // The layout binds no expression to the view model, so it is only stored.
    this.mVm = Vm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change can request a rebind from here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and zeroes the flags atomically under the lock.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
