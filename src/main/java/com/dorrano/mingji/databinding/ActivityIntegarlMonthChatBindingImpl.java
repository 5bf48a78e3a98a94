/*
 * Concrete binding for activity_integarl_month_chat. Its constructor maps the inflated views into
 * a four-slot array, keeps the included title binding as a child, and tags the root. A dirty-flag
 * word, guarded by synchronizing on the instance, marks pending work: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it and runs the child. The lifecycle owner and
 * pending checks also reach the child. The view model is stored but not read here.
 */
package com.dorrano.mingji.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.my.integral.IntegarlMonthChatViewModel;

public class ActivityIntegarlMonthChatBindingImpl extends ActivityIntegarlMonthChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: 0 root LinearLayout, 1 included title, 2 TabLayout, 3 ViewPager.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include under index 0 is placed in slot 1 and inflated from R.layout.include_title.
        sIncludes.setIncludes(0
                , new String[]{"include_title"}
                , new int[]{1}
                , new int[]{R.layout.include_title});
        // Id lookups fill the remaining slots: tb_title goes to 2 and vp_contain to 3, matching
        // the casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb_title, 2);
        sViewsWithIds.put(R.id.vp_contain, 3);
    }

    // views
    @Nullable
    private final IncludeTitleBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;

    /**
     * All bits set, so a freshly built binding has pending work until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityIntegarlMonthChatBindingImpl(@Nullable DataBindingComponent bindingComponent
            , @NonNull View root) {
        // mapBindings fills the four slots from root using the tables above; the private
        // constructor then reads them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityIntegarlMonthChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, so onFieldChange never asks for a rebind.
        super(bindingComponent, root, 0
                , (TabLayout) bindings[2]
                , (ViewPager) bindings[3]
        );
        this.mboundView0 = (IncludeTitleBinding) bindings[1];
        // Makes the include a child of this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        // Tags root with this binding so a later bind on the view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending; invalidating the child too keeps its views
            // refreshed in the same pass.
            mDirtyFlags = 2;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work makes this binding pending as well.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 3 is handled; any other id returns false and stores nothing.
        if (3 == variableId) {
            setVm((IntegarlMonthChatViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setVm(@Nullable IntegarlMonthChatViewModel Vm) {
        // Only the reference changes; no flag is set and no rebind is requested.
        this.mVm = Vm;
    }


    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included title binding.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Clears the dirty flags and executes the bindings of the included title layout.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and zeroed together under the lock, so an invalidateAll racing with this pass
            // is never dropped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        executeBindingsOn(this.mboundView0);

    }


    /**
     * No observable fields are bound in this layout.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change triggers a rebind.
        return false;
    }

}
