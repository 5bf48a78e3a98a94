/*
 * Builds the address-manager binding from an inflated view tree. Static tables tell mapBindings
 * which slots of a five-element array hold the root, the title frame, the nested title binding and
 * the two id-tagged views. The constructor unpacks that array into fields, registers the nested
 * title binding as contained, and calls invalidateAll so a first rebind is scheduled.
 * executeBindings reads and clears the dirty flags under the instance lock and then only executes
 * the nested title binding; the view model is stored but no binding here reads it.
 */
package com.dorrano.mingji.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.my.AddressManagerViewModel;

public class ActivityAddressManagerBindingImpl extends ActivityAddressManagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 root, 1 title frame, 2 nested title binding, 3 list, 4 add-address text.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include_title_new layout sits inside the view at slot 1, and its binding is placed
        // in slot 2, so bindings[2] below is an IncludeTitleNewBinding rather than a View.
        sIncludes.setIncludes(1, 
            new String[] {"include_title_new"},
            new int[] {2},
            new int[] { R.layout.include_title_new});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycle, 3);
        sViewsWithIds.put(R.id.tv_add_address, 4);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private final IncludeTitleNewBinding mboundView1;

    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    public ActivityAddressManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAddressManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[4]
            );
        // Clears the binding tag that mapBindings used to find this view.
        this.includeTitle.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (IncludeTitleNewBinding) bindings[2];
        // Links the nested binding to this one, so its rebind requests go through this binding.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is nonzero, so hasPendingBindings reports true until executeBindings resets
                // the flags. The nested binding is invalidated too, so it rebinds in the same
                // pass.
                mDirtyFlags = 0x2L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if either this binding's flags or the nested title binding still
            // have work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is routed to setVm. Any other id returns false, which tells the
        // caller the variable does not belong to this layout; a value of the wrong type throws
        // ClassCastException.
        if (3 == variableId) {
            setVm((AddressManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable AddressManagerViewModel Vm) {
        // Only stores the model. No flag is set and no rebind is requested, so assigning it
        // changes no view.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested title binding observes with the same lifecycle owner.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }



    @Override



    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {



        // Zero local fields were passed to the base, so no observable is tracked and every change
        // report returns false.
        return false;



    }




    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen under one lock, so an invalidateAll on another
            // thread cannot slip between the read and the clear.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Executing the nested title layout is the only binding work done here.
        executeBindingsOn(mboundView1);
    }
}
