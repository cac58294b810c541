/*
 * Binds the bill-view screen's view tree to typed fields. A static table gives each id'd view a
 * slot in a 113-entry array, mapBindings fills that array from the inflated root, and the private
 * constructor casts each slot and hands it to the parent class. The layout has no variables or
 * expressions of its own. Its only tracked state is the included app-bar binding (local field 0)
 * and a two-bit dirty mask, which invalidateAll, onFieldChange and executeBindings set and clear.
 * Each read or write of the mask outside its initializer holds the lock on this instance, and
 * every rebind just forwards to the included binding.
 */
package in.co.cynotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.co.cynotix.R;

public class ActivityViewBillBindingImpl extends ActivityViewBillBinding  {

    /**
     * Describes which slots hold included layouts; its size of 113 must equal the slot count
     * passed to mapBindings, which is one more than the highest slot (112).
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each resource id to its slot in the bindings array; a view with no entry here gets no
     * field.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(113);
        // Slot 0 (the root) contains one include: the layout_app_bar_secondary layout fills slot 1
        // as its own binding object, so slot 1 holds a LayoutAppBarSecondaryBinding rather than a
        // View.
        sIncludes.setIncludes(0, 
            new String[] {"layout_app_bar_secondary"},
            new int[] {1},
            new int[] {R.layout.layout_app_bar_secondary});
        sViewsWithIds = new android.util.SparseIntArray();
        // Id'd views start at slot 2 because slot 0 is the root and slot 1 is the include.
        sViewsWithIds.put(R.id.containerPrintRoot, 2);
        sViewsWithIds.put(R.id.containerPrintAboveTable, 3);
        sViewsWithIds.put(R.id.ivBusinessLogo, 4);
        sViewsWithIds.put(R.id.containerBusinessTypeName, 5);
        sViewsWithIds.put(R.id.tvBusinessTypeName, 6);
        sViewsWithIds.put(R.id.containerBusinessName, 7);
        sViewsWithIds.put(R.id.tvBusinessName, 8);
        sViewsWithIds.put(R.id.btnBusinessNameEdit, 9);
        sViewsWithIds.put(R.id.tvTokenNo, 10);
        sViewsWithIds.put(R.id.containerBusinessAddress, 11);
        sViewsWithIds.put(R.id.tvBusinessAddress, 12);
        sViewsWithIds.put(R.id.btnBusinessAddressEdit, 13);
        sViewsWithIds.put(R.id.tvGstNumber, 14);
        sViewsWithIds.put(R.id.tvFssaiNumber, 15);
        sViewsWithIds.put(R.id.tvLicenceNumber, 16);
        sViewsWithIds.put(R.id.tvExtraFieldValue, 17);
        sViewsWithIds.put(R.id.tvBusinessPhone, 18);
        sViewsWithIds.put(R.id.tvBusinessEmail, 19);
        sViewsWithIds.put(R.id.additionalInputField1, 20);
        sViewsWithIds.put(R.id.additionalInputField2, 21);
        sViewsWithIds.put(R.id.additionalInputField3, 22);
        sViewsWithIds.put(R.id.additionalInputField4, 23);
        sViewsWithIds.put(R.id.additionalInputField5, 24);
        sViewsWithIds.put(R.id.headerBorder, 25);
        sViewsWithIds.put(R.id.tvBillNo, 26);
        sViewsWithIds.put(R.id.tvBillDate, 27);
        sViewsWithIds.put(R.id.tvDate, 28);
        sViewsWithIds.put(R.id.tvDueDate, 29);
        sViewsWithIds.put(R.id.tvPurchaseOrderNo, 30);
        sViewsWithIds.put(R.id.tvEwayNumber, 31);
        sViewsWithIds.put(R.id.tvEwayDate, 32);
        sViewsWithIds.put(R.id.tvBillTo, 33);
        sViewsWithIds.put(R.id.tvBillAddress, 34);
        sViewsWithIds.put(R.id.tvDeliveryAddress, 35);
        sViewsWithIds.put(R.id.tvBillToSecondary, 36);
        sViewsWithIds.put(R.id.tvBillAddressSecondary, 37);
        sViewsWithIds.put(R.id.tvDeliveryAddressSecondary, 38);
        sViewsWithIds.put(R.id.tvPRsPurchaseBillNo, 39);
        sViewsWithIds.put(R.id.tvPRsPurchaseCreatedOn, 40);
        sViewsWithIds.put(R.id.tvPRsPurchaseBillDate, 41);
        sViewsWithIds.put(R.id.itemHeaderBorder, 42);
        // For example, llContainerTableChunked lands in slot 43, which the constructor below casts
        // to LinearLayout.
        sViewsWithIds.put(R.id.llContainerTableChunked, 43);
        sViewsWithIds.put(R.id.containerPrintBelowTable, 44);
        sViewsWithIds.put(R.id.itemFooterBorder, 45);
        sViewsWithIds.put(R.id.tvTotalItems, 46);
        sViewsWithIds.put(R.id.tvTotalQuantity, 47);
        sViewsWithIds.put(R.id.tvExpenseCategory, 48);
        sViewsWithIds.put(R.id.totalItemQtyBorder, 49);
        sViewsWithIds.put(R.id.containerSubTotal, 50);
        sViewsWithIds.put(R.id.tvHeaderSubTotal, 51);
        sViewsWithIds.put(R.id.tvSubTotal, 52);
        sViewsWithIds.put(R.id.containerServiceCharge, 53);
        sViewsWithIds.put(R.id.tvHeaderServiceCharge, 54);
        sViewsWithIds.put(R.id.tvServiceCharge, 55);
        sViewsWithIds.put(R.id.containerDiscount, 56);
        sViewsWithIds.put(R.id.tvHeaderDiscount, 57);
        sViewsWithIds.put(R.id.tvDiscount, 58);
        sViewsWithIds.put(R.id.containerAdditionalDiscount, 59);
        sViewsWithIds.put(R.id.tvHeaderAdditionalDiscount, 60);
        sViewsWithIds.put(R.id.tvAdditionalDiscount, 61);
        sViewsWithIds.put(R.id.containerIGST, 62);
        sViewsWithIds.put(R.id.tvHeaderIGST, 63);
        sViewsWithIds.put(R.id.tvIGST, 64);
        sViewsWithIds.put(R.id.containerCGST, 65);
        sViewsWithIds.put(R.id.tvHeaderCGST, 66);
        sViewsWithIds.put(R.id.tvCGST, 67);
        sViewsWithIds.put(R.id.containerSGST, 68);
        sViewsWithIds.put(R.id.tvHeaderSGST, 69);
        sViewsWithIds.put(R.id.tvSGST, 70);
        sViewsWithIds.put(R.id.containerCess, 71);
        sViewsWithIds.put(R.id.tvHeaderCess, 72);
        sViewsWithIds.put(R.id.tvCess, 73);
        sViewsWithIds.put(R.id.containerDelivery, 74);
        sViewsWithIds.put(R.id.tvHeaderDelivery, 75);
        sViewsWithIds.put(R.id.tvDelivery, 76);
        sViewsWithIds.put(R.id.containerRoundOff, 77);
        sViewsWithIds.put(R.id.tvHeaderRoundOff, 78);
        sViewsWithIds.put(R.id.tvRoundOff, 79);
        sViewsWithIds.put(R.id.totalAmtBorder, 80);
        sViewsWithIds.put(R.id.tvTotal, 81);
        sViewsWithIds.put(R.id.totalAmtFooterBorder, 82);
        sViewsWithIds.put(R.id.containerModeOfPayment, 83);
        sViewsWithIds.put(R.id.tvHeaderModeOfPayment, 84);
        sViewsWithIds.put(R.id.tvModeOfPayment, 85);
        sViewsWithIds.put(R.id.containerReceived, 86);
        sViewsWithIds.put(R.id.tvHeaderReceived, 87);
        sViewsWithIds.put(R.id.tvReceived, 88);
        sViewsWithIds.put(R.id.containerBalance, 89);
        sViewsWithIds.put(R.id.tvHeaderBalance, 90);
        sViewsWithIds.put(R.id.tvBalance, 91);
        sViewsWithIds.put(R.id.containerPreviousBalance, 92);
        sViewsWithIds.put(R.id.tvHeaderPreviousBalance, 93);
        sViewsWithIds.put(R.id.tvPreviousBalance, 94);
        sViewsWithIds.put(R.id.containerTotalBalance, 95);
        sViewsWithIds.put(R.id.tvHeaderTotalBalance, 96);
        sViewsWithIds.put(R.id.tvTotalBalance, 97);
        sViewsWithIds.put(R.id.tvPreviousBalanceOn, 98);
        sViewsWithIds.put(R.id.tvTotalSavings, 99);
        sViewsWithIds.put(R.id.tvDiscountHeader, 100);
        sViewsWithIds.put(R.id.tvDiscountFooter, 101);
        sViewsWithIds.put(R.id.tvNote, 102);
        sViewsWithIds.put(R.id.tvTermsAndConditions, 103);
        sViewsWithIds.put(R.id.tvDomainName, 104);
        sViewsWithIds.put(R.id.tvPoweredByEzo, 105);
        sViewsWithIds.put(R.id.ivUPI, 106);
        sViewsWithIds.put(R.id.btnActionTwo, 107);
        sViewsWithIds.put(R.id.btnActionOne, 108);
        sViewsWithIds.put(R.id.containerBottom, 109);
        sViewsWithIds.put(R.id.btnPrint, 110);
        sViewsWithIds.put(R.id.btnNewBill, 111);
        // The highest slot is 112, so there are 113 slots in total, counting the root and the
        // include.
        sViewsWithIds.put(R.id.btnPDF, 112);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    /**
     * Public entry point: mapBindings walks root once, looks up each id'd view in the two tables
     * and stores it at its slot; a slot with no matching view stays null.
     */
    public ActivityViewBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 113, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent constructor's parameter order, not slot order, so each cast
     * picks its slot by number; tvTotal, mapped to 81 above, is read from bindings[81]. Adding or
     * moving a view means changing both the id table and this argument list.
     */
    private ActivityViewBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable field, the included app-bar binding,
        // tracked as local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (in.co.cynotix.databinding.LayoutAppBarSecondaryBinding) bindings[1]
            , (android.widget.TextView) bindings[108]
            , (android.widget.TextView) bindings[107]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.TextView) bindings[111]
            , (android.widget.TextView) bindings[112]
            , (android.widget.TextView) bindings[110]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[89]
            , (android.widget.LinearLayout) bindings[109]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[74]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[83]
            , (android.widget.LinearLayout) bindings[92]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[86]
            , (android.widget.LinearLayout) bindings[77]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[95]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[42]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[106]
            , (android.widget.LinearLayout) bindings[43]
            , (android.view.View) bindings[80]
            , (android.view.View) bindings[82]
            , (android.view.View) bindings[49]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[104]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[102]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[105]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[103]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[97]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[99]
            );
        // Registers the included binding as a child, so its changes reach onFieldChange and its
        // rebinding follows this one.
        setContainedBinding(this.appBarSecondary);
        // The root CoordinatorLayout sits in slot 0; its layout tag is needed only while mapping
        // and is cleared next.
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        // Tags the root with this binding, so a later lookup on the same view returns this
        // instance.
        setRootTag(root);
        // Forces a first binding pass; it also narrows the all-ones initial mask to bit 1.
        invalidateAll();
    }

    /**
     * Marks everything stale and schedules a rebind, cascading into the included layout.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x2 is the invalidate-all bit, and any pending bit 0
                // does not need to survive because the include is invalidated just below.
                mDirtyFlags = 0x2L;
        }
        // The include keeps its own dirty state, so it must be invalidated separately; without
        // this its views would keep their old values.
        appBarSecondary.invalidateAll();
        // Schedules executeBindings to run later instead of running it inline.
        requestRebind();
    }

    /**
     * True while this binding has any dirty bit or the include still has work; the lock covers
     * only the read of the mask.
     */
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

    /**
     * No layout variables exist, so nothing is stored; the method returns true for any id and
     * value, including null.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The owner is passed down so the include observes with the same lifecycle owner as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarSecondary.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0 (the app-bar include) is observed; any other id returns false, so no
     * rebind follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarSecondary((in.co.cynotix.databinding.LayoutAppBarSecondaryBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only the catch-all change (fieldId 0) sets bit 0 and returns true so a rebind is scheduled;
     * a change to a specific field returns false and leaves the mask alone.
     */
    private boolean onChangeAppBarSecondary(in.co.cynotix.databinding.LayoutAppBarSecondaryBinding AppBarSecondary, int fieldId) {
        // field id 0 means "all fields changed"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the mask, then runs the include's pending bindings synchronously; this layout's own
     * views have no expressions to evaluate.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing happens before the include runs, so a change that arrives during that call
            // sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(appBarSecondary);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarSecondary
        flag 1 (0x2L): null
    flag mapping end*/
}
