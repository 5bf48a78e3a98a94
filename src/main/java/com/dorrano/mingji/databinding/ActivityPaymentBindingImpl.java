/*
 * Concrete binding for activity_payment: it maps the inflated tree into a 30-slot array, hands the
 * slots to the parent's view fields, and owns the binding of the included title layout. Slot 0 is
 * the ScrollView root, slot 1 the FrameLayout around the include, slot 2 the include's own
 * binding, and slots 3 to 29 the views with IDs listed in the static block. executeBindings never
 * reads the view model, so each rebind only forwards to the included binding. The dirty flags are
 * read and written while synchronized on this.
 */
package com.dorrano.mingji.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;

import com.dorrano.mingji.R;

public class ActivityPaymentBindingImpl extends ActivityPaymentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 30 is the total slot count and must match the size passed to mapBindings; the include
        // tag sits at slot 1, and its include_title_new binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(1, 
            new String[] {"include_title_new"},
            new int[] {2},
            new int[] {com.dorrano.mingji.R.layout.include_title_new});
        sViewsWithIds = new SparseIntArray();
        // Each put pairs a view ID with a slot. For example, civ_good_pic goes to slot 10, and the
        // constructor reads bindings[10] as civGoodPic, so renumbering a slot here means
        // renumbering its cast below.
        sViewsWithIds.put(R.id.rl_address, 3);
        sViewsWithIds.put(R.id.iv_location, 4);
        sViewsWithIds.put(R.id.ll_consignee, 5);
        sViewsWithIds.put(R.id.tv_consignee, 6);
        sViewsWithIds.put(R.id.tv_consignee_phone, 7);
        sViewsWithIds.put(R.id.tv_address, 8);
        sViewsWithIds.put(R.id.tv_add_new_address, 9);
        sViewsWithIds.put(R.id.civ_good_pic, 10);
        sViewsWithIds.put(R.id.iv_goods_pic, 11);
        sViewsWithIds.put(R.id.tv_goods_title, 12);
        sViewsWithIds.put(R.id.tv_organization, 13);
        sViewsWithIds.put(R.id.tv_product_price, 14);
        sViewsWithIds.put(R.id.tv_kc_type, 15);
        sViewsWithIds.put(R.id.tv_unit_price, 16);
        sViewsWithIds.put(R.id.ll_select_type, 17);
        sViewsWithIds.put(R.id.tv_type, 18);
        sViewsWithIds.put(R.id.iv_reduce, 19);
        sViewsWithIds.put(R.id.tv_num, 20);
        sViewsWithIds.put(R.id.iv_add, 21);
        sViewsWithIds.put(R.id.ll_discount, 22);
        sViewsWithIds.put(R.id.tv_discount, 23);
        sViewsWithIds.put(R.id.ll_fanli, 24);
        sViewsWithIds.put(R.id.tv_fanli, 25);
        sViewsWithIds.put(R.id.tv_freight, 26);
        sViewsWithIds.put(R.id.et_remark, 27);
        sViewsWithIds.put(R.id.tv_need_pay, 28);
        sViewsWithIds.put(R.id.tv_payment, 29);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @Nullable
    private final IncludeTitleNewBinding mboundView1;

    public ActivityPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the array before the private constructor runs, so
        // every cast there reads a filled slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 registers no observable objects for change callbacks, which is
        // consistent with onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (CardView) bindings[10]
            , (android.widget.EditText) bindings[27]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            );
        // Clearing the tags removes the binding markers that mapBindings read from the layout.
        this.includeTitle.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 holds the include's binding rather than a view, so it is cast to
        // IncludeTitleNewBinding.
        this.mboundView1 = (com.dorrano.mingji.databinding.IncludeTitleNewBinding) bindings[2];
        // Makes this binding the container of the included one, so the include is rebound as part
        // of this binding's pass.
        setContainedBinding(this.mboundView1);
        // Tags root with this binding so that the static bind methods can find it again.
        setRootTag(root);
        // Construction ends by marking everything dirty and scheduling the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts as all ones; it is replaced here by 0x2L, a single set bit, and
                // that is enough for hasPendingBindings to report true until executeBindings
                // clears it.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, because its pending state is checked separately from
        // this binding's flags.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while either this binding or the include still has work; the own flags
            // are read under the lock and the child's outside it.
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
        // Only variable id 3 is accepted; any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (3 == variableId) {
            setVm((com.dorrano.mingji.ui.order.payment.PaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dorrano.mingji.ui.order.payment.PaymentViewModel Vm) {
        // Stores the model only; no dirty bit is set and no rebind is requested.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the included layout observes with the same lifecycle owner.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset together under the lock, so an invalidateAll that
            // arrives after the reset stays pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the included layout has work to run, and executeBindingsOn runs its pending
        // bindings within this pass.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
