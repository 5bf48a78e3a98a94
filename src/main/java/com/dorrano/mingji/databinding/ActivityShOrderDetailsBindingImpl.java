/*
 * Maps the laid-out activity_sh_order_details view tree into an array of 59 slots and casts those
 * slots into the parent's view fields. It also wraps the include_title layout as a nested
 * IncludeTitleBinding. Static tables built once in the class initializer tell mapBindings which
 * ids and which include go to which slot. One mDirtyFlags word, guarded by synchronizing on the
 * binding, records pending work. invalidateAll sets it and requests a rebind; executeBindings
 * clears it and runs only the included title binding, since no view here reads the view model. The
 * lifecycle owner and invalidation are forwarded to the include so both stay in step.
 */
package com.dorrano.mingji.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityShOrderDetailsBindingImpl extends ActivityShOrderDetailsBinding  {

    /**
     * Describes the single include of this layout; it depends only on the layout, so one copy
     * serves every instance.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 59 is the total slot count, slots 0 through 58. It must match the 59 passed to
        // mapBindings and cover the highest index the private constructor reads.
        sIncludes = new ViewDataBinding.IncludedLayouts(59);
        // The container in slot 1 holds include_title, whose binding lands in slot 2; the three
        // arrays are parallel, so entries at the same position describe one include.
        sIncludes.setIncludes(1, 
            new String[] {"include_title"},
            new int[] {2},
            new int[] {com.dorrano.mingji.R.layout.include_title});
        // Views located by resource id, each mapped to its slot. Example: R.id.btn_action1 maps to
        // 55, and slot 55 becomes the first view argument, btnAction1, in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorrano.mingji.R.id.ll_type, 3);
        sViewsWithIds.put(com.dorrano.mingji.R.id.tv_order_no11, 4);
        sViewsWithIds.put(com.dorrano.mingji.R.id.tv_status, 5);
        sViewsWithIds.put(com.dorrano.mingji.R.id.tv_hint, 6);
        sViewsWithIds.put(com.dorrano.mingji.R.id.ll_pintuan_iinfo, 7);
        sViewsWithIds.put(com.dorrano.mingji.R.id.tv_pd_info, 8);
        sViewsWithIds.put(com.dorrano.mingji.R.id.recycle_pd, 9);
        sViewsWithIds.put(com.dorrano.mingji.R.id.ll_offline_info, 10);
        sViewsWithIds.put(com.dorrano.mingji.R.id.tv_skdz, 11);
        sViewsWithIds.put(com.dorrano.mingji.R.id.tv_sksj, 12);
        sViewsWithIds.put(com.dorrano.mingji.R.id.tv_link, 13);
        sViewsWithIds.put(com.dorrano.mingji.R.id.tv_link_mobile, 14);
        sViewsWithIds.put(com.dorrano.mingji.R.id.ll_pintuanzhong, 15);
        sViewsWithIds.put(com.dorrano.mingji.R.id.tv_pd_status, 16);
        sViewsWithIds.put(com.dorrano.mingji.R.id.rl_pd_users, 17);
        sViewsWithIds.put(com.dorrano.mingji.R.id.iv_pd_1, 18);
        sViewsWithIds.put(com.dorrano.mingji.R.id.iv_pd_2, 19);
        sViewsWithIds.put(com.dorrano.mingji.R.id.iv_pd_3, 20);
        sViewsWithIds.put(com.dorrano.mingji.R.id.tv_invitation_firends, 21);
        sViewsWithIds.put(com.dorrano.mingji.R.id.tv_pd_details, 22);
        sViewsWithIds.put(com.dorrano.mingji.R.id.tv_shop_name, 23);
        sViewsWithIds.put(com.dorrano.mingji.R.id.tv_consult, 24);
        sViewsWithIds.put(com.dorrano.mingji.R.id.ll_chat, 25);
        sViewsWithIds.put(com.dorrano.mingji.R.id.ll_product, 26);
        sViewsWithIds.put(com.dorrano.mingji.R.id.iv_goods_pic, 27);
        sViewsWithIds.put(com.dorrano.mingji.R.id.tv_goods_title, 28);
        sViewsWithIds.put(com.dorrano.mingji.R.id.tv_classify, 29);
        sViewsWithIds.put(com.dorrano.mingji.R.id.tv_course, 30);
        sViewsWithIds.put(com.dorrano.mingji.R.id.tv_popularity_num, 31);
        sViewsWithIds.put(com.dorrano.mingji.R.id.tv_label, 32);
        sViewsWithIds.put(com.dorrano.mingji.R.id.ll_teacher, 33);
        sViewsWithIds.put(com.dorrano.mingji.R.id.tv_teacher, 34);
        sViewsWithIds.put(com.dorrano.mingji.R.id.tv_tel, 35);
        sViewsWithIds.put(com.dorrano.mingji.R.id.ll_refund_details, 36);
        sViewsWithIds.put(com.dorrano.mingji.R.id.btn_refund_details, 37);
        sViewsWithIds.put(com.dorrano.mingji.R.id.divide, 38);
        sViewsWithIds.put(com.dorrano.mingji.R.id.ll_xx, 39);
        sViewsWithIds.put(com.dorrano.mingji.R.id.tv_address, 40);
        sViewsWithIds.put(com.dorrano.mingji.R.id.ll_course_count, 41);
        sViewsWithIds.put(com.dorrano.mingji.R.id.tv_course_count, 42);
        sViewsWithIds.put(com.dorrano.mingji.R.id.tv_unit_price, 43);
        sViewsWithIds.put(com.dorrano.mingji.R.id.ll_kdf, 44);
        sViewsWithIds.put(com.dorrano.mingji.R.id.tv_kdf_price, 45);
        sViewsWithIds.put(com.dorrano.mingji.R.id.tv_type, 46);
        sViewsWithIds.put(com.dorrano.mingji.R.id.tv_num, 47);
        sViewsWithIds.put(com.dorrano.mingji.R.id.tv_total_price, 48);
        sViewsWithIds.put(com.dorrano.mingji.R.id.tv_practical_price, 49);
        sViewsWithIds.put(com.dorrano.mingji.R.id.tv_order_no, 50);
        sViewsWithIds.put(com.dorrano.mingji.R.id.tv_order_time, 51);
        sViewsWithIds.put(com.dorrano.mingji.R.id.tv_pay_time, 52);
        sViewsWithIds.put(com.dorrano.mingji.R.id.rv_list, 53);
        sViewsWithIds.put(com.dorrano.mingji.R.id.ll_actions, 54);
        sViewsWithIds.put(com.dorrano.mingji.R.id.btn_action1, 55);
        sViewsWithIds.put(com.dorrano.mingji.R.id.btn_action2, 56);
        sViewsWithIds.put(com.dorrano.mingji.R.id.btn_action22, 57);
        sViewsWithIds.put(com.dorrano.mingji.R.id.btn_action3, 58);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Slot 1, the frame hosting the included title layout.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * Binding of the included title layout, taken from slot 2.
     */
    @Nullable
    private final com.dorrano.mingji.databinding.IncludeTitleBinding mboundView11;

    /**
     * mapBindings walks the root once and fills the 59-slot array using both static tables; the
     * array exists only to feed the private constructor.
     */
    public ActivityShOrderDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    /**
     * The casts reorder slots into the parent constructor's parameter order, which is unrelated to
     * slot numbers, so a layout change means updating this list and sViewsWithIds together.
     */
    private ActivityShOrderDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are registered, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[37]
            , (android.view.View) bindings[38]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[39]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.support.v7.widget.RecyclerView) bindings[53]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[43]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.dorrano.mingji.databinding.IncludeTitleBinding) bindings[2];
        // Marks this binding as the container of the title binding.
        setContainedBinding(this.mboundView11);
        // Stores this binding on the root view so DataBindingUtil.getBinding on that root returns
        // it.
        setRootTag(root);
        // Schedules the first binding pass; without it the title include would stay unbound until
        // something else invalidated it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked so that setting the flags cannot interleave with executeBindings reading and
        // clearing them under the same lock.
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true; this assignment replaces
                // the all-ones starting value rather than adding to it.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the include too, so a full rebind of this screen also refreshes the title.
        mboundView11.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding's own flags are set or when the included title
     * binding still has bindings to run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, since the title binding guards its own state.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true only for variable id 3; any other id returns false and changes nothing,
     * signalling that the variable is not declared in this layout. Under id 3, an object of
     * another class throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the binding id of the vm variable
        if (3 == variableId) {
            setVm((com.dorrano.mingji.ui.order.myorder.ShOrderDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dorrano.mingji.ui.order.myorder.ShOrderDetailsViewModel Vm) {
        // Only stores the model; no flag is set and no rebind is requested, so no view changes as
        // a result.
        this.mVm = Vm;
    }

    /**
     * Passes the same owner to the title binding so anything it observes follows the same
     * lifecycle as this screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable fields are registered, so there is never a change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags in one locked step, so a flag set after this point starts a
        // new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only binding work: runs the title binding's pending bindings as part of this pass.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
