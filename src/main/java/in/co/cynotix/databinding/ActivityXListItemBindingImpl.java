/*
 * Connects the item list layout to its binding by finding the views once, tracking changes as bits
 * in mDirtyFlags and applying them in executeBindings. Bit 0x1 marks an app bar change, 0x2 a new
 * item adapter and 0x4 a full invalidation. setAdapterItem stores the adapter and requests a
 * rebind, and the pass then hands the adapter to rvItemList. The included app bar binding is
 * invalidated, observed and executed together with this one.
 */
package in.co.cynotix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.co.cynotix.R;

public class ActivityXListItemBindingImpl extends ActivityXListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Six slots: 0 is the root, 1 the RecyclerView, 2 the included app bar, and 3 to 5 the views
    // found by id below.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
            new String[] {"x_layout_app_bar_secondary"},
            new int[] {2},
            new int[] {R.layout.x_layout_app_bar_secondary});
    // These three views have ids but no binding expressions, so they are mapped by id into slots
    // 3, 4 and 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rbItemList, 3);
    sViewsWithIds.put(R.id.rbItemCategoryList, 4);
    sViewsWithIds.put(R.id.fabNewItem, 5);
  }

  public ActivityXListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityXListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 becomes containerRoot; the radio buttons come from slots 4 and 3, matching the id
    // table above.
    super(bindingComponent, root, 1
      , (in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding) bindings[2]
      , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
      , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[5]
      , (android.widget.RadioButton) bindings[4]
      , (android.widget.RadioButton) bindings[3]
      , (androidx.recyclerview.widget.RecyclerView) bindings[1]
      );
    // Makes this binding the app bar binding's container, so the child's rebinds run through this
    // one.
    setContainedBinding(this.appBarSecondary);
    // Only the root and the RecyclerView carried binding tags; clearing them leaves the id-only
    // views untouched.
    this.containerRoot.setTag(null);
    this.rvItemList.setTag(null);
    setRootTag(root);
    // Runs after the fields are assigned, so the first pass applies the adapter and the app bar
    // bindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The field starts at all ones, and this assignment narrows it to the full-invalidation
        // bit alone.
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
    // The child's pending work counts, because it runs during this binding's pass.
    if (appBarSecondary.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 18 is the id matched for adapterItem; other ids return false and leave the binding
    // unchanged.
    if (18 == variableId) {
      setAdapterItem((in.co.cynotix.xapp.view.adapter.XItemAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapterItem(@Nullable in.co.cynotix.xapp.view.adapter.XItemAdapter AdapterItem) {
    // The adapter is stored before the flag is set, so the triggered pass reads the new value.
    this.mAdapterItem = AdapterItem;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Announces the change under the same id 18 that setVariable accepts.
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    appBarSecondary.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAppBarSecondary((in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 sets a bit and returns true; any other fieldId leaves the flags unchanged.
   */
  private boolean onChangeAppBarSecondary(in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding AppBarSecondary, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          // 0x1 falls outside the 0x6 mask, so a change in the app bar alone leaves rvItemList's
          // adapter as it is.
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock keeps bits set by a concurrent setter for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    in.co.cynotix.xapp.view.adapter.XItemAdapter adapterItem = mAdapterItem;

    // Example: a first pass has 0x4, and 0x4 & 0x6 = 0x4, so the adapter, even null, is set; after
    // only an app bar change, 0x1 & 0x6 = 0, so it is skipped.
    if ((dirtyFlags & 0x6L) != 0) {
      this.rvItemList.setAdapter(adapterItem);
    }
    // Runs on every pass, so the included app bar applies its own pending bindings here.
    executeBindingsOn(appBarSecondary);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
