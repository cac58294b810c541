/*
 * Holds typed references to the views of the activity_form_staff layout, so a screen can reach its
 * name and phone fields, access-type field, save button and a long set of checkboxes without
 * calling findViewById. The static inflate methods build the view tree from that layout and return
 * a bound instance. The bind methods attach an instance to a tree that already exists. Both routes
 * end in ViewDataBinding, which locates the views and passes them to the constructor. A
 * FormStaffVM is attached through setVm and read back through getVm, and whatever implements setVm
 * decides how that value reaches the layout.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.co.cynotix.R;
import in.co.cynotix.ui.viewModel.FormStaffVM;

/**
 * Abstract because setVm has no body here, so callers get instances from the static inflate and
 * bind methods rather than by calling the constructor.
 */
public abstract class ActivityFormStaffBinding extends ViewDataBinding {
    /**
     * Binding object of an included app-bar layout, so that layout's own views are reached through
     * this nested binding rather than as fields of this class.
     */
    @NonNull
    public final LayoutAppBarSecondaryBinding appBarSecondary;

    /**
     * The CheckBox fields from here on are declared alphabetically by name, and the constructor
     * takes and assigns them in the same order; keeping both lists aligned is what makes each
     * field point at the right view.
     */
    @NonNull
    public final CheckBox cbActiveOnlineShop;

    @NonNull
    public final CheckBox cbAdjustItemStock;

    @NonNull
    public final CheckBox cbCreateEstimate;

    @NonNull
    public final CheckBox cbCreateExpense;

    @NonNull
    public final CheckBox cbCreateItem;

    @NonNull
    public final CheckBox cbCreateItemCategory;

    @NonNull
    public final CheckBox cbCreateMoneyIn;

    @NonNull
    public final CheckBox cbCreateMoneyOut;

    @NonNull
    public final CheckBox cbCreateParty;

    @NonNull
    public final CheckBox cbCreatePartyCategory;

    @NonNull
    public final CheckBox cbCreatePurchase;

    @NonNull
    public final CheckBox cbCreatePurchaseReturn;

    @NonNull
    public final CheckBox cbCreateSale;

    @NonNull
    public final CheckBox cbCreateSaleReturn;

    @NonNull
    public final CheckBox cbDeleteEstimate;

    @NonNull
    public final CheckBox cbDeleteExpense;

    @NonNull
    public final CheckBox cbDeleteItem;

    @NonNull
    public final CheckBox cbDeleteItemCategory;

    @NonNull
    public final CheckBox cbDeleteMoneyIn;

    @NonNull
    public final CheckBox cbDeleteMoneyOut;

    @NonNull
    public final CheckBox cbDeleteParty;

    @NonNull
    public final CheckBox cbDeletePartyCategory;

    @NonNull
    public final CheckBox cbDeletePurchase;

    @NonNull
    public final CheckBox cbDeletePurchaseReturn;

    @NonNull
    public final CheckBox cbDeleteSale;

    @NonNull
    public final CheckBox cbDeleteSaleReturn;

    @NonNull
    public final CheckBox cbEditEstimate;

    @NonNull
    public final CheckBox cbEditExpense;

    @NonNull
    public final CheckBox cbEditItem;

    @NonNull
    public final CheckBox cbEditItemCategory;

    @NonNull
    public final CheckBox cbEditMoneyIn;

    @NonNull
    public final CheckBox cbEditMoneyOut;

    @NonNull
    public final CheckBox cbEditParty;

    @NonNull
    public final CheckBox cbEditPartyCategory;

    @NonNull
    public final CheckBox cbEditProfile;

    @NonNull
    public final CheckBox cbEditPurchase;

    @NonNull
    public final CheckBox cbEditPurchaseReturn;

    @NonNull
    public final CheckBox cbEditSale;

    @NonNull
    public final CheckBox cbEditSaleReturn;

    @NonNull
    public final CheckBox cbHidePhone;

    @NonNull
    public final CheckBox cbLowStock;

    @NonNull
    public final CheckBox cbPinAccess;

    @NonNull
    public final CheckBox cbQrForOnlineShop;

    @NonNull
    public final CheckBox cbResetLoginPin;

    @NonNull
    public final CheckBox cbSendBillToOwner;

    @NonNull
    public final CheckBox cbSendBillToParty;

    @NonNull
    public final CheckBox cbSetLoginPin;

    @NonNull
    public final CheckBox cbViewCutOffDayReport;

    @NonNull
    public final CheckBox cbViewDayBookReport;

    @NonNull
    public final CheckBox cbViewEstimate;

    @NonNull
    public final CheckBox cbViewExpense;

    @NonNull
    public final CheckBox cbViewExpenseReport;

    @NonNull
    public final CheckBox cbViewItem;

    @NonNull
    public final CheckBox cbViewItemCategory;

    @NonNull
    public final CheckBox cbViewItemDetailReport;

    @NonNull
    public final CheckBox cbViewItemReport;

    @NonNull
    public final CheckBox cbViewItemSaleReport;

    @NonNull
    public final CheckBox cbViewKot;

    @NonNull
    public final CheckBox cbViewMoneyIn;

    @NonNull
    public final CheckBox cbViewMoneyInReport;

    @NonNull
    public final CheckBox cbViewMoneyInsTotal;

    @NonNull
    public final CheckBox cbViewMoneyOut;

    @NonNull
    public final CheckBox cbViewMoneyOutReport;

    @NonNull
    public final CheckBox cbViewMoneyOutsTotal;

    @NonNull
    public final CheckBox cbViewParty;

    @NonNull
    public final CheckBox cbViewPartyCategory;

    @NonNull
    public final CheckBox cbViewPartyDetail;

    @NonNull
    public final CheckBox cbViewPartyLedger;

    @NonNull
    public final CheckBox cbViewPartyReceivablePayableReport;

    @NonNull
    public final CheckBox cbViewPayableTotal;

    @NonNull
    public final CheckBox cbViewProfile;

    @NonNull
    public final CheckBox cbViewPurchase;

    @NonNull
    public final CheckBox cbViewPurchaseReport;

    @NonNull
    public final CheckBox cbViewPurchaseReturn;

    @NonNull
    public final CheckBox cbViewPurchasesTotal;

    @NonNull
    public final CheckBox cbViewReceivableTotal;

    @NonNull
    public final CheckBox cbViewSale;

    @NonNull
    public final CheckBox cbViewSaleReport;

    @NonNull
    public final CheckBox cbViewSaleReturn;

    @NonNull
    public final CheckBox cbViewSaleWiseProfitAndLossReport;

    @NonNull
    public final CheckBox cbViewSalesTotal;

    @NonNull
    public final CheckBox cbViewStockSummaryReport;

    @NonNull
    public final CheckBox cbViewTodaysCustomer;

    @NonNull
    public final CheckBox cbViewTodaysLoyalCustomer;

    @NonNull
    public final CheckBox cbViewTodaysNewCustomer;

    /**
     * Held as a single LinearLayout so callers can act on it as one unit, for example by changing
     * its visibility, instead of touching each child.
     */
    @NonNull
    public final LinearLayout containerCustomAccess;

    /**
     * Root view of the screen, exposed so callers have a CoordinatorLayout to use, for example as
     * the view a Snackbar is anchored to.
     */
    @NonNull
    public final CoordinatorLayout containerRoot;

    /**
     * An AppCompatAutoCompleteTextView rather than a plain edit text, so a value can be chosen
     * from suggestions that a caller supplies through an adapter.
     */
    @NonNull
    public final AppCompatAutoCompleteTextView etAccessType;

    /**
     * getText() on these fields returns an Editable that may be empty, so trimming, emptiness
     * checks and phone-number validation are left to the caller.
     */
    @NonNull
    public final TextInputEditText etName;

    @NonNull
    public final TextInputEditText etPhoneNo;

    /**
     * Only exposed here; the binding sets no click listener on it, so the caller must attach one
     * for saving to happen.
     */
    @NonNull
    public final ExtendedFloatingActionButton fabSave;

    /**
     * Errors and hints are shown on these TextInputLayout wrappers through setError, not on the
     * edit texts, so validation messages for name and phone should target these two fields.
     */
    @NonNull
    public final TextInputLayout tilStaffName;

    @NonNull
    public final TextInputLayout tilStaffPhoneNo;

    @Bindable
    protected FormStaffVM mVm;

    /**
     * Receives views that ViewDataBinding has already located. Dozens of parameters share the
     * CheckBox type, so arguments must arrive in exactly this order: a swap still compiles and
     * silently wires a field to the wrong checkbox.
     */
    public ActivityFormStaffBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LayoutAppBarSecondaryBinding appBarSecondary, CheckBox cbActiveOnlineShop,
        CheckBox cbAdjustItemStock, CheckBox cbCreateEstimate, CheckBox cbCreateExpense,
        CheckBox cbCreateItem, CheckBox cbCreateItemCategory, CheckBox cbCreateMoneyIn,
        CheckBox cbCreateMoneyOut, CheckBox cbCreateParty, CheckBox cbCreatePartyCategory,
        CheckBox cbCreatePurchase, CheckBox cbCreatePurchaseReturn, CheckBox cbCreateSale,
        CheckBox cbCreateSaleReturn, CheckBox cbDeleteEstimate, CheckBox cbDeleteExpense,
        CheckBox cbDeleteItem, CheckBox cbDeleteItemCategory, CheckBox cbDeleteMoneyIn,
        CheckBox cbDeleteMoneyOut, CheckBox cbDeleteParty, CheckBox cbDeletePartyCategory,
        CheckBox cbDeletePurchase, CheckBox cbDeletePurchaseReturn, CheckBox cbDeleteSale,
        CheckBox cbDeleteSaleReturn, CheckBox cbEditEstimate, CheckBox cbEditExpense,
        CheckBox cbEditItem, CheckBox cbEditItemCategory, CheckBox cbEditMoneyIn,
        CheckBox cbEditMoneyOut, CheckBox cbEditParty, CheckBox cbEditPartyCategory,
        CheckBox cbEditProfile, CheckBox cbEditPurchase, CheckBox cbEditPurchaseReturn,
        CheckBox cbEditSale, CheckBox cbEditSaleReturn, CheckBox cbHidePhone, CheckBox cbLowStock,
        CheckBox cbPinAccess, CheckBox cbQrForOnlineShop, CheckBox cbResetLoginPin,
        CheckBox cbSendBillToOwner, CheckBox cbSendBillToParty, CheckBox cbSetLoginPin,
        CheckBox cbViewCutOffDayReport, CheckBox cbViewDayBookReport, CheckBox cbViewEstimate,
        CheckBox cbViewExpense, CheckBox cbViewExpenseReport, CheckBox cbViewItem,
        CheckBox cbViewItemCategory, CheckBox cbViewItemDetailReport, CheckBox cbViewItemReport,
        CheckBox cbViewItemSaleReport, CheckBox cbViewKot, CheckBox cbViewMoneyIn,
        CheckBox cbViewMoneyInReport, CheckBox cbViewMoneyInsTotal, CheckBox cbViewMoneyOut,
        CheckBox cbViewMoneyOutReport, CheckBox cbViewMoneyOutsTotal, CheckBox cbViewParty,
        CheckBox cbViewPartyCategory, CheckBox cbViewPartyDetail, CheckBox cbViewPartyLedger,
        CheckBox cbViewPartyReceivablePayableReport, CheckBox cbViewPayableTotal,
        CheckBox cbViewProfile, CheckBox cbViewPurchase, CheckBox cbViewPurchaseReport,
        CheckBox cbViewPurchaseReturn, CheckBox cbViewPurchasesTotal, CheckBox cbViewReceivableTotal,
        CheckBox cbViewSale, CheckBox cbViewSaleReport, CheckBox cbViewSaleReturn,
        CheckBox cbViewSaleWiseProfitAndLossReport, CheckBox cbViewSalesTotal,
        CheckBox cbViewStockSummaryReport, CheckBox cbViewTodaysCustomer,
        CheckBox cbViewTodaysLoyalCustomer, CheckBox cbViewTodaysNewCustomer,
        LinearLayout containerCustomAccess, CoordinatorLayout containerRoot,
        AppCompatAutoCompleteTextView etAccessType, TextInputEditText etName,
        TextInputEditText etPhoneNo, ExtendedFloatingActionButton fabSave,
        TextInputLayout tilStaffName, TextInputLayout tilStaffPhoneNo) {
        // Must run first. _localFieldCount sizes the base class's array of listeners for observed
        // fields, and _root becomes the view returned by getRoot().
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment mirrors one field declaration, so adding a view means adding a field, a
        // constructor parameter and an assignment together.
        this.appBarSecondary = appBarSecondary;
        this.cbActiveOnlineShop = cbActiveOnlineShop;
        this.cbAdjustItemStock = cbAdjustItemStock;
        this.cbCreateEstimate = cbCreateEstimate;
        this.cbCreateExpense = cbCreateExpense;
        this.cbCreateItem = cbCreateItem;
        this.cbCreateItemCategory = cbCreateItemCategory;
        this.cbCreateMoneyIn = cbCreateMoneyIn;
        this.cbCreateMoneyOut = cbCreateMoneyOut;
        this.cbCreateParty = cbCreateParty;
        this.cbCreatePartyCategory = cbCreatePartyCategory;
        this.cbCreatePurchase = cbCreatePurchase;
        this.cbCreatePurchaseReturn = cbCreatePurchaseReturn;
        this.cbCreateSale = cbCreateSale;
        this.cbCreateSaleReturn = cbCreateSaleReturn;
        this.cbDeleteEstimate = cbDeleteEstimate;
        this.cbDeleteExpense = cbDeleteExpense;
        this.cbDeleteItem = cbDeleteItem;
        this.cbDeleteItemCategory = cbDeleteItemCategory;
        this.cbDeleteMoneyIn = cbDeleteMoneyIn;
        this.cbDeleteMoneyOut = cbDeleteMoneyOut;
        this.cbDeleteParty = cbDeleteParty;
        this.cbDeletePartyCategory = cbDeletePartyCategory;
        this.cbDeletePurchase = cbDeletePurchase;
        this.cbDeletePurchaseReturn = cbDeletePurchaseReturn;
        this.cbDeleteSale = cbDeleteSale;
        this.cbDeleteSaleReturn = cbDeleteSaleReturn;
        this.cbEditEstimate = cbEditEstimate;
        this.cbEditExpense = cbEditExpense;
        this.cbEditItem = cbEditItem;
        this.cbEditItemCategory = cbEditItemCategory;
        this.cbEditMoneyIn = cbEditMoneyIn;
        this.cbEditMoneyOut = cbEditMoneyOut;
        this.cbEditParty = cbEditParty;
        this.cbEditPartyCategory = cbEditPartyCategory;
        this.cbEditProfile = cbEditProfile;
        this.cbEditPurchase = cbEditPurchase;
        this.cbEditPurchaseReturn = cbEditPurchaseReturn;
        this.cbEditSale = cbEditSale;
        this.cbEditSaleReturn = cbEditSaleReturn;
        this.cbHidePhone = cbHidePhone;
        this.cbLowStock = cbLowStock;
        this.cbPinAccess = cbPinAccess;
        this.cbQrForOnlineShop = cbQrForOnlineShop;
        this.cbResetLoginPin = cbResetLoginPin;
        this.cbSendBillToOwner = cbSendBillToOwner;
        this.cbSendBillToParty = cbSendBillToParty;
        this.cbSetLoginPin = cbSetLoginPin;
        this.cbViewCutOffDayReport = cbViewCutOffDayReport;
        this.cbViewDayBookReport = cbViewDayBookReport;
        this.cbViewEstimate = cbViewEstimate;
        this.cbViewExpense = cbViewExpense;
        this.cbViewExpenseReport = cbViewExpenseReport;
        this.cbViewItem = cbViewItem;
        this.cbViewItemCategory = cbViewItemCategory;
        this.cbViewItemDetailReport = cbViewItemDetailReport;
        this.cbViewItemReport = cbViewItemReport;
        this.cbViewItemSaleReport = cbViewItemSaleReport;
        this.cbViewKot = cbViewKot;
        this.cbViewMoneyIn = cbViewMoneyIn;
        this.cbViewMoneyInReport = cbViewMoneyInReport;
        this.cbViewMoneyInsTotal = cbViewMoneyInsTotal;
        this.cbViewMoneyOut = cbViewMoneyOut;
        this.cbViewMoneyOutReport = cbViewMoneyOutReport;
        this.cbViewMoneyOutsTotal = cbViewMoneyOutsTotal;
        this.cbViewParty = cbViewParty;
        this.cbViewPartyCategory = cbViewPartyCategory;
        this.cbViewPartyDetail = cbViewPartyDetail;
        this.cbViewPartyLedger = cbViewPartyLedger;
        this.cbViewPartyReceivablePayableReport = cbViewPartyReceivablePayableReport;
        this.cbViewPayableTotal = cbViewPayableTotal;
        this.cbViewProfile = cbViewProfile;
        this.cbViewPurchase = cbViewPurchase;
        this.cbViewPurchaseReport = cbViewPurchaseReport;
        this.cbViewPurchaseReturn = cbViewPurchaseReturn;
        this.cbViewPurchasesTotal = cbViewPurchasesTotal;
        this.cbViewReceivableTotal = cbViewReceivableTotal;
        this.cbViewSale = cbViewSale;
        this.cbViewSaleReport = cbViewSaleReport;
        this.cbViewSaleReturn = cbViewSaleReturn;
        this.cbViewSaleWiseProfitAndLossReport = cbViewSaleWiseProfitAndLossReport;
        this.cbViewSalesTotal = cbViewSalesTotal;
        this.cbViewStockSummaryReport = cbViewStockSummaryReport;
        this.cbViewTodaysCustomer = cbViewTodaysCustomer;
        this.cbViewTodaysLoyalCustomer = cbViewTodaysLoyalCustomer;
        this.cbViewTodaysNewCustomer = cbViewTodaysNewCustomer;
        this.containerCustomAccess = containerCustomAccess;
        this.containerRoot = containerRoot;
        this.etAccessType = etAccessType;
        this.etName = etName;
        this.etPhoneNo = etPhoneNo;
        this.fabSave = fabSave;
        this.tilStaffName = tilStaffName;
        this.tilStaffPhoneNo = tilStaffPhoneNo;
    }

    /**
     * Accepts null, which clears the view-model. It has no body here, so whether mVm is updated
     * and the layout re-evaluated depends on the implementing class.
     */
    public abstract void setVm(@Nullable FormStaffVM vm);

    @Nullable
    public FormStaffVM getVm() {
        // Returns the stored reference unchanged, so the result is null before any non-null setVm
        // call.
        return mVm;
    }

    @NonNull
    public static ActivityFormStaffBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent set on DataBindingUtil. If none was ever
        // set, that value is null and binding goes ahead without a component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFormStaffBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so root-level layout parameters in the layout are not
        // resolved against any container; this suits setContentView, which provides the parent
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFormStaffBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null root and false, so the tree is created detached. A non-null component here
        // replaces the default one for this binding only.
        return ViewDataBinding.<ActivityFormStaffBinding>inflateInternal(inflater, R.layout.activity_form_staff, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ActivityFormStaffBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The three-argument overload ends here. When attachToRoot is true the new tree is added
        // to root; when it is false, root, if non-null, still supplies the layout parameters.
        return ViewDataBinding.<ActivityFormStaffBinding>inflateInternal(inflater, R.layout.activity_form_staff, root, attachToRoot, component);
    }

    public static ActivityFormStaffBinding bind(@NonNull View view) {
        // Binds to a tree that already exists instead of inflating one. The view must be the root
        // of an activity_form_staff layout, because that layout id is what selects the binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFormStaffBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind method returns a general ViewDataBinding chosen by the layout id, hence
        // the cast to this type.
        return (ActivityFormStaffBinding)bind(component, view, R.layout.activity_form_staff);
    }
}
