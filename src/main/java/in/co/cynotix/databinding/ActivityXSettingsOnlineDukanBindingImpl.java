/*
 * Locates all 41 views of the settings screen in one pass and tracks whether the included app bar
 * needs rebinding. The static tables decide where each view goes: slot 0 is the root
 * CoordinatorLayout, slot 1 holds the included app bar binding, and slots 2 to 40 hold the views
 * found by id. The public constructor hands these tables to mapBindings, which fills a 41-entry
 * Object array, and the private constructor casts each entry into the base class fields. One long
 * value, mDirtyFlags, records pending work: invalidateAll and change callbacks from the app bar
 * set its bits, and executeBindings clears them and runs the app bar's bindings.
 */
package in.co.cynotix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.co.cynotix.R;

public class ActivityXSettingsOnlineDukanBindingImpl extends ActivityXSettingsOnlineDukanBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A capacity of 41 matches the total number of binding slots, 0 through 40.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(41);
        // The root in slot 0 includes x_layout_app_bar_secondary, and the binding for that include
        // goes into slot 1 of the array.
        sIncludes.setIncludes(0, 
            new String[] {"x_layout_app_bar_secondary"},
            new int[] {1},
            new int[] {R.layout.x_layout_app_bar_secondary});
        // Maps each view id to its slot in the array. For example, R.id.btnShareDomainQR goes to
        // slot 15, and the private constructor passes bindings[15] as the btnShareDomainQR
        // argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.containerShareEzoDigital, 2);
        sViewsWithIds.put(R.id.tvEzoDigitalHeader, 3);
        sViewsWithIds.put(R.id.tvEzoDigitalLink, 4);
        sViewsWithIds.put(R.id.containerUpdateEzoDigital, 5);
        sViewsWithIds.put(R.id.tilBusinessDomain, 6);
        sViewsWithIds.put(R.id.etBusinessDomain, 7);
        sViewsWithIds.put(R.id.btnShareEzoDigital, 8);
        sViewsWithIds.put(R.id.btnUpdateEzoDigital, 9);
        sViewsWithIds.put(R.id.containerDomainQR, 10);
        sViewsWithIds.put(R.id.containerDomainRoot, 11);
        sViewsWithIds.put(R.id.ivDomainQR, 12);
        sViewsWithIds.put(R.id.tvDomainQR, 13);
        sViewsWithIds.put(R.id.tvDomain, 14);
        sViewsWithIds.put(R.id.btnShareDomainQR, 15);
        sViewsWithIds.put(R.id.containerUpiQR, 16);
        sViewsWithIds.put(R.id.containerUpiRoot, 17);
        sViewsWithIds.put(R.id.ivUpiQR, 18);
        sViewsWithIds.put(R.id.tvUpiQR, 19);
        sViewsWithIds.put(R.id.tvUpi, 20);
        sViewsWithIds.put(R.id.btnShareUpiQR, 21);
        sViewsWithIds.put(R.id.tvDeliveryChargesStatus, 22);
        sViewsWithIds.put(R.id.swDeliveryChargesStatus, 23);
        sViewsWithIds.put(R.id.containerDeliveryCharges, 24);
        sViewsWithIds.put(R.id.tilDeliveryChargesPerOrder, 25);
        sViewsWithIds.put(R.id.etDeliveryChargesPerOrder, 26);
        sViewsWithIds.put(R.id.tilFreeDeliveryAbove, 27);
        sViewsWithIds.put(R.id.etFreeDeliveryAbove, 28);
        sViewsWithIds.put(R.id.tvCashOnDeliveryStatus, 29);
        sViewsWithIds.put(R.id.swCashOnDeliveryStatus, 30);
        sViewsWithIds.put(R.id.tvUpiStatus, 31);
        sViewsWithIds.put(R.id.swUpiStatus, 32);
        sViewsWithIds.put(R.id.tvZeroInventoryItemStatus, 33);
        sViewsWithIds.put(R.id.swZeroInventoryItemStatus, 34);
        sViewsWithIds.put(R.id.tvWholesaleRateStatus, 35);
        sViewsWithIds.put(R.id.swWholesaleRateStatus, 36);
        sViewsWithIds.put(R.id.tvReduceQuantityAlertStatus, 37);
        sViewsWithIds.put(R.id.swReduceQuantityAlertStatus, 38);
        sViewsWithIds.put(R.id.tvDukanStatus, 39);
        sViewsWithIds.put(R.id.swDukanStatus, 40);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * mapBindings walks the tree under root once and returns the 41-entry array. Passing the array
     * through this() lets the private constructor use it in the super call.
     */
    public ActivityXSettingsOnlineDukanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the base constructor's alphabetical parameter order, not slot order. For
     * example, containerShareEzoDigital comes from bindings[2], yet it is the ninth argument after
     * the field count.
     */
    private ActivityXSettingsOnlineDukanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only the app bar binding is observed, under local field
        // id 0.
        super(bindingComponent, root, 1
            , (in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[26]
            , (com.google.android.material.textfield.TextInputEditText) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.Switch) bindings[30]
            , (android.widget.Switch) bindings[23]
            , (android.widget.Switch) bindings[40]
            , (android.widget.Switch) bindings[38]
            , (android.widget.Switch) bindings[32]
            , (android.widget.Switch) bindings[36]
            , (android.widget.Switch) bindings[34]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[33]
            );
        // Registers the app bar binding as contained in this one and listens to it as local field
        // 0, so its changes arrive in onFieldChange.
        setContainedBinding(this.appBarSecondary);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that mapBindings used to recognise the root view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can find the binding from the view
        // later.
        setRootTag(root);
        // By this point the field initializer has already set mDirtyFlags to all ones;
        // invalidateAll overwrites that value and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 0x2 alone instead of adding to them, so any earlier
                // 0x1 from an app bar change is dropped; the app bar is then invalidated on its
                // own.
                mDirtyFlags = 0x2L;
        }
        appBarSecondary.invalidateAll();
        // Schedules executeBindings rather than running the bindings at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when this binding has any bit set or the app bar has pending work
        // of its own; the app bar is checked outside the lock.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored here: every variableId, including unknown ones, reports true and the
        // value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is also passed to the app bar, so both bindings hold the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        appBarSecondary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the app bar; any other id is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarSecondary((in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarSecondary(in.co.cynotix.databinding.XLayoutAppBarSecondaryBinding AppBarSecondary, int fieldId) {
        // Only fieldId 0 from the app bar sets bit 0x1; returning true tells the base class that a
        // rebind is needed, and every other fieldId returns false.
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
            // The flags are cleared before the app bar executes, so a change arriving during
            // execution sets a fresh bit that the next rebind picks up.
            mDirtyFlags = 0;
        }
        // Nothing else is bound in this class; executing only runs the app bar's pending bindings.
        executeBindingsOn(appBarSecondary);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarSecondary
        flag 1 (0x2L): null
    flag mapping end*/
}
