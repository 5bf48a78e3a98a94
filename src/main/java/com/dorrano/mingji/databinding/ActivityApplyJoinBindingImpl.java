/*
 * Creates the apply-join binding by mapping a thirteen-slot array from the inflated tree. Slot 0
 * is the root, slot 1 the include_title binding, and slots 2 to 12 the id-tagged views. The
 * constructor reorders those slots into the superclass's parameter order, adopts the title
 * binding, and invalidates so a first pass is queued. executeBindings clears the dirty flags under
 * the lock and then only runs the title binding; the view model is kept but feeds no view.
 */
package com.dorrano.mingji.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.my.apply.ApplyJoinViewModel;

public class ActivityApplyJoinBindingImpl extends ActivityApplyJoinBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: the root, the title binding, then eleven views at 2 to 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The include_title layout is inside the root, and its binding fills slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {1},
            new int[] { R.layout.include_title});
        // Each id maps to the array index that the constructor reads. For example,
        // R.id.iv_certification goes to slot 9, which becomes ivCertification, the third
        // superclass argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_name, 2);
        sViewsWithIds.put(R.id.et_phone, 3);
        sViewsWithIds.put(R.id.ll_id_front, 4);
        sViewsWithIds.put(R.id.iv_id_front, 5);
        sViewsWithIds.put(R.id.ll_id_reverse, 6);
        sViewsWithIds.put(R.id.iv_id_reverse, 7);
        sViewsWithIds.put(R.id.ll_certification, 8);
        sViewsWithIds.put(R.id.iv_certification, 9);
        sViewsWithIds.put(R.id.ll_supplement, 10);
        sViewsWithIds.put(R.id.iv_supplement, 11);
        sViewsWithIds.put(R.id.tv_submit, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final IncludeTitleBinding mboundView01;

    /**
     * All bits start set, so the binding is pending even before the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public ActivityApplyJoinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityApplyJoinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each frame slot (4, 6, 8, 10) directly precedes the slot of its image view (5, 7, 9,
        // 11), while the arguments follow the superclass parameter order.
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (ImageView) bindings[9]
            , (ImageView) bindings[5]
            , (ImageView) bindings[7]
            , (ImageView) bindings[11]
            , (FrameLayout) bindings[8]
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[6]
            , (FrameLayout) bindings[10]
            , (TextView) bindings[12]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the binding tag that located the root during mapping.
        this.mboundView0.setTag(null);
        this.mboundView01 = (IncludeTitleBinding) bindings[1];
        // Makes the title binding a child of this one, so its rebind requests flow here.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero flag keeps hasPendingBindings true until executeBindings runs.
                // Invalidating the title binding makes it rebind too.
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding or the title binding has changes not yet executed.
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
        // Id 3 is routed to setVm; any other id returns false, and a value of the wrong type
        // throws ClassCastException.
        if (3 == variableId) {
            setVm((ApplyJoinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ApplyJoinViewModel Vm) {
        // Only saves the model; with no dirty flag or rebind request, nothing on screen changes.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the title binding on the same lifecycle owner as this one.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }



    @Override



    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {



        // No local observables were registered (count 0), so every field change is ignored.
        return false;



    }




    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Capture and clear happen together under the lock, so a concurrent invalidateAll
            // survives to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Executing the nested title binding is all the work done here.
        executeBindingsOn(mboundView01);
    }
}
