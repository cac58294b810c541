/*
 * Resolves the views of the receipt layout into a 34-slot array that mapBindings fills in one walk
 * of the inflated hierarchy, then hands those slots to the abstract parent. Slot 0 is the
 * CoordinatorLayout root, slot 1 is the included app bar binding, and slots 2 to 33 are the views
 * with ids. No variables are declared. Binding therefore consists of keeping dirty flags and
 * forwarding invalidation, pending checks, lifecycle and execution to the nested app bar binding.
 */
package in.co.cynotix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.co.cynotix.R;

public class ActivityXViewReceiptBindingImpl extends ActivityXViewReceiptBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The size 34 must match the slot count passed to mapBindings. The include registered under
    // index 0 puts the x_layout_app_bar_secondary binding, found inside the root view, into slot
    // 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(34);
    sIncludes.setIncludes(0, 
        new String[]{"x_layout_app_bar_secondary"},
        new int[]{1},
        new int[]{R.layout.x_layout_app_bar_secondary});
    // The keys are resource ids and the values are slot indices. For example, R.id.tvTotal lands
    // in slot 18, which the private constructor then passes as the tvTotal argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.containerPrintRoot, 2);
    sViewsWithIds.put(R.id.ivBusinessLogo, 3);
    sViewsWithIds.put(R.id.tvBusinessName, 4);
    sViewsWithIds.put(R.id.tvTokenNo, 5);
    sViewsWithIds.put(R.id.tvBusinessAddress, 6);
    sViewsWithIds.put(R.id.tvGstNumber, 7);
    sViewsWithIds.put(R.id.tvExtraFieldValue, 8);
    sViewsWithIds.put(R.id.tvBusinessPhone, 9);
    sViewsWithIds.put(R.id.tvReceiptNo, 10);
    sViewsWithIds.put(R.id.tvReceiptDate, 11);
    sViewsWithIds.put(R.id.tvReceivedFrom, 12);
    sViewsWithIds.put(R.id.tvReceiptAddress, 13);
    sViewsWithIds.put(R.id.tvDeliveryAddress, 14);
    sViewsWithIds.put(R.id.tvReceivedFromSecondary, 15);
    sViewsWithIds.put(R.id.tvReceivedAddressSecondary, 16);
    sViewsWithIds.put(R.id.tvDeliveryAddressSecondary, 17);
    sViewsWithIds.put(R.id.tvTotal, 18);
    sViewsWithIds.put(R.id.containerModeOfPayment, 19);
    sViewsWithIds.put(R.id.tvModeOfPayment, 20);
    sViewsWithIds.put(R.id.tvTermsAndConditions, 21);
    sViewsWithIds.put(R.id.tvDomainName, 22);
    sViewsWithIds.put(R.id.tvPoweredByEzo, 23);
    sViewsWithIds.put(R.id.btnActionTwo, 24);
    sViewsWithIds.put(R.id.btnActionOne, 25);
    sViewsWithIds.put(R.id.containerConnectPrinter, 26);
    sViewsWithIds.put(R.id.tvPrinterStatus, 27);
    sViewsWithIds.put(R.id.tvPermissionsAllowed, 28);
    sViewsWithIds.put(R.id.tvBluetoothEnabled, 29);
    sViewsWithIds.put(R.id.tvLocationEnabled, 30);
    sViewsWithIds.put(R.id.containerBottom, 31);
    sViewsWithIds.put(R.id.btnPrint, 32);
    sViewsWithIds.put(R.id.btnPDF, 33);
  }
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  public ActivityXViewReceiptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The call goes through this(...) so that the slot array is built before the parent
    // constructor runs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
  }
  private ActivityXViewReceiptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count, because the app bar binding is observed as local field 0.
    // Slots are read in the parent's parameter order, not in slot order: btnActionOne comes from
    // slot 25 and btnActionTwo from slot 24.
    super(bindingComponent, root, 1
        , (in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding) bindings[1]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[32]
        , (android.widget.LinearLayout) bindings[31]
        , (android.widget.LinearLayout) bindings[26]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[18]
        );
    // This registers the app bar as a child binding, so rebind requests from the child are routed
    // through this binding.
    setContainedBinding(this.appBarSecondary);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The root tag is cleared first, and then this binding is stored on root so that later bind
    // calls on the same view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only flag 1 (0x2), the whole-binding flag, is set here; flag 0 for the app bar is raised
        // only by onChangeAppBarSecondary. The child is invalidated as well, so it rebinds
        // together with this binding.
        mDirtyFlags = 0x2L;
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
    // Pending work in the included app bar also counts, so this method returns false only when
    // both bindings are clean.
    if (appBarSecondary.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The method returns true for every id without storing anything, because no variable fields
    // exist in this class.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The owner is passed down so the included binding runs against the same lifecycle as this
    // one.
    appBarSecondary.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the app bar binding; any other id reports no change.
    switch (localFieldId) {
        case 0 :
            return onChangeAppBarSecondary((in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAppBarSecondary(in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding AppBarSecondary, int fieldId) {
    // Only fieldId 0, a change to the child as a whole, sets flag 0 (0x1). Other field ids return
    // false and leave the flags untouched.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The flags are cleared before the child executes, so a change raised while it rebinds sets
      // a fresh flag and is not lost.
      mDirtyFlags = 0;
    }
    // The child's pending bindings run now, inside this binding's pass.
    executeBindingsOn(appBarSecondary);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): appBarSecondary
      flag 1 (0x2L): null
    flag mapping end*/
}
