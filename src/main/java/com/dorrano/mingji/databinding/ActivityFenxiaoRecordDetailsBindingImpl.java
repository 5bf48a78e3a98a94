/*
 * Concrete binding for the fenxiao record details layout. mapBindings walks the inflated tree into
 * a 28-slot array, and the parent constructor receives those slots as its view fields. Slot 0 is
 * the root LinearLayout, slot 1 is the included title binding, and slots 2 to 27 hold the views
 * looked up by id. The included title binding is kept as a nested binding, and this class forwards
 * invalidation, pending checks, lifecycle owner and execution to it. Pending work is tracked in
 * mDirtyFlags under the instance lock. No expression here writes view values, so running the
 * bindings only runs the nested title binding.
 */
package com.dorrano.mingji.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dorrano.mingji.R;

public class ActivityFenxiaoRecordDetailsBindingImpl extends ActivityFenxiaoRecordDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 28 must match the count given to mapBindings in the public constructor and
        // cover the highest slot used, which is 27. The first argument 0 places the include inside
        // the root view (slot 0), and the include's own binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {1},
            new int[] {com.dorrano.mingji.R.layout.include_title});
        // Each id here must land in the same slot that the private constructor reads back. For
        // example, tv_store_name goes to slot 2 and becomes tvStoreName through bindings[2].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_store_name, 2);
        sViewsWithIds.put(R.id.ll_chat, 3);
        sViewsWithIds.put(R.id.iv_goods_pic, 4);
        sViewsWithIds.put(R.id.tv_goods_title, 5);
        sViewsWithIds.put(R.id.tv_fanli, 6);
        sViewsWithIds.put(R.id.tv_jiangli, 7);
        sViewsWithIds.put(R.id.tv_collect_num, 8);
        sViewsWithIds.put(R.id.tv_evaluate_num, 9);
        sViewsWithIds.put(R.id.ll_teacher, 10);
        sViewsWithIds.put(R.id.tv_teacher, 11);
        sViewsWithIds.put(R.id.tv_tel, 12);
        sViewsWithIds.put(R.id.tv_address_title, 13);
        sViewsWithIds.put(R.id.tv_address, 14);
        sViewsWithIds.put(R.id.tv_ks, 15);
        sViewsWithIds.put(R.id.tv_mcourse, 16);
        sViewsWithIds.put(R.id.tv_unit_price, 17);
        sViewsWithIds.put(R.id.ll_kdf, 18);
        sViewsWithIds.put(R.id.tv_kdf_price, 19);
        sViewsWithIds.put(R.id.tv_num, 20);
        sViewsWithIds.put(R.id.tv_total_price, 21);
        sViewsWithIds.put(R.id.tv_pay_price, 22);
        sViewsWithIds.put(R.id.tv_order_no, 23);
        sViewsWithIds.put(R.id.tv_order_time, 24);
        sViewsWithIds.put(R.id.tv_pay_time, 25);
        sViewsWithIds.put(R.id.tv_award, 26);
        sViewsWithIds.put(R.id.tv_earnings, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * Nested binding for the included title layout, taken from slot 1 and dereferenced directly by
     * the forwarding methods below.
     */
    @Nullable
    private final com.dorrano.mingji.databinding.IncludeTitleBinding mboundView0;

    public ActivityFenxiaoRecordDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array from the root before the private constructor runs, because
        // the super call needs the views as arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityFenxiaoRecordDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order. For example, ivGoodsPic
        // comes from bindings[4] and llChat from bindings[3]. The local field count is 0 because
        // no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (com.dorrano.mingji.databinding.IncludeTitleBinding) bindings[1];
        // Registers the title binding as contained, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root in the tree. setRootTag then
        // stores this binding on the root, so a later bind on the same view can find it.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Marks everything dirty at creation, so a first binding pass gets scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are set before requestRebind, so the scheduled pass and
                // hasPendingBindings both see pending work. Any nonzero value has that effect.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are read under the lock. The nested title binding is
            // asked afterwards, and either one being pending is enough to return true.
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
        // 3 is the only variable id accepted. Any other id leaves everything unchanged and returns
        // false. A value of the wrong type for id 3 fails the cast with ClassCastException.
        if (3 == variableId) {
            setVm((com.dorrano.mingji.ui.my.giftbag.FenxiaoRecordDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dorrano.mingji.ui.my.giftbag.FenxiaoRecordDetailsViewModel Vm) {
        // Stores the reference and does nothing else.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the nested title binding runs under the same lifecycle as
        // this one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, consistent with the local field count of 0 passed to the
        // parent.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change made while the views are being
        // bound therefore sets them nonzero again and leads to a fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
