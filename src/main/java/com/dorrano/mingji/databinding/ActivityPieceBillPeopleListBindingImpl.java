/*
 * Builds the concrete binding for the piece-bill people list layout. The static tables tell
 * mapBindings which slot of a five-entry array each view lands in, and the private constructor
 * casts those slots into the base fields and the included title binding. Dirty state lives in
 * mDirtyFlags and is read and written under the object's lock. invalidateAll sets that state and
 * schedules a rebind; executeBindings clears it and only forwards the pass to the included title.
 * The model given to setVm is stored but no binding here reads it.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.order.piecebill.PieceBillPeopleListViewMmodel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityPieceBillPeopleListBindingImpl extends ActivityPieceBillPeopleListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are five slots: 0 is the root LinearLayout, 1 is the included title, and 2 to 4
        // are the three views whose ids are registered below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The root, slot 0, contains one include_title layout, and its binding is stored in slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {1},
            new int[] {R.layout.include_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_piece_people_num, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.recycle, 4);
    }
    @NonNull
    private final LinearLayout mboundView01;
    @Nullable
    private final IncludeTitleBinding mboundView00;

    public ActivityPieceBillPeopleListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree from root and fills an array of the given size, using
        // sIncludes and sViewsWithIds to decide where each view goes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPieceBillPeopleListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, which is why onFieldChange has no cases. Each view comes
        // from its mapped slot; for example, recycle is bindings[4] because R.id.recycle was
        // mapped to 4 above.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[4]
            , (SmartRefreshLayout) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView00 = (IncludeTitleBinding) bindings[1];
        // Registers the title as a child binding, so rebind requests from the title go through
        // this binding.
        setContainedBinding(this.mboundView00);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Clears the root's layout tag, then setRootTag marks the root view with this binding.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this one bit is set here, but hasPendingBindings treats any nonzero value
                // as pending.
                mDirtyFlags = 0x2L;
        }
        mboundView00.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title also counts, so waiting on this method also waits for
        // the title.
        if (mboundView00.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id of vm
        if (3 == variableId) {
            setVm((PieceBillPeopleListViewMmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable PieceBillPeopleListViewMmodel Vm) {
        // Stores the model only and requests no rebind, because executeBindings does not read it.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included title observes with the same lifecycle.
        mboundView00.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting the flags under the lock means an invalidateAll arriving after
            // this point sets fresh flags for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included title's pending bindings.
        executeBindingsOn(mboundView00);
    }
    /**
     * Starts with every bit set, so the binding reports pending work even before the constructor
     * calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
