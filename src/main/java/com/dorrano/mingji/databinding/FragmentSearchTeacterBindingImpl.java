/*
 * Builds the fragment_search_teacter binding from an inflated tree: mapBindings fills a five-slot
 * array with the root LinearLayout at slot 0 and the views listed in sViewsWithIds at their slots,
 * and the private constructor casts those into the base fields. One dirty-flag word, locked on
 * this, tracks a pending rebind: invalidateAll sets it and calls requestRebind, hasPendingBindings
 * tests it, and executeBindings clears it.
 */
package com.dorrano.mingji.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.search.SearchTeacterViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentSearchTeacterBindingImpl extends FragmentSearchTeacterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers start at 1 because slot 0 holds the root, which is why mapBindings is asked for
    // 5 slots for these 4 ids.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tb_title, 1);
    sViewsWithIds.put(R.id.divide, 2);
    sViewsWithIds.put(R.id.refreshLayout, 3);
    sViewsWithIds.put(R.id.rv_teachers, 4);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentSearchTeacterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentSearchTeacterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the slot numbers above, not argument order: divide is slot 2 and tbTitle slot
    // 1, so renumbering an id means changing its cast here too.
    super(bindingComponent, root, 0
        , (View) bindings[2]
        , (SmartRefreshLayout) bindings[3]
        , (RecyclerView) bindings[4]
        , (TabLayout) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value counts as pending: after this, hasPendingBindings returns true until
        // executeBindings sets the word back to 0.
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
      // A value of another type under id 3 fails this cast with ClassCastException; any other id
      // returns false.
      setVm((SearchTeacterViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable SearchTeacterViewModel Vm) {
    this.mVm = Vm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 nothing is observed, so this never reports a change.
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
