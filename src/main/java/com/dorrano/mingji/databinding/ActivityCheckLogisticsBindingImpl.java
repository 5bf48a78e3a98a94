/*
 * Concrete binding for the logistics screen. It maps the inflated tree into six slots, hands the
 * five named views and the included title binding to the base class, and drives rebinding through
 * a dirty-flag word. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all
 * forward to the included title binding, so the nested layout refreshes and reports pending work
 * together with this one. The layout binds no expression, so a binding pass only clears the flags
 * and runs the include.
 */
package com.dorrano.mingji.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.order.myorder.LogisticsViewModel;

public class ActivityCheckLogisticsBindingImpl extends ActivityCheckLogisticsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 is the include, and 2 to 5 are the id-only views. The same
        // count is passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The included title sits directly under the root (index 0).
        sIncludes.setIncludes(0, new String[] {"include_title"}, new int[] {1}, new int[] {R.layout.include_title});
        // Slot 0 is the root; every other slot is an id-only view, in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_goods, 2);
        sViewsWithIds.put(R.id.tv_kd_name, 3);
        sViewsWithIds.put(R.id.tv_kd_no, 4);
        sViewsWithIds.put(R.id.recycler_logistics, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityCheckLogisticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a six-entry array from the two static tables.
        // Index 1 holds the IncludeTitleBinding, not a plain view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCheckLogisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (IncludeTitleBinding) bindings[1]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout tag was only needed by mapBindings to find this view, and clearing it frees
        // the view's tag. setRootTag then records this binding on the root.
        this.mboundView0.setTag(null);
        // Registers the include as a binding contained in this one.
        setContainedBinding(this.includeTitle);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass, which also runs the
        // include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the only flag this class sets. Any nonzero value keeps
                // hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        // The include keeps its own dirty flags, so it must be invalidated separately.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because this binding's
        // executeBindings is what runs it.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the include observes the same lifecycle as the screen.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is vm; nothing in the layout reads it, so setting it only stores it.
        if (3 == variableId) {
            setVm((LogisticsViewModel) variable);
        }
        else {
            // Any other id returns false, which tells the caller this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable LogisticsViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed because the local field count is 0, so there is never a field change
        // to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the same lock that invalidateAll uses. A
            // concurrent invalidate therefore lands either before this read or as a new pending
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No bound expressions in this layout: views are only looked up.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
