/*
 * Builds the fragment_search_xtyj binding from an inflated tree: mapBindings fills two slots, the
 * root SmartRefreshLayout at 0 and the RecyclerView at the slot given in sViewsWithIds, and the
 * private constructor hands them to the base. A dirty-flag word locked on this marks a pending
 * rebind, set by invalidateAll, tested by hasPendingBindings and cleared by executeBindings.
 */
package com.dorrano.mingji.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.search.SearchXtyjViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentSearchXtyjBindingImpl extends FragmentSearchXtyjBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The refresh layout needs no entry because it is the root, which mapBindings puts in slot 0;
    // one id plus the root gives the count of 2.
    sViewsWithIds.put(R.id.recycle, 1);
  }

  public FragmentSearchXtyjBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentSearchXtyjBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        , (SmartRefreshLayout) bindings[0]
        );
    // Because refreshLayout is the root view, clearing its plain tag here is the root cleanup done
    // before setRootTag stores this binding on it.
    this.refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Nonzero means pending, so hasPendingBindings stays true until executeBindings zeroes the
        // word.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 3 is the id of the "vm" variable
    if (3 == variableId) {
      setVm((SearchXtyjViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable SearchXtyjViewModel Vm) {
    this.mVm = Vm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
