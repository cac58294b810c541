/*
 * Concrete binding for the printer onboarding layout. It locates 25 views, keeps the two Bluetooth
 * device adapters in fields tracked by dirty flags, and attaches each adapter to its RecyclerView
 * in executeBindings. setVariable dispatches by id to the setters. Each adapter setter stores its
 * value, sets its flag bit and requests a rebind. executeBindings takes and clears the flags under
 * the object lock before calling setAdapter. No observable fields are registered, so onFieldChange
 * returns false.
 */
package in.co.cynotix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.co.cynotix.R;
import in.co.cynotix.ui.adapter.BluetoothDeviceAdapter;
import in.co.cynotix.ui.viewModel.OnBoardingPrinterVM;

public class ActivityOnBoardingPrinterBindingImpl extends ActivityOnBoardingPrinterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps view ids to binding slots 3 to 24. Slot 0 (the root) and slots 1 and 2 (the two lists)
    // are found by tag and so are not listed.
    sViewsWithIds.put(R.id.containerAppBar, 3);
    sViewsWithIds.put(R.id.btnBack, 4);
    sViewsWithIds.put(R.id.containerPagePermissions, 5);
    sViewsWithIds.put(R.id.tvBluetooth, 6);
    sViewsWithIds.put(R.id.btnBluetoothOn, 7);
    sViewsWithIds.put(R.id.tvLocation, 8);
    sViewsWithIds.put(R.id.btnLocationOn, 9);
    sViewsWithIds.put(R.id.btnPermission, 10);
    sViewsWithIds.put(R.id.ivPaperRollAnimation, 11);
    sViewsWithIds.put(R.id.btnConnectPrinterNow, 12);
    sViewsWithIds.put(R.id.containerPageDevices, 13);
    sViewsWithIds.put(R.id.containerPagePrinterConnected, 14);
    sViewsWithIds.put(R.id.btnYes, 15);
    sViewsWithIds.put(R.id.btnNo, 16);
    sViewsWithIds.put(R.id.containerPageTestSuccess, 17);
    sViewsWithIds.put(R.id.tvCongratulations, 18);
    sViewsWithIds.put(R.id.ivTestSuccess, 19);
    sViewsWithIds.put(R.id.btnHome, 20);
    sViewsWithIds.put(R.id.containerTestFailure, 21);
    sViewsWithIds.put(R.id.btnYes2, 22);
    sViewsWithIds.put(R.id.btnNo2, 23);
    sViewsWithIds.put(R.id.fabConnectPrinter, 24);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityOnBoardingPrinterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 25 is the size of the bindings array, covering slots 0 through 24.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }

  private ActivityOnBoardingPrinterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields: nothing in this layout is observed, which is why onFieldChange has no
    // cases.
    super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
    );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The two lists were located through their tags during mapBindings, so those tags are cleared
    // here.
    this.rvKnownBluetoothDeviceList.setTag(null);
    this.rvUnknownBluetoothDeviceList.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x8 is part of both 0xc and 0xa, so this single bit makes the next pass set both adapters.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Dispatches the ids 54, 28 and 76 to their setters. Any other id returns false and changes
    // nothing.
    if (54 == variableId) {
      setAdapterUnknownBluetoothDeviceAdapter((BluetoothDeviceAdapter) variable);
    } else if (28 == variableId) {
      setAdapterKnownBluetoothDeviceAdapter((BluetoothDeviceAdapter) variable);
    } else if (76 == variableId) {
      setVm((OnBoardingPrinterVM) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setAdapterUnknownBluetoothDeviceAdapter(
      @Nullable BluetoothDeviceAdapter AdapterUnknownBluetoothDeviceAdapter) {
    this.mAdapterUnknownBluetoothDeviceAdapter = AdapterUnknownBluetoothDeviceAdapter;
    synchronized (this) {
      // 0x2 is only in mask 0xa, so this reassigns only the unknown-device list's adapter.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(54);
    super.requestRebind();
  }

  public void setAdapterKnownBluetoothDeviceAdapter(
      @Nullable BluetoothDeviceAdapter AdapterKnownBluetoothDeviceAdapter) {
    this.mAdapterKnownBluetoothDeviceAdapter = AdapterKnownBluetoothDeviceAdapter;
    synchronized (this) {
      // 0x4 is only in mask 0xc, so only rvKnownBluetoothDeviceList is updated.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  public void setVm(@Nullable OnBoardingPrinterVM Vm) {
    // Stores the reference that getVm returns. It sets no flag and requests no rebind, and
    // executeBindings reads nothing from it.
    this.mVm = Vm;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Taking the flags and clearing them together under the lock means a setter racing with this
      // pass leaves its bit set for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Both fields are read once into locals, so each setAdapter call below uses a single
    // consistent value.
    BluetoothDeviceAdapter adapterUnknownBluetoothDeviceAdapter = mAdapterUnknownBluetoothDeviceAdapter;
    BluetoothDeviceAdapter adapterKnownBluetoothDeviceAdapter = mAdapterKnownBluetoothDeviceAdapter;

    // 0xc = 0x4 | 0x8. For example, after only setAdapterKnownBluetoothDeviceAdapter the snapshot
    // is 0x4: 0x4 & 0xc is non-zero but 0x4 & 0xa = 0, so only the known list gets its adapter. A
    // null adapter is passed through unchanged.
    if ((dirtyFlags & 0xcL) != 0) {

      this.rvKnownBluetoothDeviceList.setAdapter(adapterKnownBluetoothDeviceAdapter);
    }
    // 0xa = 0x2 | 0x8, which covers the unknown-device setter and full passes.
    if ((dirtyFlags & 0xaL) != 0) {

      this.rvUnknownBluetoothDeviceList.setAdapter(adapterUnknownBluetoothDeviceAdapter);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 1 (0x2L): adapterUnknownBluetoothDeviceAdapter
      flag 2 (0x4L): adapterKnownBluetoothDeviceAdapter
      flag 3 (0x8L): null
  flag mapping end*/
}
