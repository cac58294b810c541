/*
 * Implements the end-of-day report binding. A static table maps the layout's 33 identified views
 * and one included layout to slots in a 35-entry array, and the constructor casts each slot to the
 * matching parent field. The one observed field, local field 0, is the included app bar binding: a
 * change reported for it calls onFieldChange and sets a dirty bit. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also forward to that included
 * binding, which keeps both bindings in step.
 */
package in.co.cynotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.co.cynotix.R;

public class ActivityXReportEndDayBindingImpl extends ActivityXReportEndDayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 35 is the size of the bindings array: slot 0 for the root, slot 1 for the include,
        // and slots 2 to 34 for the views with IDs.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        // The root, at index 0, holds one include of x_layout_app_bar_secondary, and its binding
        // goes into slot 1; that is why the ID table starts at 2.
        sIncludes.setIncludes(0, 
            new String[] {"x_layout_app_bar_secondary"},
            new int[] {1},
            new int[] {in.co.cynotix.R.layout.x_layout_app_bar_secondary});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.containerPrintRoot, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvStartTimeTitle, 4);
        sViewsWithIds.put(R.id.tvStartTimeDivider, 5);
        sViewsWithIds.put(R.id.tvStartTime, 6);
        sViewsWithIds.put(R.id.tvEndTimeTitle, 7);
        sViewsWithIds.put(R.id.tvEndTimeDivider, 8);
        sViewsWithIds.put(R.id.tvEndTime, 9);
        sViewsWithIds.put(R.id.tvTotalAmountsTitle, 10);
        sViewsWithIds.put(R.id.tvTotalSaleTitle, 11);
        sViewsWithIds.put(R.id.tvTotalSaleDivider, 12);
        sViewsWithIds.put(R.id.tvTotalSale, 13);
        sViewsWithIds.put(R.id.tvTotalMoneyInsTitle, 14);
        sViewsWithIds.put(R.id.tvTotalMoneyInsDivider, 15);
        sViewsWithIds.put(R.id.tvTotalMoneyIns, 16);
        sViewsWithIds.put(R.id.tvTotalMoneyInsInCashTitle, 17);
        sViewsWithIds.put(R.id.tvTotalMoneyInsInCashDivider, 18);
        sViewsWithIds.put(R.id.tvTotalMoneyInsInCash, 19);
        sViewsWithIds.put(R.id.tvTotalMoneyInsInChequeTitle, 20);
        sViewsWithIds.put(R.id.tvTotalMoneyInsInChequeDivider, 21);
        sViewsWithIds.put(R.id.tvTotalMoneyInsInCheque, 22);
        sViewsWithIds.put(R.id.tvTotalMoneyInsInUpiTitle, 23);
        sViewsWithIds.put(R.id.tvTotalMoneyInsInUpiDivider, 24);
        sViewsWithIds.put(R.id.tvTotalMoneyInsInUpi, 25);
        sViewsWithIds.put(R.id.containerTableTitle, 26);
        sViewsWithIds.put(R.id.containerTable, 27);
        sViewsWithIds.put(R.id.containerConnectPrinter, 28);
        sViewsWithIds.put(R.id.tvPrinterStatus, 29);
        sViewsWithIds.put(R.id.tvPermissionsAllowed, 30);
        sViewsWithIds.put(R.id.tvBluetoothEnabled, 31);
        sViewsWithIds.put(R.id.tvLocationEnabled, 32);
        sViewsWithIds.put(R.id.containerBottom, 33);
        sViewsWithIds.put(R.id.btnPrint, 34);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityXReportEndDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 35 must match the IncludedLayouts size and must exceed the highest slot, 34, which
        // btnPrint uses.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityXReportEndDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 observed field, for the included binding. The arguments follow the parent's
        // alphabetical parameter order, not slot order: for example, btnPrint is bindings[34] and
        // containerPrintRoot is bindings[2].
        super(bindingComponent, root, 1
            , (in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding) bindings[1]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        // Marks this binding as the container of the included one, so the included binding's
        // rebind requests go through this binding.
        setContainedBinding(this.appBarSecondary);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything is invalid; bit 0x1 is reserved for changes that
                // onChangeAppBarSecondary reports from the included binding.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full refresh also covers its views.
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
        // Pending work in the included binding counts as pending here even when this binding's own
        // flags are 0.
        if (appBarSecondary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included binding so both use the same lifecycle.
        appBarSecondary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarSecondary((in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the 0x1 bit and returns true. Any other field ID leaves the flags
     * unchanged and returns false.
     */
    private boolean onChangeAppBarSecondary(in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding AppBarSecondary, int fieldId) {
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
            // This binding has no expressions of its own. After clearing its flags it runs the
            // included binding's pending work, so one call brings both up to date.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBarSecondary);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
