/*
 * Builds the concrete binding for the activity_identifition_photo layout. mapBindings fills a
 * seven-slot array; the constructor passes the id-mapped views to the parent and keeps the root
 * LinearLayout and the included title binding. Rebind bookkeeping is a single dirty flag plus
 * delegation to the included binding, since no observable fields are tracked and setVm only stores
 * the view model.
 */
package com.dorrano.mingji.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityIdentifitionPhotoBindingImpl extends ActivityIdentifitionPhotoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and directly contains include_title, whose binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[]{"include_title"},
            new int[]{1},
            new int[]{com.dorrano.mingji.R.layout.include_title});
        // Slots 2 to 6 follow, giving seven slots in all: the count used here and in mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorrano.mingji.R.id.ll_id_front, 2);
        sViewsWithIds.put(com.dorrano.mingji.R.id.iv_id_front, 3);
        sViewsWithIds.put(com.dorrano.mingji.R.id.ll_id_reverse, 4);
        sViewsWithIds.put(com.dorrano.mingji.R.id.iv_id_reverse, 5);
        sViewsWithIds.put(com.dorrano.mingji.R.id.btn_next, 6);
    }
    // views
    @Nullable
    private final com.dorrano.mingji.databinding.IncludeTitleBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * Starts as all ones, so the binding counts as pending until invalidateAll replaces it; after
     * construction it is read or written only inside synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityIdentifitionPhotoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityIdentifitionPhotoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order: btnNext comes
        // first but sits in slot 6, while ivIdFront comes second from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Registering the included binding makes this binding its container, so its rebind
        // requests go through this one.
        this.mboundView0 = (com.dorrano.mingji.databinding.IncludeTitleBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        // Clears the root LinearLayout's tag that mapBindings used to find it; setRootTag then
        // stores this binding on the root view.
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding keeps separate flags and must be invalidated on its own before the
        // rebind is requested.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted and cast to IdentifitionPhotoViewModel; any other id
        // returns false.
        if (3 == variableId) {
            setVm((com.dorrano.mingji.ui.my.auth.IdentifitionPhotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dorrano.mingji.ui.my.auth.IdentifitionPhotoViewModel Vm) {
        // Stores the reference without setting a flag or requesting a rebind.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title binding follows the same lifecycle owner as this binding.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered (count 0 in the constructor), so there is nothing to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a later invalidation is kept for the next
            // pass; only the included title binding has work to execute.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
    }
}
