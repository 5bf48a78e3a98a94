/*
 * Binds the goods details layout to its views. The static tables give each view a slot,
 * mapBindings walks the inflated tree once into a 71-slot array, and the private constructor hands
 * those slots to the parent class as typed views, one included title binding and seven ViewStub
 * proxies. No observable fields are tracked, so invalidateAll, hasPendingBindings and
 * executeBindings only manage a dirty flag and pass the same work down to the included binding and
 * to whichever stubs have been inflated. setVm stores the view model without scheduling a rebind.
 */
package com.dorrano.mingji.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Fills every view field declared by ActivityGoodsDetailsBinding from one pass over the inflated
 * tree, and keeps three things that have no public field: the two FrameLayouts and the included
 * title binding.
 */
public class ActivityGoodsDetailsBindingImpl extends ActivityGoodsDetailsBinding  {

    /**
     * Describes the one include in this layout: the view in slot 1 contains include_title2, whose
     * binding is stored in slot 2, so mapBindings builds a child binding there instead of mapping
     * that layout's views into this array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 71 must equal the count passed to mapBindings in the public constructor, since
        // both describe the same slot array of indexes 0 to 70.
        sIncludes = new ViewDataBinding.IncludedLayouts(71);
        sIncludes.setIncludes(1, 
            new String[]{"include_title2"},
            new int[]{2},
            new int[]{com.dorrano.mingji.R.layout.include_title2});
        // Maps each view id to its slot. Slots 3 to 70 are used with no gaps or repeats; for
        // example R.id.banner goes to slot 3, and the private constructor casts bindings[3] to
        // Banner. A new id needs a new slot, a larger count in both places and a matching cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorrano.mingji.R.id.banner, 3);
        sViewsWithIds.put(com.dorrano.mingji.R.id.player, 4);
        sViewsWithIds.put(com.dorrano.mingji.R.id.rl_play_video, 5);
        sViewsWithIds.put(com.dorrano.mingji.R.id.img_bg_cover, 6);
        sViewsWithIds.put(com.dorrano.mingji.R.id.tv_video_text, 7);
        sViewsWithIds.put(com.dorrano.mingji.R.id.iv_back2, 8);
        sViewsWithIds.put(com.dorrano.mingji.R.id.tv_price, 9);
        sViewsWithIds.put(com.dorrano.mingji.R.id.tv_popularity_num, 10);
        sViewsWithIds.put(com.dorrano.mingji.R.id.tv_pjia_num, 11);
        sViewsWithIds.put(com.dorrano.mingji.R.id.tv_fanli, 12);
        sViewsWithIds.put(com.dorrano.mingji.R.id.tv_jiangli, 13);
        sViewsWithIds.put(com.dorrano.mingji.R.id.tv_lingquan, 14);
        sViewsWithIds.put(com.dorrano.mingji.R.id.tv_goods_name, 15);
        sViewsWithIds.put(com.dorrano.mingji.R.id.tv_pay_type, 16);
        sViewsWithIds.put(com.dorrano.mingji.R.id.tv_product_type, 17);
        sViewsWithIds.put(com.dorrano.mingji.R.id.tv_class_level, 18);
        sViewsWithIds.put(com.dorrano.mingji.R.id.tv_classPeriods, 19);
        sViewsWithIds.put(com.dorrano.mingji.R.id.ll_qtwly, 20);
        sViewsWithIds.put(com.dorrano.mingji.R.id.ll_jyps, 21);
        sViewsWithIds.put(com.dorrano.mingji.R.id.ll_zqbz, 22);
        sViewsWithIds.put(com.dorrano.mingji.R.id.tv_fxyj, 23);
        sViewsWithIds.put(com.dorrano.mingji.R.id.tv_fx, 24);
        sViewsWithIds.put(com.dorrano.mingji.R.id.ll_kecheng_detail, 25);
        sViewsWithIds.put(com.dorrano.mingji.R.id.tv_classify, 26);
        sViewsWithIds.put(com.dorrano.mingji.R.id.tv_start_date, 27);
        sViewsWithIds.put(com.dorrano.mingji.R.id.tv_start_time, 28);
        sViewsWithIds.put(com.dorrano.mingji.R.id.tv_times, 29);
        sViewsWithIds.put(com.dorrano.mingji.R.id.ll_shangpin_detail, 30);
        sViewsWithIds.put(com.dorrano.mingji.R.id.tv_shangpin_type, 31);
        sViewsWithIds.put(com.dorrano.mingji.R.id.tv_shangpin_bianma, 32);
        sViewsWithIds.put(com.dorrano.mingji.R.id.rl_goto_store, 33);
        sViewsWithIds.put(com.dorrano.mingji.R.id.tv_label2, 34);
        sViewsWithIds.put(com.dorrano.mingji.R.id.zengsong_ll, 35);
        sViewsWithIds.put(com.dorrano.mingji.R.id.cimg, 36);
        sViewsWithIds.put(com.dorrano.mingji.R.id.iv_goods_pic, 37);
        sViewsWithIds.put(com.dorrano.mingji.R.id.tv_price1, 38);
        sViewsWithIds.put(com.dorrano.mingji.R.id.tv_popularity_num1, 39);
        sViewsWithIds.put(com.dorrano.mingji.R.id.tv_goods_title, 40);
        sViewsWithIds.put(com.dorrano.mingji.R.id.tv_selltype, 41);
        sViewsWithIds.put(com.dorrano.mingji.R.id.view_driver, 42);
        sViewsWithIds.put(com.dorrano.mingji.R.id.tv_pay_type1, 43);
        sViewsWithIds.put(com.dorrano.mingji.R.id.tv_product_type1, 44);
        sViewsWithIds.put(com.dorrano.mingji.R.id.ll_fanli, 45);
        sViewsWithIds.put(com.dorrano.mingji.R.id.tv_fanli1, 46);
        sViewsWithIds.put(com.dorrano.mingji.R.id.tv_jiangli1, 47);
        sViewsWithIds.put(com.dorrano.mingji.R.id.ll_coll, 48);
        sViewsWithIds.put(com.dorrano.mingji.R.id.tv_collect_num, 49);
        sViewsWithIds.put(com.dorrano.mingji.R.id.tv_evaluate_num, 50);
        sViewsWithIds.put(com.dorrano.mingji.R.id.tv_shop_name, 51);
        sViewsWithIds.put(com.dorrano.mingji.R.id.rl_pindan, 52);
        sViewsWithIds.put(com.dorrano.mingji.R.id.tv_piece_bill_nums, 53);
        sViewsWithIds.put(com.dorrano.mingji.R.id.tv_more, 54);
        sViewsWithIds.put(com.dorrano.mingji.R.id.rv_piecebill_ing, 55);
        sViewsWithIds.put(com.dorrano.mingji.R.id.tb_title, 56);
        sViewsWithIds.put(com.dorrano.mingji.R.id.vp_contain, 57);
        sViewsWithIds.put(com.dorrano.mingji.R.id.ll_xx, 58);
        sViewsWithIds.put(com.dorrano.mingji.R.id.cl_teacher, 59);
        sViewsWithIds.put(com.dorrano.mingji.R.id.iv_teacher_head, 60);
        sViewsWithIds.put(com.dorrano.mingji.R.id.tv_teacher, 61);
        sViewsWithIds.put(com.dorrano.mingji.R.id.tv_signature, 62);
        sViewsWithIds.put(com.dorrano.mingji.R.id.tv_share, 63);
        // Slots 64 to 70 hold ViewStubs; the constructor wraps each one in a ViewStubProxy instead
        // of casting it to a view type, because a stub is replaced by its own layout only when it
        // is inflated.
        sViewsWithIds.put(com.dorrano.mingji.R.id.vs_goods_details_bottom1, 64);
        sViewsWithIds.put(com.dorrano.mingji.R.id.vs_goods_details_bottom2, 65);
        sViewsWithIds.put(com.dorrano.mingji.R.id.vs_goods_details_bottom3, 66);
        sViewsWithIds.put(com.dorrano.mingji.R.id.vs_goods_details_bottom4, 67);
        sViewsWithIds.put(com.dorrano.mingji.R.id.vs_goods_details_bottom5, 68);
        sViewsWithIds.put(com.dorrano.mingji.R.id.vs_goods_details_bottom6, 69);
        sViewsWithIds.put(com.dorrano.mingji.R.id.vs_goods_details_bottom7, 70);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @Nullable
    private final com.dorrano.mingji.databinding.IncludeTitle2Binding mboundView11;
    /**
     * Nonzero means a binding pass is pending. It starts as all ones, so the binding already
     * counts as pending before the constructor reaches invalidateAll; after construction, every
     * method here reads or writes it only inside synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Walks root once through mapBindings with the same 71-slot count and the two tables above,
     * then passes the filled array to the private constructor.
     */
    public ActivityGoodsDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 71, sIncludes, sViewsWithIds));
    }
    private ActivityGoodsDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // After the local field count of 0, the arguments must follow the parent constructor's
        // parameter order, not slot order: the first is bindings[3] as Banner, the second
        // bindings[36] as CardView. A cast that does not match the view in its slot throws
        // ClassCastException at construction. The count of 0 means no observable field is
        // registered, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[3]
            , (android.support.v7.widget.CardView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[22]
            , (com.dorrano.mingji.ui.banner.BannerVideoView) bindings[4]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[52]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[55]
            , (android.support.design.widget.TabLayout) bindings[56]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[42]
            , (com.dorrano.mingji.ui.custom.CustomViewPager) bindings[57]
            , new android.databinding.ViewStubProxy((android.view.ViewStub) bindings[64])
            , new android.databinding.ViewStubProxy((android.view.ViewStub) bindings[65])
            , new android.databinding.ViewStubProxy((android.view.ViewStub) bindings[66])
            , new android.databinding.ViewStubProxy((android.view.ViewStub) bindings[67])
            , new android.databinding.ViewStubProxy((android.view.ViewStub) bindings[68])
            , new android.databinding.ViewStubProxy((android.view.ViewStub) bindings[69])
            , new android.databinding.ViewStubProxy((android.view.ViewStub) bindings[70])
            , (android.widget.LinearLayout) bindings[35]
            );
        // Slots 0 and 1 are the two FrameLayouts without an entry in sViewsWithIds; their tags,
        // which mapBindings used to find them, are cleared.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 2 holds the binding mapBindings built for include_title2; setContainedBinding links
        // it to this binding so its rebind requests are handled through this one.
        this.mboundView11 = (com.dorrano.mingji.databinding.IncludeTitle2Binding) bindings[2];
        setContainedBinding(this.mboundView11);
        // Each proxy gets this binding as its container, so a layout inflated from the stub later
        // is bound with this binding's component and its binding can be reached through getBinding
        // in executeBindings.
        this.vsGoodsDetailsBottom1.setContainingBinding(this);
        this.vsGoodsDetailsBottom2.setContainingBinding(this);
        this.vsGoodsDetailsBottom3.setContainingBinding(this);
        this.vsGoodsDetailsBottom4.setContainingBinding(this);
        this.vsGoodsDetailsBottom5.setContainingBinding(this);
        this.vsGoodsDetailsBottom6.setContainingBinding(this);
        this.vsGoodsDetailsBottom7.setContainingBinding(this);
        // setRootTag stores this binding on root so it can be looked up from that view later;
        // invalidateAll then schedules the first binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns a single bit instead of OR-ing it in, so any earlier pending state
                // collapses into one nonzero value; only nonzero matters to hasPendingBindings.
                mDirtyFlags = 0x2L;
        }
        // The included title binding keeps its own flags, so it is invalidated separately before
        // requestRebind schedules executeBindings for this binding.
        mboundView11.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding's flag is set or the included title binding still has work. The
     * lock is released before the child is asked, so the two locks are never held at once here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 3, casting the value to GoodsDetailsViewModel; a value of
        // another type throws ClassCastException. Any other id returns false, which lets a caller
        // setting variables by id tell that this layout has no such variable.
        if (3 == variableId) {
            setVm((com.dorrano.mingji.ui.goods.GoodsDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dorrano.mingji.ui.goods.GoodsDetailsViewModel Vm) {
        // Only stores the reference in the parent's bindable field; no flag is set and no rebind
        // is requested, so replacing the view model changes nothing in the views by itself.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title binding gets the same owner, so any lifecycle-aware data it observes
        // follows the same lifecycle as this binding.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0 no observable is registered, so no field
        // change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear the flags under the lock, so an invalidation that arrives during this
        // pass sets them again and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The included title binding runs first, then each stub in order. A stub that has not been
        // inflated returns null from getBinding and is skipped, and several stubs can each get
        // their own pass.
        executeBindingsOn(mboundView11);
        if (this.vsGoodsDetailsBottom1.getBinding() != null) {
            executeBindingsOn(this.vsGoodsDetailsBottom1.getBinding());
        }
        if (this.vsGoodsDetailsBottom2.getBinding() != null) {
            executeBindingsOn(this.vsGoodsDetailsBottom2.getBinding());
        }
        if (this.vsGoodsDetailsBottom3.getBinding() != null) {
            executeBindingsOn(this.vsGoodsDetailsBottom3.getBinding());
        }
        if (this.vsGoodsDetailsBottom4.getBinding() != null) {
            executeBindingsOn(this.vsGoodsDetailsBottom4.getBinding());
        }
        if (this.vsGoodsDetailsBottom5.getBinding() != null) {
            executeBindingsOn(this.vsGoodsDetailsBottom5.getBinding());
        }
        if (this.vsGoodsDetailsBottom6.getBinding() != null) {
            executeBindingsOn(this.vsGoodsDetailsBottom6.getBinding());
        }
        if (this.vsGoodsDetailsBottom7.getBinding() != null) {
            executeBindingsOn(this.vsGoodsDetailsBottom7.getBinding());
        }
    }
}
