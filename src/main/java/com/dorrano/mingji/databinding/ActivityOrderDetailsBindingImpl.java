/*
 * Maps the 59-slot view tree of the order-details layout into the fields declared by
 * ActivityOrderDetailsBinding and keeps an included title binding in step with it. The public
 * constructor calls mapBindings to fill the slot array. The private one hands 56 id'd slots to the
 * superclass in the order of its parameters, keeps the ScrollView, the FrameLayout and the
 * included binding itself, and then calls invalidateAll. The lock on this guards mDirtyFlags,
 * which invalidateAll sets, hasPendingBindings tests and executeBindings clears. Invalidation,
 * lifecycle owner and rebinding are all passed on to the included binding.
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
import android.widget.ScrollView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.order.myorder.OrderDetailsViewModel;

public class ActivityOrderDetailsBindingImpl extends ActivityOrderDetailsBinding {

    /**
     * Fifty-nine slots in all; the include of include_title sits under slot 1, the FrameLayout,
     * and its binding is stored in slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigns view ids to slots 3 through 58, which is 56 entries; a slot stays null when its id
     * is absent from the inflated layout, and the constructor passes that null on.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * All bits set at start, so nothing reads as up to date before the first invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * Slot 0, the root view; it has no id entry, so it is reached only through this field.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Slot 1, which holds the include, so it is found by position rather than by id.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * Slot 2, the title binding that invalidateAll, hasPendingBindings, setLifecycleOwner and
     * executeBindings each pass work on to.
     */
    @Nullable
    private final IncludeTitleBinding mboundView11;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(59);
        sIncludes.setIncludes(1, new String[]{"include_title"}, new int[]{2}, new int[]{R.layout.include_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_type, 3);
        sViewsWithIds.put(R.id.tv_status, 4);
        sViewsWithIds.put(R.id.tv_hint, 5);
        sViewsWithIds.put(R.id.ll_pintuan_iinfo, 6);
        sViewsWithIds.put(R.id.tv_pd_info, 7);
        sViewsWithIds.put(R.id.recycle_pd, 8);
        sViewsWithIds.put(R.id.ll_offline_info, 9);
        sViewsWithIds.put(R.id.tv_skdz, 10);
        sViewsWithIds.put(R.id.tv_sksj, 11);
        sViewsWithIds.put(R.id.tv_link, 12);
        sViewsWithIds.put(R.id.tv_link_mobile, 13);
        sViewsWithIds.put(R.id.ll_pintuanzhong, 14);
        sViewsWithIds.put(R.id.tv_pd_status, 15);
        sViewsWithIds.put(R.id.rl_pd_users, 16);
        sViewsWithIds.put(R.id.iv_pd_1, 17);
        sViewsWithIds.put(R.id.iv_pd_2, 18);
        sViewsWithIds.put(R.id.iv_pd_3, 19);
        sViewsWithIds.put(R.id.tv_invitation_firends, 20);
        sViewsWithIds.put(R.id.tv_pd_details, 21);
        sViewsWithIds.put(R.id.tv_shop_name, 22);
        sViewsWithIds.put(R.id.tv_consult, 23);
        sViewsWithIds.put(R.id.ll_chat, 24);
        sViewsWithIds.put(R.id.ll_product, 25);
        sViewsWithIds.put(R.id.iv_goods_pic, 26);
        sViewsWithIds.put(R.id.tv_goods_title, 27);
        sViewsWithIds.put(R.id.tv_classify, 28);
        sViewsWithIds.put(R.id.tv_course, 29);
        sViewsWithIds.put(R.id.tv_popularity_num, 30);
        sViewsWithIds.put(R.id.tv_label, 31);
        sViewsWithIds.put(R.id.ll_teacher, 32);
        sViewsWithIds.put(R.id.tv_teacher, 33);
        sViewsWithIds.put(R.id.tv_tel, 34);
        sViewsWithIds.put(R.id.ll_refund_details, 35);
        sViewsWithIds.put(R.id.btn_refund_details, 36);
        sViewsWithIds.put(R.id.divide, 37);
        sViewsWithIds.put(R.id.ll_xx, 38);
        sViewsWithIds.put(R.id.tv_address, 39);
        sViewsWithIds.put(R.id.ll_course_count, 40);
        sViewsWithIds.put(R.id.tv_course_count, 41);
        sViewsWithIds.put(R.id.tv_unit_price, 42);
        sViewsWithIds.put(R.id.ll_kdf, 43);
        sViewsWithIds.put(R.id.tv_kdf_price, 44);
        sViewsWithIds.put(R.id.tv_type, 45);
        sViewsWithIds.put(R.id.tv_num, 46);
        sViewsWithIds.put(R.id.tv_total_price, 47);
        sViewsWithIds.put(R.id.tv_practical_price, 48);
        sViewsWithIds.put(R.id.tv_order_no, 49);
        sViewsWithIds.put(R.id.tv_order_time, 50);
        sViewsWithIds.put(R.id.tv_pay_time, 51);
        sViewsWithIds.put(R.id.ll_actions, 52);
        sViewsWithIds.put(R.id.btn_action0, 53);
        sViewsWithIds.put(R.id.btn_action00, 54);
        sViewsWithIds.put(R.id.btn_action1, 55);
        sViewsWithIds.put(R.id.btn_action2, 56);
        sViewsWithIds.put(R.id.btn_action22, 57);
        sViewsWithIds.put(R.id.btn_action3, 58);
    }

    public ActivityOrderDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 59 must match sIncludes, or slot indices up to 58 would fall outside the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example,
        // tv_unit_price is registered at slot 42, and slot 42 is passed last, so it lands in
        // tvUnitPrice, the last parameter.
        super(bindingComponent, root, 0
            , bindings[53] == null ? null : (android.widget.TextView) bindings[53]
            , bindings[54] == null ? null : (android.widget.TextView) bindings[54]
            , bindings[55] == null ? null : (android.widget.TextView) bindings[55]
            , bindings[56] == null ? null : (android.widget.TextView) bindings[56]
            , bindings[57] == null ? null : (android.widget.TextView) bindings[57]
            , bindings[58] == null ? null : (android.widget.TextView) bindings[58]
            , bindings[36] == null ? null : (android.widget.TextView) bindings[36]
            , bindings[37] == null ? null : (android.view.View) bindings[37]
            , bindings[26] == null ? null : (android.widget.ImageView) bindings[26]
            , bindings[17] == null ? null : (android.widget.ImageView) bindings[17]
            , bindings[18] == null ? null : (android.widget.ImageView) bindings[18]
            , bindings[19] == null ? null : (android.widget.ImageView) bindings[19]
            , bindings[52] == null ? null : (android.widget.LinearLayout) bindings[52]
            , bindings[24] == null ? null : (android.widget.LinearLayout) bindings[24]
            , bindings[40] == null ? null : (android.widget.RelativeLayout) bindings[40]
            , bindings[43] == null ? null : (android.widget.LinearLayout) bindings[43]
            , bindings[9] == null ? null : (android.widget.LinearLayout) bindings[9]
            , bindings[6] == null ? null : (android.widget.LinearLayout) bindings[6]
            , bindings[14] == null ? null : (android.widget.RelativeLayout) bindings[14]
            , bindings[25] == null ? null : (android.widget.LinearLayout) bindings[25]
            , bindings[35] == null ? null : (android.widget.LinearLayout) bindings[35]
            , bindings[32] == null ? null : (android.widget.LinearLayout) bindings[32]
            , bindings[3] == null ? null : (android.widget.LinearLayout) bindings[3]
            , bindings[38] == null ? null : (android.widget.LinearLayout) bindings[38]
            , bindings[8] == null ? null : (RecyclerView) bindings[8]
            , bindings[16] == null ? null : (android.widget.RelativeLayout) bindings[16]
            , bindings[39] == null ? null : (android.widget.TextView) bindings[39]
            , bindings[28] == null ? null : (android.widget.TextView) bindings[28]
            , bindings[23] == null ? null : (android.widget.TextView) bindings[23]
            , bindings[29] == null ? null : (android.widget.TextView) bindings[29]
            , bindings[41] == null ? null : (android.widget.TextView) bindings[41]
            , bindings[27] == null ? null : (android.widget.TextView) bindings[27]
            , bindings[5] == null ? null : (android.widget.TextView) bindings[5]
            , bindings[20] == null ? null : (android.widget.TextView) bindings[20]
            , bindings[44] == null ? null : (android.widget.TextView) bindings[44]
            , bindings[31] == null ? null : (android.widget.TextView) bindings[31]
            , bindings[12] == null ? null : (android.widget.TextView) bindings[12]
            , bindings[13] == null ? null : (android.widget.TextView) bindings[13]
            , bindings[46] == null ? null : (android.widget.TextView) bindings[46]
            , bindings[49] == null ? null : (android.widget.TextView) bindings[49]
            , bindings[50] == null ? null : (android.widget.TextView) bindings[50]
            , bindings[51] == null ? null : (android.widget.TextView) bindings[51]
            , bindings[21] == null ? null : (android.widget.TextView) bindings[21]
            , bindings[7] == null ? null : (android.widget.TextView) bindings[7]
            , bindings[15] == null ? null : (android.widget.TextView) bindings[15]
            , bindings[30] == null ? null : (android.widget.TextView) bindings[30]
            , bindings[48] == null ? null : (android.widget.TextView) bindings[48]
            , bindings[22] == null ? null : (android.widget.TextView) bindings[22]
            , bindings[10] == null ? null : (android.widget.TextView) bindings[10]
            , bindings[11] == null ? null : (android.widget.TextView) bindings[11]
            , bindings[4] == null ? null : (android.widget.TextView) bindings[4]
            , bindings[33] == null ? null : (android.widget.TextView) bindings[33]
            , bindings[34] == null ? null : (android.widget.TextView) bindings[34]
            , bindings[47] == null ? null : (android.widget.TextView) bindings[47]
            , bindings[45] == null ? null : (android.widget.TextView) bindings[45]
            , bindings[42] == null ? null : (android.widget.TextView) bindings[42]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        // Clears the marker tag the layout put on this view so that mapBindings could find it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (IncludeTitleBinding) bindings[2];
        // Makes the title binding a child of this one, so it rebinds under this binding.
        setContainedBinding(this.mboundView11);
        // Records this binding on the root view, where DataBindingUtil.getBinding finds it.
        setRootTag(root);
        // Schedules the first pass so that the title binding is bound once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single nonzero bit is enough to mark this binding pending.
                mDirtyFlags = 0x2L;
        }
        // The title binding is invalidated as well, or it would keep showing its earlier state.
        mboundView11.invalidateAll();
        // Asks for a pass instead of running one now; executeBindings does the work later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag test holds the lock because invalidateAll and executeBindings write the flags
        // under the same lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding counts as pending while the title binding still is, even if its own flags
        // are clear.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is accepted and is cast to OrderDetailsViewModel; any other id returns false
        // so the caller can tell it was not handled.
        if (3 == variableId) {
            setVm((OrderDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable OrderDetailsViewModel Vm) {
        // Writes the inherited mVm only; since nothing is marked dirty here, views are not
        // refreshed by this call.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the title binding so both bindings use one lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, since the local field count is 0, so there is no
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means an invalidateAll that runs after this point sets
            // fresh flags for the next pass.
            mDirtyFlags = 0;
        }
        // The only work done here is the title binding's own pending pass.
        executeBindingsOn(mboundView11);
    }
}
