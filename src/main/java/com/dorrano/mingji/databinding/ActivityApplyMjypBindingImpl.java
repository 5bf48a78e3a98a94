/*
 * Concrete binding for the activity_apply_mjyp layout. A static table tells mapBindings which of
 * 31 slots each view fills, and the private constructor casts those slots into the base class's
 * public view fields. The dirty-flag methods then only drive the included title binding, because
 * no expression here reads the view model.
 */
package com.dorrano.mingji.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dorrano.mingji.R;

public class ActivityApplyMjypBindingImpl extends ActivityApplyMjypBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, whose include at slot 1 is inflated from include_title; 31 is the total
    // slot count passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(31);
    sIncludes.setIncludes(0, 
      new String[] {"include_title"},
      new int[] {1},
      new int[] {R.layout.include_title});
    // Views with an id but no expression take slots 2 to 30, and each slot must match a cast index
    // in the private constructor; for example, cb_agreement at 29 becomes cbAgreement.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_categorys, 2);
    sViewsWithIds.put(R.id.et_shop_name, 3);
    sViewsWithIds.put(R.id.et_company_name, 4);
    sViewsWithIds.put(R.id.et_business_license, 5);
    sViewsWithIds.put(R.id.et_public_account, 6);
    sViewsWithIds.put(R.id.et_public_duty, 7);
    sViewsWithIds.put(R.id.et_legal, 8);
    sViewsWithIds.put(R.id.et_legal_phone, 9);
    sViewsWithIds.put(R.id.tv_address, 10);
    sViewsWithIds.put(R.id.tv_select_address, 11);
    sViewsWithIds.put(R.id.et_details_address, 12);
    sViewsWithIds.put(R.id.et_remark, 13);
    sViewsWithIds.put(R.id.ll_legal_id_front, 14);
    sViewsWithIds.put(R.id.iv_legal_id_front, 15);
    sViewsWithIds.put(R.id.ll_legal_id_reverse, 16);
    sViewsWithIds.put(R.id.iv_legal_id_reverse, 17);
    sViewsWithIds.put(R.id.ll_business_license, 18);
    sViewsWithIds.put(R.id.iv_business_license, 19);
    sViewsWithIds.put(R.id.ll_legal_sign, 20);
    sViewsWithIds.put(R.id.iv_legal_sign, 21);
    sViewsWithIds.put(R.id.et_principal, 22);
    sViewsWithIds.put(R.id.et_principal_phone, 23);
    sViewsWithIds.put(R.id.ll_id_front, 24);
    sViewsWithIds.put(R.id.iv_id_front, 25);
    sViewsWithIds.put(R.id.ll_id_reverse, 26);
    sViewsWithIds.put(R.id.iv_id_reverse, 27);
    sViewsWithIds.put(R.id.tv_submit, 28);
    sViewsWithIds.put(R.id.cb_agreement, 29);
    sViewsWithIds.put(R.id.tv_protocol, 30);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @Nullable
  private final com.dorrano.mingji.databinding.IncludeTitleBinding mboundView01;

  public ActivityApplyMjypBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and returns an Object[31] indexed by the slots from
    // the static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
  }
  private ActivityApplyMjypBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0 because nothing is observed. The arguments follow the base
    // constructor's parameter order, not slot order, so etBusinessLicense takes slot 5 while
    // etCategorys takes slot 2.
    super(bindingComponent, root, 0
      , (android.widget.CheckBox) bindings[29]
      , (android.widget.EditText) bindings[5]
      , (android.widget.EditText) bindings[2]
      , (android.widget.EditText) bindings[4]
      , (android.widget.EditText) bindings[12]
      , (android.widget.EditText) bindings[8]
      , (android.widget.EditText) bindings[9]
      , (android.widget.EditText) bindings[22]
      , (android.widget.EditText) bindings[23]
      , (android.widget.EditText) bindings[6]
      , (android.widget.EditText) bindings[7]
      , (android.widget.EditText) bindings[13]
      , (android.widget.EditText) bindings[3]
      , (android.widget.ImageView) bindings[19]
      , (android.widget.ImageView) bindings[25]
      , (android.widget.ImageView) bindings[27]
      , (android.widget.ImageView) bindings[15]
      , (android.widget.ImageView) bindings[17]
      , (android.widget.ImageView) bindings[21]
      , (android.widget.FrameLayout) bindings[18]
      , (android.widget.FrameLayout) bindings[24]
      , (android.widget.FrameLayout) bindings[26]
      , (android.widget.FrameLayout) bindings[14]
      , (android.widget.FrameLayout) bindings[16]
      , (android.widget.FrameLayout) bindings[20]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[30]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[28]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the layout tag on the root once its slot has been read.
    this.mboundView0.setTag(null);
    this.mboundView01 = (com.dorrano.mingji.databinding.IncludeTitleBinding) bindings[1];
    // Registers the title binding as a child so it rebinds along with this one.
    setContainedBinding(this.mboundView01);
    // Stores this binding on the root view so DataBindingUtil.getBinding can find it later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2L is the only flag this layout uses; there is no bit for the view model.
        mDirtyFlags = 0x2L;
    }
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Pending work exists if either this binding's flags or the included title binding has any
        // left.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 3 is accepted, and the cast throws ClassCastException for a value of another type.
    // Other ids return false so the caller can tell that nothing was set.
    if (3 == variableId) {
      setVm((com.dorrano.mingji.ui.my.apply.ApplyMjypViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.dorrano.mingji.ui.my.apply.ApplyMjypViewModel Vm) {
    // Only stores the model and sets no dirty bit or rebind request, so calling this refreshes no
    // view.
    this.mVm = Vm;
  }

  @Override
  public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change ever marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and clears the flags under the lock so a concurrent invalidateAll is not lost; the
    // copy is not used afterwards.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The only binding work is running the included title binding.
    executeBindingsOn(mboundView01);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
