/*
 * Concrete binding for activity_payment_integral: it maps the tree into four slots and hands the
 * list and the text view to the parent. Slot 0 is the root LinearLayout, slot 1 the binding of the
 * include_title3 layout inside it, slot 2 tv_available_integral and slot 3 recycle. mboundView0
 * holds the include binding and mboundView01 the root view. executeBindings never reads the view
 * model, so each rebind only forwards to the include.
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

import com.dorrano.mingji.R;

public class ActivityPaymentIntegralBindingImpl extends ActivityPaymentIntegralBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots in all; the include inside the root at index 0 puts its binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_title3"},
            new int[] {1},
            new int[] {com.dorrano.mingji.R.layout.include_title3});
        sViewsWithIds = new SparseIntArray();
        // The slot order differs from the constructor's argument order: recycle is read from
        // bindings[3] but passed first, and tvAvailableIntegral from bindings[2].
        sViewsWithIds.put(R.id.tv_available_integral, 2);
        sViewsWithIds.put(R.id.recycle, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @Nullable
    private final IncludeTitle3Binding mboundView0;

    public ActivityPaymentIntegralBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills every slot before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentIntegralBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.dorrano.mingji.databinding.IncludeTitle3Binding) bindings[1];
        // Makes this binding the container of the include, so the include is rebound within this
        // binding's pass.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Construction ends by tagging the root and scheduling a first full rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L replaces the all-ones start value as a single dirty bit, which keeps
                // hasPendingBindings true until the next pass.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated as well, since its pending state is reported separately.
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
        // Pending work in the include counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted; any other id returns false so the caller can see it does
        // not belong to this layout.
        if (3 == variableId) {
            setVm((com.dorrano.mingji.ui.my.integral.PaymentIntegraViewlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dorrano.mingji.ui.my.integral.PaymentIntegraViewlModel Vm) {
        // Stores the model only, with no dirty bit set and no rebind requested.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include shares the same lifecycle owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset under the lock; an invalidateAll that lands afterwards keeps its bit
            // set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the include_title3 binding has bindings to execute.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
