/*
 * Builds the binding for a layout of 19 slots: the root, an included title and 17 id'd views,
 * among them text fields, address pickers, three image frames and the agreement controls. A static
 * include table and an id-to-slot table drive mapBindings, which fills the slot array from the
 * root. The private constructor casts each slot to its widget type for the parent, keeps the root
 * and the title binding, and schedules a first rebind. Because no expression reads the view model,
 * executing bindings only runs the included title's pending bindings, while a locked dirty-flag
 * word tracks whether work is pending.
 */
package com.dorrano.mingji.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dorrano.mingji.R;

/**
 * Slots: 0 root, 1 included title, 2 etShopName, 3 etCategorys, 4 etName, 5 etPhone, 6 tvAddress, 7 tvSelectAddress, 8 etDetailsAddress, 9 llIdFront, 10 ivIdFront, 11 llIdReverse, 12 ivIdReverse, 13 llCertification, 14 ivCertification, 15 etRemark, 16 cbAgreement, 17 tvProtocol, 18 tvSubmit; 19 in total.
 */
public class ActivityApplyXtyjBindingImpl extends ActivityApplyXtyjBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 19 to match mapBindings; slot 0 includes include_title as slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {1},
            new int[] {R.layout.include_title});
        // Every id here must exist in the layout under the same name, or its slot stays empty and
        // the cast in the constructor yields null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_shop_name, 2);
        sViewsWithIds.put(R.id.et_categorys, 3);
        sViewsWithIds.put(R.id.et_name, 4);
        sViewsWithIds.put(R.id.et_phone, 5);
        sViewsWithIds.put(R.id.tv_address, 6);
        sViewsWithIds.put(R.id.tv_select_address, 7);
        sViewsWithIds.put(R.id.et_details_address, 8);
        sViewsWithIds.put(R.id.ll_id_front, 9);
        sViewsWithIds.put(R.id.iv_id_front, 10);
        sViewsWithIds.put(R.id.ll_id_reverse, 11);
        sViewsWithIds.put(R.id.iv_id_reverse, 12);
        sViewsWithIds.put(R.id.ll_certification, 13);
        sViewsWithIds.put(R.id.iv_certification, 14);
        sViewsWithIds.put(R.id.et_remark, 15);
        sViewsWithIds.put(R.id.cb_agreement, 16);
        sViewsWithIds.put(R.id.tv_protocol, 17);
        sViewsWithIds.put(R.id.tv_submit, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The included title's binding, kept so lifecycle and rebinding reach it.
     */
    @Nullable
    private final IncludeTitleBinding mboundView01;

    public ActivityApplyXtyjBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects all 19 slots in one pass over the root before the private constructor casts
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The parent receives 17 views: one check box, six edit texts, three image views, three frame
     * layouts and four text views; slots 9, 11 and 13 are cast to FrameLayout, so the layout must
     * declare those views as FrameLayout or construction throws ClassCastException.
     */
    private ActivityApplyXtyjBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments in the alphabetical order of the fields; each index is the view's slot.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView01 = (IncludeTitleBinding) bindings[1];
        // Registers the title as a child binding of this one.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag marks it with this binding for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flags and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero flag keeps hasPendingBindings true until executeBindings resets it.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included title as well, so both rebind in the same pass.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags first, under the lock; the title's state only decides when they are clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is handled; its value must be an ApplyXtyjViewModel or null, any other id
        // returns false without changes.
        if (3 == variableId) {
            setVm((com.dorrano.mingji.ui.my.apply.ApplyXtyjViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dorrano.mingji.ui.my.apply.ApplyXtyjViewModel Vm) {
        // No expression of the layout reads vm, so nothing is rebound.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Shares the lifecycle owner with the included title.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is tracked, since the local field count is 0, so nothing triggers a rebind
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags to zero inside the lock keeps a concurrent invalidateAll from
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The included title's pending bindings run inline.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
