/*
 * Connects a layout to the typed view fields of its parent binding class through the data binding
 * library. The public constructor has mapBindings walk the inflated tree into an 82-slot array.
 * Slot 0 is the root, slot 1 is the included app bar binding, and slots 2 to 81 are the views
 * listed in sViewsWithIds. The private constructor casts those slots into the parent's fields. No
 * variables are bound, so rebinding only tracks a dirty mask: 0x1 marks a change reported by the
 * app bar and 0x2 marks a full invalidation. Invalidation, lifecycle and execution are all passed
 * on to the included app bar binding.
 */
package in.co.cynotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.co.cynotix.BR;
import in.co.cynotix.R;

public class ActivityXViewBillBindingImpl extends ActivityXViewBillBinding  {

    /**
     * Describes the single include tag in this layout; mapBindings reads it so that the slot
     * receives the included layout's binding rather than a plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id in the layout to its slot in the bindings array; a view whose id is not
     * listed here is not captured, and its slot stays null.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 82 must equal the slot count passed to mapBindings, so that indexes 0 through
        // 81 are valid.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(82);
        // The include sits in the view at slot 0, the root, and its binding for layout
        // x_layout_app_bar_secondary is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"x_layout_app_bar_secondary"},
            new int[] {1},
            new int[] {R.layout.x_layout_app_bar_secondary});
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 2 because slots 0 and 1 already belong to the root and the included
        // app bar.
        sViewsWithIds.put(R.id.containerPrintRoot, 2);
        sViewsWithIds.put(R.id.ivBusinessLogo, 3);
        sViewsWithIds.put(R.id.containerBusinessName, 4);
        sViewsWithIds.put(R.id.tvBusinessName, 5);
        sViewsWithIds.put(R.id.btnBusinessNameEdit, 6);
        sViewsWithIds.put(R.id.tvTokenNo, 7);
        sViewsWithIds.put(R.id.containerBusinessAddress, 8);
        sViewsWithIds.put(R.id.tvBusinessAddress, 9);
        sViewsWithIds.put(R.id.btnBusinessAddressEdit, 10);
        sViewsWithIds.put(R.id.tvGstNumber, 11);
        sViewsWithIds.put(R.id.tvExtraFieldValue, 12);
        sViewsWithIds.put(R.id.tvBusinessPhone, 13);
        sViewsWithIds.put(R.id.tvBillNo, 14);
        sViewsWithIds.put(R.id.tvBillDate, 15);
        sViewsWithIds.put(R.id.tvDueDate, 16);
        sViewsWithIds.put(R.id.tvPurchaseOrderNo, 17);
        sViewsWithIds.put(R.id.tvEwayNumber, 18);
        sViewsWithIds.put(R.id.tvEwayDate, 19);
        sViewsWithIds.put(R.id.tvBillTo, 20);
        sViewsWithIds.put(R.id.tvBillAddress, 21);
        sViewsWithIds.put(R.id.tvDeliveryAddress, 22);
        sViewsWithIds.put(R.id.tvBillToSecondary, 23);
        sViewsWithIds.put(R.id.tvBillAddressSecondary, 24);
        sViewsWithIds.put(R.id.tvDeliveryAddressSecondary, 25);
        sViewsWithIds.put(R.id.containerTable, 26);
        sViewsWithIds.put(R.id.tvHeaderItemName, 27);
        sViewsWithIds.put(R.id.tvHeaderItemQuantity, 28);
        sViewsWithIds.put(R.id.tvHeaderItemRate, 29);
        sViewsWithIds.put(R.id.tvHeaderItemTotal, 30);
        sViewsWithIds.put(R.id.tvTotalItems, 31);
        sViewsWithIds.put(R.id.tvTotalQuantity, 32);
        sViewsWithIds.put(R.id.containerSubTotal, 33);
        sViewsWithIds.put(R.id.tvHeaderSubTotal, 34);
        sViewsWithIds.put(R.id.tvSubTotal, 35);
        sViewsWithIds.put(R.id.containerDiscount, 36);
        sViewsWithIds.put(R.id.tvHeaderDiscount, 37);
        sViewsWithIds.put(R.id.tvDiscount, 38);
        sViewsWithIds.put(R.id.containerAdditionalDiscount, 39);
        sViewsWithIds.put(R.id.tvHeaderAdditionalDiscount, 40);
        sViewsWithIds.put(R.id.tvAdditionalDiscount, 41);
        sViewsWithIds.put(R.id.containerIGST, 42);
        sViewsWithIds.put(R.id.tvHeaderIGST, 43);
        sViewsWithIds.put(R.id.tvIGST, 44);
        sViewsWithIds.put(R.id.containerCGST, 45);
        sViewsWithIds.put(R.id.tvHeaderCGST, 46);
        sViewsWithIds.put(R.id.tvCGST, 47);
        sViewsWithIds.put(R.id.containerSGST, 48);
        sViewsWithIds.put(R.id.tvHeaderSGST, 49);
        sViewsWithIds.put(R.id.tvSGST, 50);
        sViewsWithIds.put(R.id.containerDelivery, 51);
        sViewsWithIds.put(R.id.tvHeaderDelivery, 52);
        sViewsWithIds.put(R.id.tvDelivery, 53);
        sViewsWithIds.put(R.id.tvTotal, 54);
        sViewsWithIds.put(R.id.containerModeOfPayment, 55);
        sViewsWithIds.put(R.id.tvHeaderModeOfPayment, 56);
        sViewsWithIds.put(R.id.tvModeOfPayment, 57);
        sViewsWithIds.put(R.id.containerReceived, 58);
        sViewsWithIds.put(R.id.tvHeaderReceived, 59);
        sViewsWithIds.put(R.id.tvReceived, 60);
        sViewsWithIds.put(R.id.containerBalance, 61);
        sViewsWithIds.put(R.id.tvHeaderBalance, 62);
        sViewsWithIds.put(R.id.tvBalance, 63);
        sViewsWithIds.put(R.id.tvTotalSavings, 64);
        sViewsWithIds.put(R.id.tvDiscountHeader, 65);
        sViewsWithIds.put(R.id.tvDiscountFooter, 66);
        sViewsWithIds.put(R.id.tvTermsAndConditions, 67);
        sViewsWithIds.put(R.id.tvDomainName, 68);
        sViewsWithIds.put(R.id.tvPoweredByEzo, 69);
        sViewsWithIds.put(R.id.ivUPI, 70);
        sViewsWithIds.put(R.id.btnActionTwo, 71);
        sViewsWithIds.put(R.id.btnActionOne, 72);
        sViewsWithIds.put(R.id.containerConnectPrinter, 73);
        sViewsWithIds.put(R.id.tvPrinterStatus, 74);
        sViewsWithIds.put(R.id.tvPermissionsAllowed, 75);
        sViewsWithIds.put(R.id.tvBluetoothEnabled, 76);
        sViewsWithIds.put(R.id.tvLocationEnabled, 77);
        sViewsWithIds.put(R.id.containerBottom, 78);
        sViewsWithIds.put(R.id.btnPrint, 79);
        sViewsWithIds.put(R.id.btnNewBill, 80);
        sViewsWithIds.put(R.id.btnPDF, 81);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * Entry point once the layout is inflated; the count 82 and both static tables must agree with
     * the slot indexes read in the private constructor.
     */
    public ActivityXViewBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 82, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type at its slot, and the arguments must follow the parent
     * constructor's parameter order. A wrong index either throws ClassCastException or silently
     * puts the wrong view in a field when the types happen to agree. The 1 given to super is the
     * number of observed local fields, here only the included app bar.
     */
    private ActivityXViewBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding) bindings[1]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[71]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[79]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[78]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TableLayout) bindings[26]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[70]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[64]
            );
        // Registers the included binding as local field 0, so its change notifications reach
        // onFieldChange and can mark this binding dirty.
        setContainedBinding(this.appBarSecondary);
        // Slot 0 is the root view itself; the cast throws if the layout's root is not a
        // CoordinatorLayout.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag the library uses to locate bound views, since the root has already been
        // mapped.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Schedules the first bind; until executeBindings runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the mask with 0x2 rather than ORing it in, which drops any pending 0x1 bit; the
        // field's all-bits-set start value is overwritten here during construction.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included app bar as well, so its own bindings run again on the next
        // pass.
        appBarSecondary.invalidateAll();
        // Asks the library to run executeBindings on a later pass instead of binding immediately.
        requestRebind();
    }

    /**
     * Reports pending work when this binding's mask is nonzero or the included app bar still has
     * work; the mask is read under the same lock its writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is queried after this binding's lock has been released, so the lock is not
        // held during the call.
        if (appBarSecondary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Ignores both arguments and returns true for every variableId; nothing is stored and no
     * rebind is requested.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Passes the owner down so that the included binding runs under the same lifecycle as this
     * one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarSecondary.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the included app bar registered by setContainedBinding; any other id
     * returns false, which means no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarSecondary((in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification, meaning every property changed, sets bit 0x1 and returns true
     * to request a rebind; a single-property fieldId returns false and leaves the mask unchanged.
     */
    private boolean onChangeAppBarSecondary(in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding AppBarSecondary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the mask under the lock before doing any work, so a change that arrives while the
     * child binds sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The only binding work is running the included app bar's pending bindings; the views of
        // this layout receive no values from this class.
        executeBindingsOn(appBarSecondary);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarSecondary
        flag 1 (0x2L): null
    flag mapping end*/
}
