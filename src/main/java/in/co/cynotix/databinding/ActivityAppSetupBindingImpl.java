/*
 * Ties the app setup screen's layout to its binding object. A static table gives each view id a
 * slot, and the public constructor walks the inflated hierarchy into an 81-slot array. The private
 * constructor then casts those slots into the base class's view fields, in that class's parameter
 * order. The only state is one dirty-flag word guarded by the instance lock: the constructor sets
 * it and asks for a rebind, and executeBindings just clears it, because no expressions or
 * observable fields are bound.
 */
package in.co.cynotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.co.cynotix.R;

/**
 * Concrete binding for the setup layout; it keeps no variables, so its behaviour is view lookup
 * plus the flag handling the library's rebind cycle expects.
 */
public class ActivityAppSetupBindingImpl extends ActivityAppSetupBinding  {

    /**
     * Null tells mapBindings there are no included layouts whose bindings it must create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each R.id to its slot in the bindings array; slots run 1 to 80 with no gaps or repeats,
     * and slot 0 is left for the root, which is why 81 is passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the slot numbers matter, not the order of the puts; a new view needs the next free
        // slot, 81, and a matching rise in the array length passed to mapBindings.
        sViewsWithIds.put(R.id.btnBack, 1);
        sViewsWithIds.put(R.id.llBusinessType, 2);
        sViewsWithIds.put(R.id.containerBusinessType, 3);
        sViewsWithIds.put(R.id.containerRestaurantSelect, 4);
        sViewsWithIds.put(R.id.tvRestaurant, 5);
        sViewsWithIds.put(R.id.containerKirana_SuperMart, 6);
        sViewsWithIds.put(R.id.tvKirana_SuperMart, 7);
        sViewsWithIds.put(R.id.containerClothingShop, 8);
        sViewsWithIds.put(R.id.tvClothingShop, 9);
        sViewsWithIds.put(R.id.containerOthers, 10);
        sViewsWithIds.put(R.id.tvContainerOthers, 11);
        sViewsWithIds.put(R.id.TvPowerOnPrinter, 12);
        sViewsWithIds.put(R.id.llBusinessName, 13);
        sViewsWithIds.put(R.id.etName, 14);
        sViewsWithIds.put(R.id.btnNextName, 15);
        sViewsWithIds.put(R.id.llBusinessPhoneno, 16);
        sViewsWithIds.put(R.id.btnNextPhone, 17);
        sViewsWithIds.put(R.id.llBusinessAddress, 18);
        sViewsWithIds.put(R.id.btnNextAddress, 19);
        sViewsWithIds.put(R.id.btnSkip1, 20);
        sViewsWithIds.put(R.id.llBusinessLogo, 21);
        sViewsWithIds.put(R.id.image_view, 22);
        sViewsWithIds.put(R.id.btnNextLogo, 23);
        sViewsWithIds.put(R.id.btnskip2, 24);
        sViewsWithIds.put(R.id.llBusinessUpiId, 25);
        sViewsWithIds.put(R.id.btnNextUPI, 26);
        sViewsWithIds.put(R.id.btnskip3, 27);
        sViewsWithIds.put(R.id.llBusinessTableWiseBilling, 28);
        sViewsWithIds.put(R.id.btnYes1, 29);
        sViewsWithIds.put(R.id.btnNo1, 30);
        sViewsWithIds.put(R.id.llBusinessAcSeatingArea, 31);
        sViewsWithIds.put(R.id.btnYes2, 32);
        sViewsWithIds.put(R.id.btnNo2, 33);
        sViewsWithIds.put(R.id.llBusinessAcTables, 34);
        sViewsWithIds.put(R.id.btnNextAc, 35);
        sViewsWithIds.put(R.id.llBusinessNonAcTables, 36);
        sViewsWithIds.put(R.id.btnNextNonAc, 37);
        sViewsWithIds.put(R.id.llBusinessAddStaff, 38);
        sViewsWithIds.put(R.id.tvTableWiseBilling, 39);
        sViewsWithIds.put(R.id.tvGenerateBillsAsParTable, 40);
        sViewsWithIds.put(R.id.btnYes3, 41);
        sViewsWithIds.put(R.id.btnNo3, 42);
        sViewsWithIds.put(R.id.llBusinessStaffSetUp, 43);
        sViewsWithIds.put(R.id.contactIcon, 44);
        sViewsWithIds.put(R.id.btnSave1, 45);
        sViewsWithIds.put(R.id.llBusinessStaffSetUpMore, 46);
        sViewsWithIds.put(R.id.tvDescription, 47);
        sViewsWithIds.put(R.id.staffSetup, 48);
        sViewsWithIds.put(R.id.contactIcon2, 49);
        sViewsWithIds.put(R.id.etPartyCategory, 50);
        sViewsWithIds.put(R.id.btnNext, 51);
        sViewsWithIds.put(R.id.containerPagePermissions, 52);
        sViewsWithIds.put(R.id.billPrinter, 53);
        sViewsWithIds.put(R.id.tvBluetooth, 54);
        sViewsWithIds.put(R.id.swTurnOnBluetooth, 55);
        sViewsWithIds.put(R.id.tvLocation, 56);
        sViewsWithIds.put(R.id.swTurnOnLocation, 57);
        // ShownImage lands in slot 58, yet the private constructor passes it first, because the
        // base constructor's parameters follow their own order, not slot order.
        sViewsWithIds.put(R.id.ShownImage, 58);
        sViewsWithIds.put(R.id.gifText, 59);
        sViewsWithIds.put(R.id.btnPaperAdded, 60);
        sViewsWithIds.put(R.id.containerPrinterView, 61);
        sViewsWithIds.put(R.id.tvTitle, 62);
        sViewsWithIds.put(R.id.containerRecyclerView, 63);
        sViewsWithIds.put(R.id.rvKnownBluetoothDeviceList, 64);
        sViewsWithIds.put(R.id.rvUnknownBluetoothDeviceList, 65);
        sViewsWithIds.put(R.id.connected, 66);
        sViewsWithIds.put(R.id.containerPagePrinterConnected, 67);
        sViewsWithIds.put(R.id.btnYes4, 68);
        sViewsWithIds.put(R.id.btnNo4, 69);
        sViewsWithIds.put(R.id.containerPageTestSuccess, 70);
        sViewsWithIds.put(R.id.tvCongratulations, 71);
        sViewsWithIds.put(R.id.img, 72);
        sViewsWithIds.put(R.id.tvimg, 73);
        sViewsWithIds.put(R.id.btnSaleInvoice, 74);
        sViewsWithIds.put(R.id.containerTestFailure, 75);
        sViewsWithIds.put(R.id.btnYes5, 76);
        sViewsWithIds.put(R.id.btnNo5, 77);
        sViewsWithIds.put(R.id.llBusinessPrinterConnectedAgain, 78);
        sViewsWithIds.put(R.id.btnYes6, 79);
        sViewsWithIds.put(R.id.btnNo6, 80);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAppSetupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings places each view it finds at the slot its id maps to, with the root at slot
        // 0; a view absent from the inflated layout leaves its slot null, and the casts below pass
        // that null on unchanged.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 81, sIncludes, sViewsWithIds));
    }
    private ActivityAppSetupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the count of observable local fields, so no field listeners are set up; each cast
        // must match the view's real class in the layout or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[51]
            , (com.google.android.material.button.MaterialButton) bindings[35]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[37]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[80]
            , (com.google.android.material.button.MaterialButton) bindings[60]
            , (com.google.android.material.button.MaterialButton) bindings[74]
            , (com.google.android.material.button.MaterialButton) bindings[45]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.Button) bindings[66]
            , (com.google.android.material.textfield.TextInputLayout) bindings[44]
            , (com.google.android.material.textfield.TextInputLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[10]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[63]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (android.widget.LinearLayout) bindings[75]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[50]
            , (android.widget.TextView) bindings[59]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[72]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[78]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[64]
            , (androidx.recyclerview.widget.RecyclerView) bindings[65]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.Switch) bindings[55]
            , (android.widget.Switch) bindings[57]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[73]
            );
        // Slot 0 is the root LinearLayout, kept privately since the base class has no field for
        // it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to recognise the root, freeing the view's tag.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a lookup from the view, such as
        // DataBindingUtil.getBinding, returns it.
        setRootTag(root);
        // Comes last so the first rebind is scheduled only after every field above is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the whole flag word with one bit instead of adding to it; requestRebind then
        // schedules executeBindings, which clears it again.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock its writers use; with no included bindings, a
        // non-zero flag is the only source of pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as accepted while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so there is never a change to apply.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole rebind; afterwards hasPendingBindings returns false
        // until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
