/*
 * Wires the greetings list layout to its binding: the included app bar binding, the RecyclerView
 * and the root CoordinatorLayout are found once in the constructor, and the adapter is then pushed
 * into the RecyclerView. Setters and child changes set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits, then applies only the work that they call for. Bit
 * 0x1 marks an app bar change, 0x2 a new adapter and 0x4 a full invalidation.
 */
package in.co.cynotix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.co.cynotix.R;

public class ActivityXListGreetingsBindingImpl extends ActivityXListGreetingsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Three slots: 0 is the root CoordinatorLayout, 1 the RecyclerView and 2 the included app bar,
    // which is attached under the view at index 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
            new String[] {"x_layout_app_bar_secondary"},
            new int[] {2},
            new int[] {R.layout.x_layout_app_bar_secondary});
    // Null because no view is looked up by id alone; every needed view carries a binding tag.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  public ActivityXListGreetingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityXListGreetingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: field 0 is the included app bar binding, whose changes reach onFieldChange.
    super(bindingComponent, root, 1
      , (in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[1]
      );
    // Makes this binding the container of the app bar binding, so the child's rebinds run through
    // this binding's pass.
    setContainedBinding(this.appBarSecondary);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // Clears the binding tag that mapBindings used to find the view.
    this.mboundView0.setTag(null);
    this.rvGreetingsList.setTag(null);
    // Stores this binding on the root view, so a later lookup on that view returns this instance
    // instead of mapping the tree again.
    setRootTag(root);
    // Called last, after every field is set, so the first pass applies the adapter and binds the
    // app bar.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing also replaces the all-ones start value with just the
        // full-invalidation bit.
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
    // Pending work in the app bar counts as well, because its bindings run inside this binding's
    // pass.
    if (appBarSecondary.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 1 is the id matched for the adapter variable; any other id returns false, so the caller
    // learns that this layout lacks that variable.
    if (1 == variableId) {
      setAdapter((in.co.cynotix.xapp.view.adapter.XGreetingsAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(@Nullable in.co.cynotix.xapp.view.adapter.XGreetingsAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      // The field is written before the flag, so the pass that the flag triggers reads the new
      // adapter.
      mDirtyFlags |= 0x2L;
    }
    // Listeners are told about property 1 before the rebind is scheduled.
    notifyPropertyChanged(1);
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
    switch (fieldId) {
      // Only fieldId 0 is handled; any other fieldId returns false and sets no bit.
      case 0: {
        synchronized(this) {
          // 0x1 is not in the 0x6 mask, so an app bar change alone does not reset the RecyclerView
          // adapter.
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
      // Copying and clearing the flags under the lock means a setter that runs during this pass
      // sets fresh bits for the next pass, and none are lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    in.co.cynotix.xapp.view.adapter.XGreetingsAdapter adapter = mAdapter;

    // Example: after setAdapter the flags are 0x2, and 0x2 & 0x6 = 0x2, so the adapter is applied;
    // with only 0x1 set, 0x1 & 0x6 = 0, so this step is skipped.
    if ((dirtyFlags & 0x6L) != 0) {
      this.rvGreetingsList.setAdapter(adapter);
    }
    // Runs on every pass, whatever bits were set, so the app bar's own pending bindings are
    // applied here.
    executeBindingsOn(appBarSecondary);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
