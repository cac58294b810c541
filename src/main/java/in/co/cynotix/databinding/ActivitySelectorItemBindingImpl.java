/*
 * Concrete binding for the item selector layout. It maps the inflated views into slots, records
 * each setter call as a dirty bit, and applies only the affected expressions in executeBindings.
 * Bits used: 0x1 app bar, 0x2 category adapter, 0x4 item adapter, 0x8 view model, 0x10 dropdown
 * adapter, 0x20 full invalidation. Each view update is guarded by its own bit ORed with 0x20, so a
 * full invalidation refreshes everything. The view model's keepOutOfStock flag chooses between
 * showing the category list or the dropdown's text input layout.
 */
package in.co.cynotix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import in.co.cynotix.R;
import in.co.cynotix.ui.adapter.ItemAdapter;
import in.co.cynotix.ui.adapter.ItemCategoryBookmarkAdapter;
import in.co.cynotix.ui.viewModel.SelectorItemVM;

public class ActivitySelectorItemBindingImpl extends ActivitySelectorItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Seven slots: 0 to 4 are tagged views, 5 is the included app bar binding, and 6 is
    // containerIS, found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, new String[] {"layout_app_bar_secondary"}, new int[] {5}, new int[] {R.layout.layout_app_bar_secondary});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.containerIS, 6);
  }

  // views
  @NonNull
  private final com.google.android.material.textfield.TextInputLayout mboundView1;

  public ActivitySelectorItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills the seven slots from the tags and the two tables.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivitySelectorItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order in the bindings array differs from argument order. For example, slot 0 is the
    // root CoordinatorLayout, passed third as containerRoot.
    super(bindingComponent, root, 1
        , (in.co.cynotix.databinding.LayoutAppBarSecondaryBinding) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
    setContainedBinding(this.appBarSecondary);
    // The binding tags on views 0 to 4 are cleared once the views are mapped.
    this.containerRoot.setTag(null);
    this.ddItemCategoryShortcut.setTag(null);
    this.mboundView1 = (com.google.android.material.textfield.TextInputLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.rvItemCategory.setTag(null);
    this.rvItemSelector.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x20 is the invalidation bit. Every guard in executeBindings includes it, so all
      // expressions run on the next pass.
      mDirtyFlags = 0x20L;
    }
    appBarSecondary.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Routes a variable id to its typed setter. An unrecognized id leaves everything unchanged and
    // returns false.
    if (20 == variableId) {
      setAdapterItemCategoryShortcut((ItemCategoryBookmarkAdapter) variable);
    } else if (18 == variableId) {
      setAdapterItem((ItemAdapter) variable);
    } else if (76 == variableId) {
      setVm((SelectorItemVM) variable);
    } else if (21 == variableId) {
      setAdapterItemCategoryShortcutDropdown((ArrayAdapter) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapterItemCategoryShortcut(
      @Nullable ItemCategoryBookmarkAdapter AdapterItemCategoryShortcut) {
    this.mAdapterItemCategoryShortcut = AdapterItemCategoryShortcut;
    synchronized (this) {
      // Marks only the category adapter bit, so the next pass runs the 0x22 guard and rebinds just
      // rvItemCategory's adapter.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  public void setAdapterItem(@Nullable ItemAdapter AdapterItem) {
    this.mAdapterItem = AdapterItem;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public void setVm(@Nullable SelectorItemVM Vm) {
    this.mVm = Vm;
    synchronized (this) {
      // 0x8 falls within mask 0x28, so the next pass recomputes both visibilities.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(76);
    super.requestRebind();
  }

  @Override
  public void setAdapterItemCategoryShortcutDropdown(
      @Nullable ArrayAdapter AdapterItemCategoryShortcutDropdown) {
    this.mAdapterItemCategoryShortcutDropdown = AdapterItemCategoryShortcutDropdown;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    appBarSecondary.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeAppBarSecondary((in.co.cynotix.databinding.LayoutAppBarSecondaryBinding) object,
            fieldId);
    }
    return false;
  }

  private boolean onChangeAppBarSecondary(
      in.co.cynotix.databinding.LayoutAppBarSecondaryBinding AppBarSecondary, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        // Marks the app bar bit. No expression here reads 0x1, but the rebind still executes the
        // included binding.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // The flags are copied and cleared under the lock. A setter that runs after this sets fresh
    // bits and schedules another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Variables are read into locals once, so a single pass uses one consistent set of values.
    ItemCategoryBookmarkAdapter adapterItemCategoryShortcut = mAdapterItemCategoryShortcut;
    ItemAdapter adapterItem = mAdapterItem;
    SelectorItemVM vm = mVm;
    ArrayAdapter adapterItemCategoryShortcutDropdown = mAdapterItemCategoryShortcutDropdown;
    int androidxDatabindingViewDataBindingSafeUnboxVmKeepOutOfStock1VmKeepOutOfStockViewGONEViewVISIBLE = 0;
    int androidxDatabindingViewDataBindingSafeUnboxVmKeepOutOfStockViewVISIBLEViewINVISIBLE = 0;
    boolean vmKeepOutOfStock = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxVmKeepOutOfStock = false;
    boolean vmKeepOutOfStock1 = false;

    if ((dirtyFlags & 0x28L) != 0) {
      // read vm.keepOutOfStock
      vmKeepOutOfStock = (vm != null) ? vm.keepOutOfStock : false;
      androidxDatabindingViewDataBindingSafeUnboxVmKeepOutOfStock = vmKeepOutOfStock;
      // read !vm.keepOutOfStock
      vmKeepOutOfStock1 = !androidxDatabindingViewDataBindingSafeUnboxVmKeepOutOfStock;
      if ((dirtyFlags & 0x28L) != 0) {
        if (androidxDatabindingViewDataBindingSafeUnboxVmKeepOutOfStock) {
          dirtyFlags |= 0x200L;
        } else {
          dirtyFlags |= 0x100L;
        }
      }
      if ((dirtyFlags & 0x28L) != 0) {
        if (vmKeepOutOfStock1) {
          dirtyFlags |= 0x80L;
        } else {
          dirtyFlags |= 0x40L;
        }
      }

      // read vm.keepOutOfStock ? View.VISIBLE : View.GONE
      androidxDatabindingViewDataBindingSafeUnboxVmKeepOutOfStock1VmKeepOutOfStockViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxVmKeepOutOfStock) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      // read !vm.keepOutOfStock ? View.VISIBLE : View.INVISIBLE
      androidxDatabindingViewDataBindingSafeUnboxVmKeepOutOfStockViewVISIBLEViewINVISIBLE = ((vmKeepOutOfStock1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
    }
    // 0x30 covers the dropdown adapter bit or invalidation. A setVm alone (0x8) leaves the
    // dropdown adapter untouched.
    if ((dirtyFlags & 0x30L) != 0) {
      this.ddItemCategoryShortcut.setAdapter(adapterItemCategoryShortcutDropdown);
    }
    if ((dirtyFlags & 0x28L) != 0) {
      this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmKeepOutOfStockViewVISIBLEViewINVISIBLE);
      this.rvItemCategory.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmKeepOutOfStock1VmKeepOutOfStockViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x22L) != 0) {
      this.rvItemCategory.setAdapter(adapterItemCategoryShortcut);
    }
    if ((dirtyFlags & 0x24L) != 0) {
      this.rvItemSelector.setAdapter(adapterItem);
    }
    // The included app bar is executed on every pass, whatever the flags.
    androidx.databinding.ViewDataBinding.executeBindingsOn(appBarSecondary);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
