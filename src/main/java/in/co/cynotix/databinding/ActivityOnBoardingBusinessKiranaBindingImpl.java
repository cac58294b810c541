/*
 * Concrete binding for the kirana onboarding layout. It resolves 13 identified views plus the root
 * into a 14-slot array and forwards them to the parent constructor. A long flag word records
 * whether a rebind is pending: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it. The view model is stored but drives no view updates in this class.
 */
package in.co.cynotix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.co.cynotix.R;

public class ActivityOnBoardingBusinessKiranaBindingImpl extends ActivityOnBoardingBusinessKiranaBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Assigns each view id a slot in the bindings array. Slot 0 is reserved for the root, so ids
    // occupy 1 to 13, which is why mapBindings is given 14.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnBack, 1);
    sViewsWithIds.put(R.id.containerItemSelectorStyle, 2);
    sViewsWithIds.put(R.id.containerListView, 3);
    sViewsWithIds.put(R.id.containerGridView, 4);
    sViewsWithIds.put(R.id.containerBarcodeScanner, 5);
    sViewsWithIds.put(R.id.btnYes1, 6);
    sViewsWithIds.put(R.id.btnNo1, 7);
    sViewsWithIds.put(R.id.containerCashSale, 8);
    sViewsWithIds.put(R.id.btnYes2, 9);
    sViewsWithIds.put(R.id.btnNo2, 10);
    sViewsWithIds.put(R.id.containerMrpTaxHsn, 11);
    sViewsWithIds.put(R.id.btnYes3, 12);
    sViewsWithIds.put(R.id.btnNo3, 13);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityOnBoardingBusinessKiranaBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ActivityOnBoardingBusinessKiranaBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The casts follow the parent's parameter order, not slot order. btnNo3 in slot 13 is the
    // fourth argument, and containerGridView in slot 4 comes before containerItemSelectorStyle in
    // slot 2.
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[1],
        (com.google.android.material.button.MaterialButton) bindings[7], (com.google.android.material.button.MaterialButton) bindings[10], (com.google.android.material.button.MaterialButton) bindings[13], (com.google.android.material.button.MaterialButton) bindings[6], (com.google.android.material.button.MaterialButton) bindings[9], (com.google.android.material.button.MaterialButton) bindings[12], (android.widget.LinearLayout) bindings[5], (android.widget.LinearLayout) bindings[8], (android.widget.LinearLayout) bindings[4], (android.widget.LinearLayout) bindings[2], (android.widget.LinearLayout) bindings[3], (android.widget.LinearLayout) bindings[11]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones initial value with 0x2 and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 76 sets the view model. Other ids return false with no change.
    if (76 == variableId) {
      setVm((in.co.cynotix.ui.viewModel.OnBoardingBusinessKiranaVM) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable in.co.cynotix.ui.viewModel.OnBoardingBusinessKiranaVM Vm) {
    // Stores the reference only. No flag is set and no rebind is requested here.
    this.mVm = Vm;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flags makes hasPendingBindings return false. No view is updated from mVm.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
