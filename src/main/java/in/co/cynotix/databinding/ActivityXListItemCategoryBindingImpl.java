/*
 * Binds the item category list layout by finding its views once in the constructor, recording
 * changes as bits in mDirtyFlags and applying them in executeBindings. Bit 0x1 marks an app bar
 * change, 0x2 a new category adapter and 0x4 a full invalidation. The setter stores the adapter
 * and schedules a rebind, and the pass gives it to rvItemCategoryList. The included app bar
 * binding is invalidated, observed and executed alongside this one.
 */
package in.co.cynotix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.co.cynotix.R;

public class ActivityXListItemCategoryBindingImpl extends ActivityXListItemCategoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Six slots: 0 is the root CoordinatorLayout, 1 the RecyclerView, 2 the included app bar, and
    // 3 to 5 the views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
            new String[] {"x_layout_app_bar_secondary"},
            new int[] {2},
            new int[] {R.layout.x_layout_app_bar_secondary});
    // These views have ids but no binding expressions, so mapBindings places them in slots 3, 4
    // and 5 by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rbItemList, 3);
    sViewsWithIds.put(R.id.rbItemCategoryList, 4);
    sViewsWithIds.put(R.id.fabNewItemCategory, 5);
  }
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  public ActivityXListItemCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityXListItemCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The radio buttons come from slots 4 and 3 and the button from slot 5, following the id
    // table; the root in slot 0 is not passed up.
    super(bindingComponent, root, 1
      , (in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding) bindings[2]
      , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[5]
      , (android.widget.RadioButton) bindings[4]
      , (android.widget.RadioButton) bindings[3]
      , (androidx.recyclerview.widget.RecyclerView) bindings[1]
      );
    // Makes this binding the app bar binding's container, so the child's rebinds are driven from
    // this binding.
    setContainedBinding(this.appBarSecondary);
    // The root view is kept privately, only so that its binding tag can be cleared.
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Only views that carried binding tags are cleared; the id-only views keep their tags.
    this.rvItemCategoryList.setTag(null);
    setRootTag(root);
    // Runs after every field is set, so the first pass applies the adapter and binds the app bar.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones start value with the full-invalidation bit alone.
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
    // Pending work in the app bar counts, because it runs inside this binding's pass.
    if (appBarSecondary.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 19 is the id matched for adapterItemCategory; other ids return false and change nothing.
    if (19 == variableId) {
      setAdapterItemCategory((in.co.cynotix.xapp.view.adapter.XItemCategoryAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapterItemCategory(
      @Nullable in.co.cynotix.xapp.view.adapter.XItemCategoryAdapter AdapterItemCategory) {
    // The field is written before the flag, so the pass that follows reads the new adapter.
    this.mAdapterItemCategory = AdapterItemCategory;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Announces the change under the same id 19 that setVariable accepts, before the rebind is
    // requested.
    notifyPropertyChanged(19);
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
  private boolean onChangeAppBarSecondary(in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding AppBarSecondary, int fieldId) {
    // Only fieldId 0 sets a bit and returns true; other ids are ignored.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          // 0x1 is outside the 0x6 mask, so an app bar change alone never resets the category
          // list's adapter.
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
      // The flags are copied and cleared under the lock, so bits set by a setter during the pass
      // wait for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    in.co.cynotix.xapp.view.adapter.XItemCategoryAdapter adapterItemCategory = mAdapterItemCategory;

    // Example: after setAdapterItemCategory the flags are 0x2, and 0x2 & 0x6 = 0x2, so the adapter
    // is set; with flags 0x1, the mask gives 0 and the step is skipped.
    if ((dirtyFlags & 0x6L) != 0) {
      this.rvItemCategoryList.setAdapter(adapterItemCategory);
    }
    // Runs on every pass, so the app bar's pending bindings are applied whatever bits were set.
    executeBindingsOn(appBarSecondary);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
