/*
 * Binds the money-out list layout to its adapter variable and keeps the RecyclerView showing the
 * current adapter. Construction maps the view tree into 11 slots, passes them to the parent, and
 * calls invalidateAll so the first pass applies everything. setAdapter, invalidateAll and the app
 * bar change callback only set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later snapshots and clears those bits and acts only on the ones that matter. The
 * included app bar binding shares this cycle: it is invalidated, observed, given the lifecycle
 * owner and rebound with this one.
 */
package in.co.cynotix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import in.co.cynotix.BR;
import in.co.cynotix.R;
import in.co.cynotix.xapp.view.adapter.XMoneyOutAdapter;

public class ActivityXListMoneyOutBindingImpl extends ActivityXListMoneyOutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The included app bar layout sits under the root, slot 0, and its binding fills slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, 
        new String[] {"x_layout_app_bar_secondary"},
        new int[] {2},
        new int[] {R.layout.x_layout_app_bar_secondary});
    // Slots 3 to 10 come from view ids. The root and the list are not listed here, so the
    // constructor clears their tags afterwards.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.containerTop, 3);
    sViewsWithIds.put(R.id.ddTimeFilter, 4);
    sViewsWithIds.put(R.id.ddFromDate, 5);
    sViewsWithIds.put(R.id.ddToDate, 6);
    sViewsWithIds.put(R.id.containerSummary, 7);
    sViewsWithIds.put(R.id.tvAmount, 8);
    sViewsWithIds.put(R.id.tvCount, 9);
    sViewsWithIds.put(R.id.fabNewMoneyOut, 10);
  }

  /**
   * Flag bits: 0x1 app bar changed, 0x2 adapter set, 0x4 invalidate all. The initial -1 has every
   * bit set until invalidateAll in the constructor resets it to 0x4.
   */
  private long mDirtyFlags = -1L;

  public ActivityXListMoneyOutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityXListMoneyOutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 is the count of observed local fields, the app bar binding at local id 0. Each index must
    // match the slot numbering fixed in the static block.
    super(bindingComponent, root, 1
        , (XLayoutAppBarSecondaryBinding) bindings[2]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[6]
        , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        );
    // Makes the app bar a child binding, so its rebinds and change notices flow through this
    // object.
    setContainedBinding(this.appBarSecondary);
    this.containerRoot.setTag(null);
    this.rvMoneyOutList.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any older bits with 0x4. That still triggers the adapter step, because
        // executeBindings masks with 0x6.
        mDirtyFlags = 0x4L;
    }
    appBarSecondary.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Counts pending work in the included binding too, even when this binding's own flags are
    // clear.
    if (appBarSecondary.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 1 is the only variable handled, matching the id setAdapter notifies. Other ids return
    // false with no effect.
    if (1 == variableId) {
      setAdapter((XMoneyOutAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(@Nullable XMoneyOutAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      // Sets just the adapter bit. Passing null clears the list adapter on the next pass.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included app bar uses the same lifecycle for its observers.
    appBarSecondary.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAppBarSecondary((XLayoutAppBarSecondaryBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAppBarSecondary(XLayoutAppBarSecondaryBinding AppBarSecondary, int fieldId) {
    // Only a whole-object change (BR._all) counts. Any other field id returns false and leaves the
    // flags untouched.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset in one locked step, so changes made while binding runs are kept for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    XMoneyOutAdapter adapter = mAdapter;

    // Example: flags 0x4 from invalidateAll give 0x4 & 0x6 = 0x4, so the adapter is applied. Flags
    // 0x1 alone give 0, so the list keeps its current adapter.
    if ((dirtyFlags & 0x6L) != 0) {
      this.rvMoneyOutList.setAdapter(adapter);
    }
    // Runs on every pass, independent of the flag bits.
    executeBindingsOn(appBarSecondary);
  }
}
