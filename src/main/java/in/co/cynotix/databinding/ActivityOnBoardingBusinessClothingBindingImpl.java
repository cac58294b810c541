/*
 * Concrete binding for the clothing onboarding layout. It collects the layout's views into an
 * eight-slot array and hands them to the parent constructor. A single dirty-flag word tracks
 * pending work: invalidateAll sets it, hasPendingBindings tests it and executeBindings clears it.
 * setVm only stores the view model.
 */
package in.co.cynotix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.co.cynotix.R;

public class ActivityOnBoardingBusinessClothingBindingImpl extends ActivityOnBoardingBusinessClothingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 holds the root ConstraintLayout,
    // so the ids use slots 1 to 7, which matches the size 8 given to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnBack, 1);
    sViewsWithIds.put(R.id.containerBarcodeScanner, 2);
    sViewsWithIds.put(R.id.btnYes1, 3);
    sViewsWithIds.put(R.id.btnNo1, 4);
    sViewsWithIds.put(R.id.containerCashSale, 5);
    sViewsWithIds.put(R.id.btnYes2, 6);
    sViewsWithIds.put(R.id.btnNo2, 7);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityOnBoardingBusinessClothingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  /**
   * Views are passed in the parent's parameter order, not slot order. For example, btnNo1 sits in
   * slot 4 but is the second view argument.
   */
  private ActivityOnBoardingBusinessClothingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (com.google.android.material.button.MaterialButton) bindings[7]
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (com.google.android.material.button.MaterialButton) bindings[6]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The field initializer has already run, so this call leaves the flags at 0x2 instead of all
    // ones and requests a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 76 is accepted. Any other id returns false and leaves mVm unchanged, and a value of
    // the wrong type throws ClassCastException at the cast.
    if (76 == variableId) {
      setVm((in.co.cynotix.ui.viewModel.OnBoardingBusinessClothingVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable in.co.cynotix.ui.viewModel.OnBoardingBusinessClothingVM Vm) {
    this.mVm = Vm;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
