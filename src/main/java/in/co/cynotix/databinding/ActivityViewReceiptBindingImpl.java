/*
 * Finds every view of the receipt layout in one tree walk, passes them to the parent constructor,
 * and keeps two dirty bits for rebinding. The static tables assign each view id, and the one
 * included app bar layout, a slot in a 37-entry array that mapBindings fills; the private
 * constructor then reads those slots by index. executeBindings sets no view property itself. It
 * clears the flags and runs the included app bar binding, and invalidateAll and hasPendingBindings
 * likewise act on both levels.
 */
package in.co.cynotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.co.cynotix.BR;

public class ActivityViewReceiptBindingImpl extends ActivityViewReceiptBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 37 slots: slot 0 is the root, slot 1 is the include, and slots 2 to 36 are the views
        // with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        // Declares that the view in slot 0 holds the include layout_app_bar_secondary, whose
        // binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_app_bar_secondary"},
            new int[] {1},
            new int[] {in.co.cynotix.R.layout.layout_app_bar_secondary});
        // Each put pairs a view id with its slot, and these numbers must match the indices the
        // constructor reads. For example, R.id.btnActionOne maps to 33 and the constructor casts
        // bindings[33] into the btnActionOne argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(in.co.cynotix.R.id.containerPrintRoot, 2);
        sViewsWithIds.put(in.co.cynotix.R.id.ivBusinessLogo, 3);
        sViewsWithIds.put(in.co.cynotix.R.id.tvBusinessName, 4);
        sViewsWithIds.put(in.co.cynotix.R.id.tvTokenNo, 5);
        sViewsWithIds.put(in.co.cynotix.R.id.tvBusinessAddress, 6);
        sViewsWithIds.put(in.co.cynotix.R.id.tvGstNumber, 7);
        sViewsWithIds.put(in.co.cynotix.R.id.tvExtraFieldValue, 8);
        sViewsWithIds.put(in.co.cynotix.R.id.tvBusinessPhone, 9);
        sViewsWithIds.put(in.co.cynotix.R.id.additionalInputField1, 10);
        sViewsWithIds.put(in.co.cynotix.R.id.additionalInputField2, 11);
        sViewsWithIds.put(in.co.cynotix.R.id.additionalInputField3, 12);
        sViewsWithIds.put(in.co.cynotix.R.id.additionalInputField4, 13);
        sViewsWithIds.put(in.co.cynotix.R.id.additionalInputField5, 14);
        sViewsWithIds.put(in.co.cynotix.R.id.tvReceiptNo, 15);
        sViewsWithIds.put(in.co.cynotix.R.id.tvReceiptDate, 16);
        sViewsWithIds.put(in.co.cynotix.R.id.tvReceivedFrom, 17);
        sViewsWithIds.put(in.co.cynotix.R.id.tvReceiptAddress, 18);
        sViewsWithIds.put(in.co.cynotix.R.id.tvDeliveryAddress, 19);
        sViewsWithIds.put(in.co.cynotix.R.id.tvReceivedFromSecondary, 20);
        sViewsWithIds.put(in.co.cynotix.R.id.tvReceivedAddressSecondary, 21);
        sViewsWithIds.put(in.co.cynotix.R.id.tvDeliveryAddressSecondary, 22);
        sViewsWithIds.put(in.co.cynotix.R.id.tvTotal, 23);
        sViewsWithIds.put(in.co.cynotix.R.id.containerModeOfPayment, 24);
        sViewsWithIds.put(in.co.cynotix.R.id.tvModeOfPayment, 25);
        sViewsWithIds.put(in.co.cynotix.R.id.containerPaymentId, 26);
        sViewsWithIds.put(in.co.cynotix.R.id.tvTxnNo, 27);
        sViewsWithIds.put(in.co.cynotix.R.id.tvPaymentId, 28);
        sViewsWithIds.put(in.co.cynotix.R.id.tvTermsAndConditions, 29);
        sViewsWithIds.put(in.co.cynotix.R.id.tvDomainName, 30);
        sViewsWithIds.put(in.co.cynotix.R.id.tvPoweredByEzo, 31);
        sViewsWithIds.put(in.co.cynotix.R.id.btnActionTwo, 32);
        sViewsWithIds.put(in.co.cynotix.R.id.btnActionOne, 33);
        sViewsWithIds.put(in.co.cynotix.R.id.containerBottom, 34);
        sViewsWithIds.put(in.co.cynotix.R.id.btnPrint, 35);
        sViewsWithIds.put(in.co.cynotix.R.id.btnPDF, 36);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityViewReceiptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled slot array, sized 37 to match
        // sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityViewReceiptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, here only the app bar, handled as
        // localFieldId 0. The casts follow the parent's parameter order, not slot order: the sixth
        // argument is slot 1 and the next two are slots 33 and 32.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (in.co.cynotix.databinding.LayoutAppBarSecondaryBinding) bindings[1]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            );
        // Links the included binding to this one, so a rebind it requests goes through this
        // binding.
        setContainedBinding(this.appBarSecondary);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root view's layout tag now that mapping is done; setRootTag then records this
        // binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) means a full invalidation. It overwrites the flags, so any bit 0
                // already set is dropped.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated as well, because this binding's flags do not cover its views.
        appBarSecondary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value; with no bits
            // set, the result depends on the included binding.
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
        // Returns true for every variableId and stores nothing, so the call changes no view and no
        // flag.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarSecondary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is appBarSecondary; any other id returns false and leaves the flags
        // untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarSecondary((in.co.cynotix.databinding.LayoutAppBarSecondaryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarSecondary(in.co.cynotix.databinding.LayoutAppBarSecondaryBinding AppBarSecondary, int fieldId) {
        switch (fieldId) {
            // Only BR._all, a change to the whole included binding, sets bit 0 (0x1); other field
            // ids return false.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the include runs, so a change reported
            // during that pass sets a new bit and stays pending.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(appBarSecondary);
    }
    /**
     * Starts with all 64 bits set, so hasPendingBindings is true as soon as the object exists,
     * even before invalidateAll replaces the value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarSecondary
        flag 1 (0x2L): null
    flag mapping end*/
}
