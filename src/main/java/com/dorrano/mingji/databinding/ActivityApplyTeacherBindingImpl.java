/*
 * Concrete data binding for the teacher application screen. Static tables map each view id to a
 * slot, and mapBindings fills a slot array once from the inflated tree. The constructor hands
 * those views to the base class and wires in the included title bar binding. No expression reads
 * the vm variable, so a rebind only cascades to the title binding. The dirty flags serve mainly to
 * report pending work.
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
 * Slots: 0 root, 1 included title, 2 etName, 3 etPhone, 4 tvAddress, 5 tvSelectAddress, 6 etDetailsAddress, 7 llIdFront, 8 ivIdFront, 9 llIdReverse, 10 ivIdReverse, 11 llCertification, 12 ivCertification, 13 llHonorCertification, 14 ivHonorCertification, 15 llMedel, 16 ivMedel, 17 etRemark, 18 cbAgreement, 19 tvProtocol, 20 tvSubmit; 21 in total.
 */
public class ActivityApplyTeacherBindingImpl extends ActivityApplyTeacherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 21 must equal the slot count passed to mapBindings. The root, index 0, contains
        // one include_title whose binding object goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {1},
            new int[] {R.layout.include_title});
        // Resolves view ids to slots 2 to 20, so mapBindings can put each found view at its slot
        // and the constructor can cast bindings[n].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_name, 2);
        sViewsWithIds.put(R.id.et_phone, 3);
        sViewsWithIds.put(R.id.tv_address, 4);
        sViewsWithIds.put(R.id.tv_select_address, 5);
        sViewsWithIds.put(R.id.et_details_address, 6);
        sViewsWithIds.put(R.id.ll_id_front, 7);
        sViewsWithIds.put(R.id.iv_id_front, 8);
        sViewsWithIds.put(R.id.ll_id_reverse, 9);
        sViewsWithIds.put(R.id.iv_id_reverse, 10);
        sViewsWithIds.put(R.id.ll_certification, 11);
        sViewsWithIds.put(R.id.iv_certification, 12);
        sViewsWithIds.put(R.id.ll_honor_certification, 13);
        sViewsWithIds.put(R.id.iv_honor_certification, 14);
        sViewsWithIds.put(R.id.ll_medel, 15);
        sViewsWithIds.put(R.id.iv_medel, 16);
        sViewsWithIds.put(R.id.et_remark, 17);
        sViewsWithIds.put(R.id.cb_agreement, 18);
        sViewsWithIds.put(R.id.tv_protocol, 19);
        sViewsWithIds.put(R.id.tv_submit, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final IncludeTitleBinding mboundView01;

    public ActivityApplyTeacherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root once and returns a 21-element array indexed by slot; for example, the
        // view with id et_name lands at bindings[2].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type at that slot. The base constructor receives the views in
     * its own field order, so the CheckBox from slot 18 comes first.
     */
    private ActivityApplyTeacherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments in the alphabetical order of the fields; each index is the view's slot.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            );
        // Slot 1 holds the included title's own binding rather than a view. Registering it as
        // contained lets lifecycle and rebinds reach it.
        this.mboundView01 = (IncludeTitleBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag before setRootTag stores this binding there, which is how
        // DataBindingUtil later finds the binding for the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. setVm and onFieldChange never touch the flags,
                // so invalidateAll is the only place that sets a bit here.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child first so its pending state is set before this binding requests a
        // rebind.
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
        // Pending work in the included title counts as pending here, so flushing this binding also
        // flushes the title.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted and routed to setVm; any other id returns false so the
        // caller knows this layout lacks it.
        if (3 == variableId) {
            setVm((com.dorrano.mingji.ui.my.apply.ApplyTeacherViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dorrano.mingji.ui.my.apply.ApplyTeacherViewModel Vm) {
        // No expression of the layout reads vm, so nothing is rebound.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the included title so both bindings follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the same lock invalidateAll uses, so a concurrent
        // invalidation is not lost between the two steps.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only binding work is the included title's own pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
