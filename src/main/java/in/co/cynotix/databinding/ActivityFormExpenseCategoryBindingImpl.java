/*
 * Concrete binding for the expense category form. It keeps the name field in step with the vm's
 * categoryLiveData and passes invalidation, pending-binding checks and the lifecycle owner on to
 * the included app bar binding. Setting the vm or a LiveData change only sets bits in mDirtyFlags
 * and requests a rebind; executeBindings later takes and clears those bits and redoes just the
 * work they cover.
 */
package in.co.cynotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

@SuppressWarnings("unchecked")
public class ActivityFormExpenseCategoryBindingImpl extends ActivityFormExpenseCategoryBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static  {
    // Six slots in all: 0 is the root, 1 the name field, 2 the included app bar, and 3 to 5 the
    // views mapped by id below.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
    new String[] {"layout_app_bar_secondary"},
    new int[] {2},
    new int[] {in.co.cynotix.R.layout.layout_app_bar_secondary});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(in.co.cynotix.R.id.containerExpenseCategoryForm, 3);
    sViewsWithIds.put(in.co.cynotix.R.id.tilExpenseCategoryName, 4);
    sViewsWithIds.put(in.co.cynotix.R.id.fabSave, 5);
  }

  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  /**
   * Bits are 0x1 for a categoryLiveData change, 0x2 for an app bar change, 0x4 for a replaced vm
   * and 0x8 for full invalidation. Starting at -1L marks everything dirty until the constructor's
   * invalidateAll narrows it to 0x8.
   */
  private long mDirtyFlags = -1L;

  public ActivityFormExpenseCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityFormExpenseCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count is 2: id 0 observes the vm's LiveData and id 1 the app bar binding,
    // matching the two cases in onFieldChange.
    super(bindingComponent, root, 2
      , (in.co.cynotix.databinding.LayoutAppBarSecondaryBinding) bindings[2]
      , (androidx.core.widget.NestedScrollView) bindings[3]
      , (com.google.android.material.textfield.TextInputEditText) bindings[1]
      , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[5]
      , (com.google.android.material.textfield.TextInputLayout) bindings[4]
    );
    this.etExpenseCategoryName.setTag(null);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.appBarSecondary);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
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
    if (appBarSecondary.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 76 is the id that setVm also passes to notifyPropertyChanged; any other id returns false.
    if (76 == variableId) {
      setVm((in.co.cynotix.ui.viewModel.FormExpenseCategoryVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable in.co.cynotix.ui.viewModel.FormExpenseCategoryVM Vm) {
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(76);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The app bar binding gets the same owner, so its LiveData observation follows the same
    // lifecycle.
    appBarSecondary.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVmName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeAppBarSecondary((in.co.cynotix.databinding.LayoutAppBarSecondaryBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmName(androidx.lifecycle.MutableLiveData<java.lang.String> VmName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAppBarSecondary(in.co.cynotix.databinding.LayoutAppBarSecondaryBinding AppBarSecondary, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and zeroed under the lock, so a change that arrives during binding sets
    // fresh bits for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String vmNameGet = null;
    in.co.cynotix.ui.viewModel.FormExpenseCategoryVM vm = mVm;
    androidx.lifecycle.MutableLiveData<java.lang.String> vmName = null;

    // 0xd is 0x1|0x4|0x8, which leaves out the app bar bit: after only an app bar change, 0x2 &
    // 0xd is 0 and the text is left alone, while setVm's 0x4 gives a non-zero result and the text
    // is rebound.
    if ((dirtyFlags & 0xdL) != 0) {
                if (vm != null) {
                    // read vm.categoryLiveData
                    vmName = vm.categoryLiveData;
                }
                // Moves the slot 0 observer to the current LiveData, or drops it when vm is null;
                // with no vm, the text is set to null.
                updateLiveDataRegistration(0, vmName);
                if (vmName != null) {
                    vmNameGet = vmName.getValue();
                }
    }
    if ((dirtyFlags & 0xdL) != 0) {
        TextViewBindingAdapter.setText(this.etExpenseCategoryName, vmNameGet);
    }
    // Runs the app bar's own pending bindings on every pass, whatever bits were dirty here.
    executeBindingsOn(appBarSecondary);
  }
}
