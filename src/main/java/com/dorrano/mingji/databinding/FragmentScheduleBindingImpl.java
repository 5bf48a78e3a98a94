/*
 * Concrete binding for fragment_schedule in which every named view is only looked up, never
 * written. Its static map assigns fourteen layout ids to slots 1 to 14, and mapBindings fills a
 * fifteen-slot array from the inflated tree. The constructor passes those slots to the base class,
 * keeps the root LinearLayout and requests a first pass. The dirty-flag methods share mDirtyFlags
 * under the instance lock, and executeBindings only clears it, so passes change no view.
 */
package com.dorrano.mingji.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dorrano.mingji.R;

/**
 * Slots: 0 root, 1 etSearch, 2 wc, 3 tvDate, 4 refreshLayout, 5 recycle, 6 llKejian, 7 tvKejianTitle, 8 rvList, 9 webXianxia, 10 tvNoClass, 11 btnGoVideo, 12 btnGoLive, 13 recycleAll, 14 vEmpty; 15 in total.
 */
public class FragmentScheduleBindingImpl extends FragmentScheduleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the indexes the constructor reads; renumbering one here alone
        // would hand the wrong view to a field.
        sViewsWithIds.put(R.id.et_search, 1);
        sViewsWithIds.put(R.id.wc, 2);
        sViewsWithIds.put(R.id.tv_date, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.recycle, 5);
        sViewsWithIds.put(R.id.ll_kejian, 6);
        sViewsWithIds.put(R.id.tv_kejian_title, 7);
        sViewsWithIds.put(R.id.rv_list, 8);
        sViewsWithIds.put(R.id.web_xianxia, 9);
        sViewsWithIds.put(R.id.tv_no_class, 10);
        sViewsWithIds.put(R.id.btn_go_video, 11);
        sViewsWithIds.put(R.id.btn_go_live, 12);
        sViewsWithIds.put(R.id.recycle_all, 13);
        sViewsWithIds.put(R.id.v_empty, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentScheduleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Every slot index stored must be below this size, so the highest slot, 14, needs at least
        // 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentScheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments in the alphabetical order of the fields; each index is the view's slot.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[13]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (com.necer.calendar.WeekCalendar) bindings[2]
            , (android.webkit.WebView) bindings[9]
            );
        // Slot 0 is cast to LinearLayout, so a different root type in the layout throws
        // ClassCastException here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout marker tag read by mapBindings; setRootTag then keeps this binding on
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so mDirtyFlags becomes 0x2 and a first rebind is
        // queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any bits, so calling it twice before a pass still leaves one pending
                // value, 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, for example 0x2 after
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is handled; its value is cast to ScheduleViewModel, so another type under that
        // id throws ClassCastException.
        if (3 == variableId) {
            setVm((com.dorrano.mingji.ui.my.mycourse.ScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dorrano.mingji.ui.my.mycourse.ScheduleViewModel Vm) {
        // No expression of the layout reads vm, so nothing is rebound.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field was registered (count 0), so no change notification reaches this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are reset and the local copy is unused, since no view depends on them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
