/*
 * Holds typed references to every view in the purchase form layout, along with the adapters and
 * view model that the layout's binding expressions read. Callers get an instance from one of the
 * static inflate or bind methods, which hand the layout id to the data binding library. That
 * library then calls the constructor with the views it found. The view fields are fixed for the
 * life of the binding. The ten @Bindable fields start null and change only through setters that a
 * concrete subclass implements; the getters here simply read those fields back.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.co.cynotix.R;
import in.co.cynotix.ui.adapter.ItemCategoryBookmarkAdapter;
import in.co.cynotix.ui.adapter.ItemSelectedAdapter;
import in.co.cynotix.ui.adapter.ItemSelectorListAdapter;
import in.co.cynotix.ui.adapter.ItemSelectorRestaurantAdapter;
import in.co.cynotix.ui.adapter.ItemSelectorRestaurantImageAdapter;
import in.co.cynotix.ui.adapter.PartySelectorAdapter;
import in.co.cynotix.ui.viewModel.FormPurchaseVM;

/**
 * Abstract because the setters for the bindable values have no body here. Instances come only from
 * the static factories at the end of the class, and the result is a concrete subclass whose
 * setters store the value and apply it to the layout.
 */
public abstract class ActivityFormPurchaseBinding extends ViewDataBinding {
  /**
   * A nested binding object rather than a view, so the views of that part of the screen are
   * reached through this field's own members, not through fields of this class.
   */
  @NonNull
  public final LayoutAppBarSecondaryBinding appBarSecondary;

  /**
   * The add and cancel buttons here, the reconciliation card and the reconciliation checkboxes and
   * text fields together form one group of views named for money-out reconciliation.
   */
  @NonNull
  public final MaterialButton btnAddMoneyOutReconciliation;

  @NonNull
  public final MaterialButton btnCancelMoneyOutReconciliation;

  @NonNull
  public final ImageButton btnClearSelectedItems;

  /**
   * Declared as a CardView, not a button, despite its prefix, so any click listener or enabled
   * state must be set on the card itself.
   */
  @NonNull
  public final CardView btnContainerAddMoneyOutReconciliation;

  @NonNull
  public final MaterialButton btnFormDetails;

  @NonNull
  public final TextView btnNewItem;

  @NonNull
  public final TextView btnNewParty;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final MaterialButton btnShowItemSelector;

  @NonNull
  public final MaterialButton btnToggleMoreTransportDetails;

  @NonNull
  public final MaterialButton btnToggleTransportDetails;

  /**
   * The cash, bank and cheque checkboxes come in three separate sets, unsuffixed, Main and
   * Reconciliation, and each set is a distinct view. Reading or checking one set leaves the other
   * two unchanged.
   */
  @NonNull
  public final CheckBox cbBank;

  @NonNull
  public final CheckBox cbBankMain;

  @NonNull
  public final CheckBox cbBankReconciliation;

  @NonNull
  public final CheckBox cbCash;

  @NonNull
  public final CheckBox cbCashMain;

  @NonNull
  public final CheckBox cbCashReconciliation;

  @NonNull
  public final CheckBox cbCheque;

  @NonNull
  public final CheckBox cbChequeMain;

  @NonNull
  public final CheckBox cbChequeReconciliation;

  /**
   * The two money-out checkboxes are MaterialCheckBox, while the payment-method checkboxes are
   * plain CheckBox. Code that needs Material-specific features can only rely on them for these
   * two.
   */
  @NonNull
  public final MaterialCheckBox cbMoneyOut;

  @NonNull
  public final MaterialCheckBox cbMoneyOutMain;

  @NonNull
  public final CardView containerAddMoneyOutReconciliation;

  @NonNull
  public final LinearLayout containerBarcodeScanner;

  @NonNull
  public final TextInputLayout containerBillNote;

  @NonNull
  public final TextInputLayout containerDeliveryState;

  @NonNull
  public final LinearLayout containerFooterISIF;

  @NonNull
  public final LinearLayout containerHeaderISIF;

  /**
   * A NestedScrollView, so the content it scrolls sits inside it and scroll position is read from
   * this view, not from its child sections.
   */
  @NonNull
  public final NestedScrollView containerIF;

  @NonNull
  public final LinearLayout containerIFSectionI;

  @NonNull
  public final LinearLayout containerIFSectionII;

  /**
   * A ConstraintLayout, unlike most other containers here, which are LinearLayouts; children
   * placed in it at runtime need constraint layout params to be positioned.
   */
  @NonNull
  public final ConstraintLayout containerIS;

  @NonNull
  public final LinearLayout containerISIF;

  @NonNull
  public final LinearLayout containerItemSelected;

  @NonNull
  public final LinearLayout containerMoneyOutAdd;

  @NonNull
  public final LinearLayout containerMoneyOutAddShortcut;

  @NonNull
  public final LinearLayout containerMoneyOutEdit;

  @NonNull
  public final LinearLayout containerMoneyOutEditShortcut;

  @NonNull
  public final LinearLayout containerMoreTransportDetails;

  @NonNull
  public final LinearLayout containerOldMoneyOuts;

  @NonNull
  public final LinearLayout containerPartySelector;

  @NonNull
  public final LinearLayout containerPaymentMethod;

  @NonNull
  public final LinearLayout containerPaymentMethodId;

  @NonNull
  public final TextInputLayout containerPaymentMethodIdMain;

  @NonNull
  public final LinearLayout containerPaymentMethodMain;

  /**
   * The CoordinatorLayout typed here, which makes it the view to pass where a coordinator is
   * needed, such as anchoring a snackbar.
   */
  @NonNull
  public final CoordinatorLayout containerRoot;

  @NonNull
  public final LinearLayout containerTransportDetails;

  /**
   * Both shortcut dropdowns are auto-complete text views, so they accept typed text as well as
   * choices from any adapter set on them.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView ddItemCategoryShortcut;

  @NonNull
  public final AppCompatAutoCompleteTextView ddPartyCategoryShortcut;

  @NonNull
  public final TextInputEditText etBarcodeScanner;

  @NonNull
  public final TextInputEditText etBillDate;

  @NonNull
  public final TextInputEditText etBillNo;

  @NonNull
  public final TextInputEditText etBillNote;

  @NonNull
  public final TextInputEditText etBillTNC;

  @NonNull
  public final TextInputEditText etCashDiscount;

  @NonNull
  public final TextInputEditText etCashDiscountPercent;

  @NonNull
  public final TextInputEditText etDeliveryDate;

  @NonNull
  public final TextInputEditText etDeliveryLocation;

  /**
   * The only et field that is an auto-complete text view rather than a TextInputEditText, so it
   * can show suggestions from an adapter.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView etDeliveryState;

  @NonNull
  public final TextInputEditText etEWayBillDate;

  @NonNull
  public final TextInputEditText etEWayBillNo;

  @NonNull
  public final TextInputEditText etMoneyOut;

  @NonNull
  public final TextInputEditText etMoneyOutReconciliation;

  @NonNull
  public final TextInputEditText etPartyName;

  @NonNull
  public final TextInputEditText etPartySearchByPhone;

  @NonNull
  public final TextInputEditText etPaymentMethodId;

  @NonNull
  public final TextInputEditText etPaymentMethodIdMain;

  @NonNull
  public final TextInputEditText etPaymentMethodIdReconciliation;

  @NonNull
  public final TextInputEditText etPurchaseOrderNo;

  @NonNull
  public final TextInputEditText etTotalAmount;

  @NonNull
  public final TextInputEditText etTransportCharges;

  @NonNull
  public final TextInputEditText etTransportDistance;

  @NonNull
  public final TextInputEditText etTransporterName;

  @NonNull
  public final TextInputEditText etTransporterVehicleNo;

  /**
   * Each RecyclerView needs a layout manager and an adapter before it shows anything; the bindable
   * adapter fields below hold the adapters of matching names.
   */
  @NonNull
  public final RecyclerView rvItemCategory;

  @NonNull
  public final RecyclerView rvItemSelected;

  @NonNull
  public final RecyclerView rvItemSelectorList;

  @NonNull
  public final RecyclerView rvItemSelectorRestaurant;

  @NonNull
  public final RecyclerView rvItemSelectorRestaurantImage;

  @NonNull
  public final RecyclerView rvPartySelector;

  /**
   * A TextInputLayout, whereas containerPaymentMethodId is a LinearLayout; error and hint text for
   * the payment method id must go through this one.
   */
  @NonNull
  public final TextInputLayout tilPaymentMethodId;

  @NonNull
  public final TextView tvBillItems;

  @NonNull
  public final TextView tvEditMoneyOut;

  @NonNull
  public final TextView tvMoneyOut;

  @NonNull
  public final TextView tvSubTotalMain;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalPaidAmount;

  @Bindable
  protected ItemCategoryBookmarkAdapter mAdapterItemCategoryShortcut;

  /**
   * The three ArrayAdapter fields use the raw type, so they accept an adapter of any item type,
   * and a caller reading one back must cast its items.
   */
  @Bindable
  protected ArrayAdapter mAdapterItemCategoryShortcutDropdown;

  @Bindable
  protected ItemSelectedAdapter mAdapterItemSelected;

  @Bindable
  protected ItemSelectorListAdapter mAdapterItemSelectorList;

  @Bindable
  protected ItemSelectorRestaurantAdapter mAdapterItemSelectorRestaurant;

  @Bindable
  protected ItemSelectorRestaurantImageAdapter mAdapterItemSelectorRestaurantImage;

  @Bindable
  protected ArrayAdapter mAdapterPartyCategoryShortcutDropdown;

  @Bindable
  protected PartySelectorAdapter mAdapterPartySelector;

  @Bindable
  protected ArrayAdapter mAdapterState;

  /**
   * The view model the layout's expressions read; like the adapters, it stays null until setVm is
   * called with a value.
   */
  @Bindable
  protected FormPurchaseVM mVm;

  /**
   * Receives each view already located in the inflated layout and stores it. The argument order
   * must match the parameter list exactly, since views of the same type, for example the many
   * TextInputEditText fields, would otherwise be stored under the wrong name without any compile
   * error.
   */
  public ActivityFormPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAppBarSecondaryBinding appBarSecondary, MaterialButton btnAddMoneyOutReconciliation,
      MaterialButton btnCancelMoneyOutReconciliation, ImageButton btnClearSelectedItems,
      CardView btnContainerAddMoneyOutReconciliation, MaterialButton btnFormDetails,
      TextView btnNewItem, TextView btnNewParty, MaterialButton btnSave,
      MaterialButton btnShowItemSelector, MaterialButton btnToggleMoreTransportDetails,
      MaterialButton btnToggleTransportDetails, CheckBox cbBank, CheckBox cbBankMain,
      CheckBox cbBankReconciliation, CheckBox cbCash, CheckBox cbCashMain,
      CheckBox cbCashReconciliation, CheckBox cbCheque, CheckBox cbChequeMain,
      CheckBox cbChequeReconciliation, MaterialCheckBox cbMoneyOut,
      MaterialCheckBox cbMoneyOutMain, CardView containerAddMoneyOutReconciliation,
      LinearLayout containerBarcodeScanner, TextInputLayout containerBillNote,
      TextInputLayout containerDeliveryState, LinearLayout containerFooterISIF,
      LinearLayout containerHeaderISIF, NestedScrollView containerIF,
      LinearLayout containerIFSectionI, LinearLayout containerIFSectionII,
      ConstraintLayout containerIS, LinearLayout containerISIF, LinearLayout containerItemSelected,
      LinearLayout containerMoneyOutAdd, LinearLayout containerMoneyOutAddShortcut,
      LinearLayout containerMoneyOutEdit, LinearLayout containerMoneyOutEditShortcut,
      LinearLayout containerMoreTransportDetails, LinearLayout containerOldMoneyOuts,
      LinearLayout containerPartySelector, LinearLayout containerPaymentMethod,
      LinearLayout containerPaymentMethodId, TextInputLayout containerPaymentMethodIdMain,
      LinearLayout containerPaymentMethodMain, CoordinatorLayout containerRoot,
      LinearLayout containerTransportDetails,
      AppCompatAutoCompleteTextView ddItemCategoryShortcut,
      AppCompatAutoCompleteTextView ddPartyCategoryShortcut,
      TextInputEditText etBarcodeScanner, TextInputEditText etBillDate, TextInputEditText etBillNo,
      TextInputEditText etBillNote, TextInputEditText etBillTNC,
      TextInputEditText etCashDiscount, TextInputEditText etCashDiscountPercent,
      TextInputEditText etDeliveryDate, TextInputEditText etDeliveryLocation,
      AppCompatAutoCompleteTextView etDeliveryState, TextInputEditText etEWayBillDate,
      TextInputEditText etEWayBillNo, TextInputEditText etMoneyOut,
      TextInputEditText etMoneyOutReconciliation, TextInputEditText etPartyName,
      TextInputEditText etPartySearchByPhone, TextInputEditText etPaymentMethodId,
      TextInputEditText etPaymentMethodIdMain, TextInputEditText etPaymentMethodIdReconciliation,
      TextInputEditText etPurchaseOrderNo, TextInputEditText etTotalAmount,
      TextInputEditText etTransportCharges, TextInputEditText etTransportDistance,
      TextInputEditText etTransporterName, TextInputEditText etTransporterVehicleNo,
      RecyclerView rvItemCategory, RecyclerView rvItemSelected, RecyclerView rvItemSelectorList,
      RecyclerView rvItemSelectorRestaurant, RecyclerView rvItemSelectorRestaurantImage,
      RecyclerView rvPartySelector, TextInputLayout tilPaymentMethodId, TextView tvBillItems,
      TextView tvEditMoneyOut, TextView tvMoneyOut, TextView tvSubTotalMain, TextView tvTotal,
      TextView tvTotalPaidAmount) {
    // Must run first. The superclass records the binding component, the root view and the count of
    // observable local fields it will track for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final view field is assigned exactly once, here, so the references never change after
    // construction even if the views themselves are later hidden or detached.
    this.appBarSecondary = appBarSecondary;
    this.btnAddMoneyOutReconciliation = btnAddMoneyOutReconciliation;
    this.btnCancelMoneyOutReconciliation = btnCancelMoneyOutReconciliation;
    this.btnClearSelectedItems = btnClearSelectedItems;
    this.btnContainerAddMoneyOutReconciliation = btnContainerAddMoneyOutReconciliation;
    this.btnFormDetails = btnFormDetails;
    this.btnNewItem = btnNewItem;
    this.btnNewParty = btnNewParty;
    this.btnSave = btnSave;
    this.btnShowItemSelector = btnShowItemSelector;
    this.btnToggleMoreTransportDetails = btnToggleMoreTransportDetails;
    this.btnToggleTransportDetails = btnToggleTransportDetails;
    this.cbBank = cbBank;
    this.cbBankMain = cbBankMain;
    this.cbBankReconciliation = cbBankReconciliation;
    this.cbCash = cbCash;
    this.cbCashMain = cbCashMain;
    this.cbCashReconciliation = cbCashReconciliation;
    this.cbCheque = cbCheque;
    this.cbChequeMain = cbChequeMain;
    this.cbChequeReconciliation = cbChequeReconciliation;
    this.cbMoneyOut = cbMoneyOut;
    this.cbMoneyOutMain = cbMoneyOutMain;
    this.containerAddMoneyOutReconciliation = containerAddMoneyOutReconciliation;
    this.containerBarcodeScanner = containerBarcodeScanner;
    this.containerBillNote = containerBillNote;
    this.containerDeliveryState = containerDeliveryState;
    this.containerFooterISIF = containerFooterISIF;
    this.containerHeaderISIF = containerHeaderISIF;
    this.containerIF = containerIF;
    this.containerIFSectionI = containerIFSectionI;
    this.containerIFSectionII = containerIFSectionII;
    this.containerIS = containerIS;
    this.containerISIF = containerISIF;
    this.containerItemSelected = containerItemSelected;
    this.containerMoneyOutAdd = containerMoneyOutAdd;
    this.containerMoneyOutAddShortcut = containerMoneyOutAddShortcut;
    this.containerMoneyOutEdit = containerMoneyOutEdit;
    this.containerMoneyOutEditShortcut = containerMoneyOutEditShortcut;
    this.containerMoreTransportDetails = containerMoreTransportDetails;
    this.containerOldMoneyOuts = containerOldMoneyOuts;
    this.containerPartySelector = containerPartySelector;
    this.containerPaymentMethod = containerPaymentMethod;
    this.containerPaymentMethodId = containerPaymentMethodId;
    this.containerPaymentMethodIdMain = containerPaymentMethodIdMain;
    this.containerPaymentMethodMain = containerPaymentMethodMain;
    this.containerRoot = containerRoot;
    this.containerTransportDetails = containerTransportDetails;
    this.ddItemCategoryShortcut = ddItemCategoryShortcut;
    this.ddPartyCategoryShortcut = ddPartyCategoryShortcut;
    this.etBarcodeScanner = etBarcodeScanner;
    this.etBillDate = etBillDate;
    this.etBillNo = etBillNo;
    this.etBillNote = etBillNote;
    this.etBillTNC = etBillTNC;
    this.etCashDiscount = etCashDiscount;
    this.etCashDiscountPercent = etCashDiscountPercent;
    this.etDeliveryDate = etDeliveryDate;
    this.etDeliveryLocation = etDeliveryLocation;
    this.etDeliveryState = etDeliveryState;
    this.etEWayBillDate = etEWayBillDate;
    this.etEWayBillNo = etEWayBillNo;
    this.etMoneyOut = etMoneyOut;
    this.etMoneyOutReconciliation = etMoneyOutReconciliation;
    this.etPartyName = etPartyName;
    this.etPartySearchByPhone = etPartySearchByPhone;
    this.etPaymentMethodId = etPaymentMethodId;
    this.etPaymentMethodIdMain = etPaymentMethodIdMain;
    this.etPaymentMethodIdReconciliation = etPaymentMethodIdReconciliation;
    this.etPurchaseOrderNo = etPurchaseOrderNo;
    this.etTotalAmount = etTotalAmount;
    this.etTransportCharges = etTransportCharges;
    this.etTransportDistance = etTransportDistance;
    this.etTransporterName = etTransporterName;
    this.etTransporterVehicleNo = etTransporterVehicleNo;
    this.rvItemCategory = rvItemCategory;
    this.rvItemSelected = rvItemSelected;
    this.rvItemSelectorList = rvItemSelectorList;
    this.rvItemSelectorRestaurant = rvItemSelectorRestaurant;
    this.rvItemSelectorRestaurantImage = rvItemSelectorRestaurantImage;
    this.rvPartySelector = rvPartySelector;
    this.tilPaymentMethodId = tilPaymentMethodId;
    this.tvBillItems = tvBillItems;
    this.tvEditMoneyOut = tvEditMoneyOut;
    this.tvMoneyOut = tvMoneyOut;
    this.tvSubTotalMain = tvSubTotalMain;
    this.tvTotal = tvTotal;
    this.tvTotalPaidAmount = tvTotalPaidAmount;
  }

  /**
   * Implemented by a concrete subclass. A null argument clears the stored adapter, as the
   * parameter allows.
   */
  public abstract void setAdapterItemCategoryShortcut(
      @Nullable ItemCategoryBookmarkAdapter adapterItemCategoryShortcut);

  /**
   * Returns only the stored field and does not look at the view it feeds, so it reflects the last
   * value passed to the setter, or null.
   */
  @Nullable
  public ItemCategoryBookmarkAdapter getAdapterItemCategoryShortcut() {
    return mAdapterItemCategoryShortcut;
  }

  /**
   * The item-category and party-category dropdown adapters and the state adapter are separate
   * fields, so setting one does not affect the others.
   */
  public abstract void setAdapterItemCategoryShortcutDropdown(
      @Nullable ArrayAdapter adapterItemCategoryShortcutDropdown);

  @Nullable
  public ArrayAdapter getAdapterItemCategoryShortcutDropdown() {
    return mAdapterItemCategoryShortcutDropdown;
  }

  /**
   * The selected-item adapter is kept apart from the three item-selector adapters; replacing one
   * leaves the others in place.
   */
  public abstract void setAdapterItemSelected(@Nullable ItemSelectedAdapter adapterItemSelected);

  @Nullable
  public ItemSelectedAdapter getAdapterItemSelected() {
    return mAdapterItemSelected;
  }

  public abstract void setAdapterItemSelectorList(
      @Nullable ItemSelectorListAdapter adapterItemSelectorList);

  @Nullable
  public ItemSelectorListAdapter getAdapterItemSelectorList() {
    return mAdapterItemSelectorList;
  }

  public abstract void setAdapterItemSelectorRestaurant(
      @Nullable ItemSelectorRestaurantAdapter adapterItemSelectorRestaurant);

  @Nullable
  public ItemSelectorRestaurantAdapter getAdapterItemSelectorRestaurant() {
    return mAdapterItemSelectorRestaurant;
  }

  public abstract void setAdapterItemSelectorRestaurantImage(
      @Nullable ItemSelectorRestaurantImageAdapter adapterItemSelectorRestaurantImage);

  @Nullable
  public ItemSelectorRestaurantImageAdapter getAdapterItemSelectorRestaurantImage() {
    return mAdapterItemSelectorRestaurantImage;
  }

  public abstract void setAdapterPartyCategoryShortcutDropdown(
      @Nullable ArrayAdapter adapterPartyCategoryShortcutDropdown);

  @Nullable
  public ArrayAdapter getAdapterPartyCategoryShortcutDropdown() {
    return mAdapterPartyCategoryShortcutDropdown;
  }

  public abstract void setAdapterPartySelector(@Nullable PartySelectorAdapter adapterPartySelector);

  @Nullable
  public PartySelectorAdapter getAdapterPartySelector() {
    return mAdapterPartySelector;
  }

  public abstract void setAdapterState(@Nullable ArrayAdapter adapterState);

  @Nullable
  public ArrayAdapter getAdapterState() {
    return mAdapterState;
  }

  /**
   * Stores the view model for the layout expressions; passing null clears it.
   */
  public abstract void setVm(@Nullable FormPurchaseVM vm);

  /**
   * Null until setVm has stored a view model, so callers that run before setup must handle null.
   */
  @Nullable
  public FormPurchaseVM getVm() {
    return mVm;
  }

  /**
   * Inflates the purchase form layout under the given parent using the default binding component.
   * With attachToRoot false, the parent only supplies layout parameters, and the caller must add
   * the returned root view itself.
   */
  @NonNull
  public static ActivityFormPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns whatever component was set as the app-wide
    // default, or null if none was set, and that value is passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller choose the binding component explicitly; marked deprecated, so new code should
   * use the three-argument form.
   */
  @Deprecated
  @NonNull
  public static ActivityFormPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this class directly; the layout id
    // fixes which layout is inflated, whatever the caller passes.
    return ViewDataBinding.<ActivityFormPurchaseBinding>inflateInternal(inflater, R.layout.activity_form_purchase, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view comes back detached and without parent-supplied
   * layout parameters, as needed when it is handed to setContentView.
   */
  @NonNull
  public static ActivityFormPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component rather than calling the
    // library directly, so both paths share one call to inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFormPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false, matching the one-argument form.
    return ViewDataBinding.<ActivityFormPurchaseBinding>inflateInternal(inflater, R.layout.activity_form_purchase, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated from the purchase form layout, instead of
   * inflating a new one, and uses the default binding component.
   */
  public static ActivityFormPurchaseBinding bind(@NonNull View view) {
    // Passes the default component through, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit binding component.
   */
  @Deprecated
  public static ActivityFormPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library's bind returns the general ViewDataBinding type; the
    // layout id tells it which binding to build for this view.
    return (ActivityFormPurchaseBinding)bind(component, view, R.layout.activity_form_purchase);
  }
}
