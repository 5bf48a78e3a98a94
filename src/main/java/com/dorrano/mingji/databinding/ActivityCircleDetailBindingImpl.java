/*
 * Concrete binding for the post detail layout. It maps nineteen slots from the inflated tree, the
 * root plus eighteen id-only views, and hands the views to the base class. There is no include and
 * no bound expression, so the dirty flags only record that a pass is pending, and executeBindings
 * just clears them. A vm passed through setVariable neither marks anything dirty nor requests a
 * rebind.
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
import com.dorrano.mingji.ui.my.CircleDetailViewModel;

public class ActivityCircleDetailBindingImpl extends ActivityCircleDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Null because the layout has no include, so mapBindings has no nested layout to create.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // slot 0 is the root android.widget.LinearLayout; every other view is id-only, the screen fills them in code.
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.iv_right_image, 3);
    sViewsWithIds.put(R.id.iv_header, 4);
    sViewsWithIds.put(R.id.tv_nickname, 5);
    sViewsWithIds.put(R.id.tv_date, 6);
    sViewsWithIds.put(R.id.tv_delete, 7);
    sViewsWithIds.put(R.id.tv_invitation_title, 8);
    sViewsWithIds.put(R.id.tv_topic, 9);
    sViewsWithIds.put(R.id.tv_content, 10);
    sViewsWithIds.put(R.id.recycle_img, 11);
    sViewsWithIds.put(R.id.iv_praise, 12);
    sViewsWithIds.put(R.id.tv_praise, 13);
    sViewsWithIds.put(R.id.iv_comment, 14);
    sViewsWithIds.put(R.id.tv_comment, 15);
    sViewsWithIds.put(R.id.recycle_replay, 16);
    sViewsWithIds.put(R.id.et_input, 17);
    sViewsWithIds.put(R.id.tv_send, 18);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // listeners
  // Inverse Binding Event Handlers

  public ActivityCircleDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 is the highest slot index plus one (18 + 1), which leaves room for tv_send in the last
    // slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private ActivityCircleDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts pick slots out of layout order to match the alphabetical parameter list. For
    // example, bindings[17] (et_input) is passed first and bindings[9] (tv_topic) last.
    super(bindingComponent, root, 0
        , (EditText) bindings[17]
        , (ImageView) bindings[1]
        , (ImageView) bindings[14]
        , (ImageView) bindings[4]
        , (ImageView) bindings[12]
        , (ImageView) bindings[3]
        , (RecyclerView) bindings[11]
        , (RecyclerView) bindings[16]
        , (TextView) bindings[15]
        , (TextView) bindings[10]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[5]
        , (TextView) bindings[13]
        , (TextView) bindings[18]
        , (TextView) bindings[2]
        , (TextView) bindings[9]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The layout tag is no longer needed once mapBindings has found the root, so it is cleared
    // before setRootTag records this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts with a pending pass even though nothing is bound, so hasPendingBindings reports true
    // until the first executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value means a pass is pending, and 0x2L is the only value set here.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // There is no child binding to check, so only this binding's own flags count.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 3 is the id of the "vm" variable
    if (3 == variableId) {
      setVm((CircleDetailViewModel) variable);
    }
    else {
      // Unknown ids return false so callers can tell the variable does not exist in this layout.
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable CircleDetailViewModel Vm) {
    // The layout binds no expression to the view model, so it is only stored.
    this.mVm = Vm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, so there is never a change to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Clearing the flags under the lock is all a pass does, and it makes hasPendingBindings false
    // afterwards.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
