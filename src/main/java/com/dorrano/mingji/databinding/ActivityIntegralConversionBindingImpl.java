/*
 * Concrete binding for activity_integral_conversion. Its constructor maps seven views into an
 * indexed array and casts five of them into the superclass's fields. It keeps the included
 * include_title3 layout as a child binding and tags the root. A dirty-flag word, guarded by
 * synchronizing on the instance, records pending work: invalidateAll sets it and schedules a
 * rebind, and executeBindings clears it and runs the child. The view model is stored but not read
 * here.
 */
package com.dorrano.mingji.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.my.giftbag.IntegralConversionViewModel;

public class ActivityIntegralConversionBindingImpl extends ActivityIntegralConversionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: 0 root LinearLayout, 1 included title, then 2 to 6 for the five views
        // mapped by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include under index 0 goes into slot 1 and is inflated from R.layout.include_title3,
        // so its binding type is IncludeTitle3Binding.
        sIncludes.setIncludes(0
                , new String[]{"include_title3"}
                , new int[]{1}
                , new int[]{R.layout.include_title3});
        // Slots follow the order of these put calls: et_integral 2, tv_formula 3, tv_action 4,
        // cb_agreement 5, tv_protocol 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_integral, 2);
        sViewsWithIds.put(R.id.tv_formula, 3);
        sViewsWithIds.put(R.id.tv_action, 4);
        sViewsWithIds.put(R.id.cb_agreement, 5);
        sViewsWithIds.put(R.id.tv_protocol, 6);
    }

    // views
    @Nullable
    private final IncludeTitle3Binding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;

    /**
     * All bits set, so the binding counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityIntegralConversionBindingImpl(@Nullable DataBindingComponent bindingComponent
            , @NonNull View root) {
        // mapBindings fills the seven slots from root using the two tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityIntegralConversionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not the slot order: the checkbox first
        // from slot 5, the EditText from 2, then tvAction from 4, tvFormula from 3 and tvProtocol
        // from 6. Reordering either side without the other would cast the wrong view.
        super(bindingComponent, root, 0
                , (CheckBox) bindings[5]
                , (EditText) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
        );
        this.mboundView0 = (IncludeTitle3Binding) bindings[1];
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
            // Nonzero means pending; the child is invalidated as well, so both refresh in the next
            // pass.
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
        // Pending work in the included title also makes this binding pending.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is handled; any other id returns false and stores nothing.
        if (3 == variableId) {
            setVm((IntegralConversionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setVm(@Nullable IntegralConversionViewModel Vm) {
        // Stores the reference without setting a flag or requesting a rebind.
        this.mVm = Vm;
    }


    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title binding follows the same lifecycle owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Clears the dirty flags and executes the bindings of the included title layout.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under one lock keeps an invalidateAll that races this
            // pass from being lost.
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
        // Returning false means field changes never trigger a rebind.
        return false;
    }

}
