/*
 * Concrete binding for the activity_apply_xtxy layout, whose root holds an included title layout
 * and twenty-eight id-tagged views. mapBindings fills a thirty-slot array from the inflated tree;
 * the private constructor casts twenty-eight entries into the parent's fields and keeps the root
 * LinearLayout and the included title binding. No expression reads the view model, so a bind pass
 * only runs the included title binding, and invalidation, pending checks and the lifecycle owner
 * are passed on to it too.
 */
package com.dorrano.mingji.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.my.apply.ApplyXtxyViewModel;

public class ActivityApplyXtxyBindingImpl extends ActivityApplyXtxyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirty slots: 0 is the root, 1 the included title, 2 to 29 the views below; this must
        // equal the count given to mapBindings in the public constructor, and adding a view means
        // raising both.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {1},
            new int[] {R.layout.include_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers run from 2 upward; the constructor reads each view back from the array by
        // these numbers.
        sViewsWithIds.put(R.id.et_categorys, 2);
        sViewsWithIds.put(R.id.et_shop_name, 3);
        sViewsWithIds.put(R.id.et_company_name, 4);
        sViewsWithIds.put(R.id.et_public_account, 5);
        sViewsWithIds.put(R.id.et_public_duty, 6);
        sViewsWithIds.put(R.id.et_legal, 7);
        sViewsWithIds.put(R.id.et_legal_phone, 8);
        sViewsWithIds.put(R.id.tv_address, 9);
        sViewsWithIds.put(R.id.tv_select_address, 10);
        sViewsWithIds.put(R.id.et_details_address, 11);
        sViewsWithIds.put(R.id.et_remark, 12);
        sViewsWithIds.put(R.id.ll_legal_id_front, 13);
        sViewsWithIds.put(R.id.iv_legal_id_front, 14);
        sViewsWithIds.put(R.id.ll_legal_id_reverse, 15);
        sViewsWithIds.put(R.id.iv_legal_id_reverse, 16);
        sViewsWithIds.put(R.id.ll_certification, 17);
        sViewsWithIds.put(R.id.iv_certification, 18);
        sViewsWithIds.put(R.id.ll_legal_sign, 19);
        sViewsWithIds.put(R.id.iv_legal_sign, 20);
        sViewsWithIds.put(R.id.et_principal, 21);
        sViewsWithIds.put(R.id.et_principal_phone, 22);
        sViewsWithIds.put(R.id.ll_id_front, 23);
        sViewsWithIds.put(R.id.iv_id_front, 24);
        sViewsWithIds.put(R.id.ll_id_reverse, 25);
        sViewsWithIds.put(R.id.iv_id_reverse, 26);
        sViewsWithIds.put(R.id.tv_submit, 27);
        sViewsWithIds.put(R.id.cb_agreement, 28);
        sViewsWithIds.put(R.id.tv_protocol, 29);
    }
    /**
     * Binding for the included title layout in slot 1, kept so calls on this binding can be passed
     * on to it.
     */
    @Nullable
    private final IncludeTitleBinding mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits set at construction, so hasPendingBindings is true until the first executeBindings
     * clears the flags.
     */
    private long mDirtyFlags = -1L;

    public ActivityApplyXtxyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityApplyXtxyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's name-sorted parameter order, not slot order: cbAgreement
        // comes first and reads slot 28 because R.id.cb_agreement maps to 28, while etCategorys
        // comes second and reads slot 2. A slot holding a view of another class throws
        // ClassCastException here; two swapped EditText slots would run but put inputs in the
        // wrong fields.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[28]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[27]
            );
        // The include was placed in slot 1 by sIncludes.
        this.mboundView01 = (IncludeTitleBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flags and requests a rebind, so the included title binds in the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks work pending; this replaces the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included title's own pending work also counts, so a rebind here covers it.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the generated id of the "vm" variable
        if (3 == variableId) {
            // Only id 3 is accepted; a value of another type throws ClassCastException, and any
            // other id returns false.
            setVm((ApplyXtxyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ApplyXtxyViewModel Vm) {
        // Stores the model without setting dirty flags or requesting a rebind; no binding
        // expression reads it.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner as this one.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared together under the lock, so an invalidation arriving after this
            // point sets new flags for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included title binding's pending work now, inside this pass.
        executeBindingsOn(mboundView01);
    }
}
