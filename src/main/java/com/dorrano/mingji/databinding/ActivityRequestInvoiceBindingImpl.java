/*
 * Binds the invoice request layout: an included title followed by sixteen views reached only by
 * id. The public constructor maps the tree into eighteen slots. The private one casts them into
 * the base class fields, keeps the root, registers the included title as a child binding and marks
 * everything dirty. vm is stored but no expression reads it, so a rebind only clears the flags and
 * runs the title's bindings; invalidation, pending checks and the lifecycle owner are forwarded to
 * the title too.
 */
package com.dorrano.mingji.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.order.myorder.RequestInvoiceViewModel;

public class ActivityRequestInvoiceBindingImpl extends ActivityRequestInvoiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen matches the count given to mapBindings: slot 0, the include at slot 1 and the
        // sixteen ids in slots 2 to 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The included title sits directly under the root (index 0).
        sIncludes.setIncludes(0, new String[] {"include_title"}, new int[] {1}, new int[] {R.layout.include_title});
        // Slot 0 is the root; every other slot is an id-only view, in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_title_type, 2);
        sViewsWithIds.put(R.id.tv_title_type, 3);
        sViewsWithIds.put(R.id.rg_title_type, 4);
        sViewsWithIds.put(R.id.rb_title_type_personal, 5);
        sViewsWithIds.put(R.id.rb_title_type_company, 6);
        sViewsWithIds.put(R.id.line1, 7);
        sViewsWithIds.put(R.id.tv_invoice_number, 8);
        sViewsWithIds.put(R.id.input_invoice_number, 9);
        sViewsWithIds.put(R.id.ll_tax, 10);
        sViewsWithIds.put(R.id.tv_tax_number, 11);
        sViewsWithIds.put(R.id.input_tax_number, 12);
        sViewsWithIds.put(R.id.line2, 13);
        sViewsWithIds.put(R.id.tv_invoice_price, 14);
        sViewsWithIds.put(R.id.input_invoice_email, 15);
        sViewsWithIds.put(R.id.input_invoice_note, 16);
        sViewsWithIds.put(R.id.bt_invoice_submit, 17);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityRequestInvoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityRequestInvoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base class's alphabetical field order, not slot order: the
        // submit button comes first from slot 17 and the included title second from slot 1.
        super(bindingComponent, root, 0
            , (Button) bindings[17]
            , (IncludeTitleBinding) bindings[1]
            , (TextInputEditText) bindings[15]
            , (TextInputEditText) bindings[16]
            , (TextInputEditText) bindings[9]
            , (TextInputEditText) bindings[12]
            , (View) bindings[7]
            , (View) bindings[13]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[2]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[5]
            , (RadioGroup) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[14]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Called after super so includeTitle already holds the slot 1 binding; it ties the title
        // to this binding's rebind cycle.
        setContainedBinding(this.includeTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed; any nonzero value keeps hasPendingBindings true until
                // the next executeBindings.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the included title also counts as pending for this binding.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title gets the same lifecycle owner as this binding.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is vm; nothing in the layout reads it, so setting it only stores it.
        if (3 == variableId) {
            setVm((RequestInvoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable RequestInvoiceViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so field changes never mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and cleared under the lock; the copy is unused since nothing depends on it.
            mDirtyFlags = 0;
        }
        // No bound expressions in this layout: views are only looked up.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
