/*
 * Holds typed references to the views of the activity_form_purchase_return layout, plus the
 * adapter and view model variables that layout binds to, so activity code can reach each widget
 * without looking it up by id. A caller first gets an instance from one of the static inflate or
 * bind methods. These hand the layout resource id to the data binding library and return the
 * binding it builds. The final view fields are assigned once in the constructor and never change
 * after that. The protected variables start as null, and the matching getters return whatever they
 * hold at the time of the call.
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
import in.co.cynotix.ui.viewModel.FormPurchaseReturnVM;

/**
 * The class is abstract because the variable setters have no body here. Any instance that inflate
 * or bind returns must therefore be a concrete subclass, and that subclass supplies those setter
 * bodies.
 */
public abstract class ActivityFormPurchaseReturnBinding extends ViewDataBinding {
  /**
   * This field is another binding object, not a View. Widgets inside the included app bar are
   * reached through it rather than through fields of this class.
   */
  @NonNull
  public final LayoutAppBarSecondaryBinding appBarSecondary;

  @NonNull
  public final MaterialButton btnAddMoneyOutReconciliation;

  @NonNull
  public final MaterialButton btnCancelMoneyOutReconciliation;

  /**
   * This is an ImageButton, while most other btn fields are MaterialButtons and two are TextViews.
   * Code that treats all btn fields alike must allow for the different types.
   */
  @NonNull
  public final ImageButton btnClearSelectedItems;

  /**
   * This CardView is a separate widget from containerAddMoneyOutReconciliation below, even though
   * the two names differ only by the btn prefix.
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
   * The bank, cash and cheque checkboxes come in three separate sets: plain, Main and
   * Reconciliation. Nothing in this class links the checked state of one set to another, so
   * keeping them consistent is up to the caller or the layout.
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
   * These two are MaterialCheckBox, unlike the plain CheckBox fields above. They can still be used
   * wherever a CheckBox is expected.
   */
  @NonNull
  public final MaterialCheckBox cbMoneyInMain;

  @NonNull
  public final MaterialCheckBox cbMoneyOut;

  @NonNull
  public final CardView containerAddMoneyOutReconciliation;

  @NonNull
  public final LinearLayout containerBarcodeScanner;

  /**
   * These TextInputLayout containers wrap edit fields that also appear below as separate fields.
   * The hint and error state belong to the container, while the typed text belongs to the inner
   * field.
   */
  @NonNull
  public final TextInputLayout containerBillNote;

  @NonNull
  public final TextInputLayout containerDeliveryState;

  @NonNull
  public final LinearLayout containerFooterISIF;

  @NonNull
  public final LinearLayout containerHeaderISIF;

  /**
   * The only scroll container among the fields. Views placed inside it scroll together, while
   * views outside it stay fixed.
   */
  @NonNull
  public final NestedScrollView containerIF;

  @NonNull
  public final LinearLayout containerIFSectionI;

  @NonNull
  public final LinearLayout containerIFSectionII;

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
  public final LinearLayout containerPartySelector;

  @NonNull
  public final LinearLayout containerPaymentMethod;

  @NonNull
  public final LinearLayout containerPaymentMethodId;

  @NonNull
  public final TextInputLayout containerPaymentMethodIdMain;

  @NonNull
  public final LinearLayout containerPaymentMethodMain;

  @NonNull
  public final CoordinatorLayout containerRoot;

  @NonNull
  public final LinearLayout containerTransportDetails;

  /**
   * These are auto-complete views. Nothing in this class attaches the ArrayAdapter variables below
   * to them as their dropdown source.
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
   * Despite its et prefix, this is an AppCompatAutoCompleteTextView, not a TextInputEditText. A
   * loop or cast that assumes every et field is a TextInputEditText would fail on this one.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView etDeliveryState;

  @NonNull
  public final TextInputEditText etEWayBillDate;

  @NonNull
  public final TextInputEditText etEWayBillNo;

  @NonNull
  public final TextInputEditText etMoneyIn;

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
  public final TextInputEditText etPurchaseDate;

  @NonNull
  public final TextInputEditText etPurchaseNo;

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
   * Six RecyclerViews. None of the adapter variables below is set on them by any code in this
   * class.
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

  @NonNull
  public final TextInputLayout tilPaymentMethodId;

  @NonNull
  public final TextView tvBillItems;

  @NonNull
  public final TextView tvEditMoneyIn;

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
   * A raw ArrayAdapter, as are the party category and state adapters below. Their element type is
   * not checked, so a wrong item type shows up only at runtime.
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
   * The view model for the form. It is stored like the adapters and returned as-is by getVm, with
   * no copy and no null check.
   */
  @Bindable
  protected FormPurchaseReturnVM mVm;

  /**
   * The constructor receives every view already resolved. _localFieldCount tells the
   * ViewDataBinding base class how many observable local fields to track for this layout.
   */
  public ActivityFormPurchaseReturnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutAppBarSecondaryBinding appBarSecondary,
      MaterialButton btnAddMoneyOutReconciliation, MaterialButton btnCancelMoneyOutReconciliation,
      ImageButton btnClearSelectedItems, CardView btnContainerAddMoneyOutReconciliation,
      MaterialButton btnFormDetails, TextView btnNewItem, TextView btnNewParty, MaterialButton btnSave,
      MaterialButton btnShowItemSelector, MaterialButton btnToggleMoreTransportDetails,
      MaterialButton btnToggleTransportDetails, CheckBox cbBank, CheckBox cbBankMain,
      CheckBox cbBankReconciliation, CheckBox cbCash, CheckBox cbCashMain, CheckBox cbCashReconciliation,
      CheckBox cbCheque, CheckBox cbChequeMain, CheckBox cbChequeReconciliation,
      MaterialCheckBox cbMoneyInMain, MaterialCheckBox cbMoneyOut,
      CardView containerAddMoneyOutReconciliation, LinearLayout containerBarcodeScanner,
      TextInputLayout containerBillNote, TextInputLayout containerDeliveryState,
      LinearLayout containerFooterISIF, LinearLayout containerHeaderISIF,
      NestedScrollView containerIF, LinearLayout containerIFSectionI,
      LinearLayout containerIFSectionII, ConstraintLayout containerIS, LinearLayout containerISIF,
      LinearLayout containerItemSelected, LinearLayout containerMoneyOutAdd,
      LinearLayout containerMoneyOutAddShortcut, LinearLayout containerMoneyOutEdit,
      LinearLayout containerMoneyOutEditShortcut, LinearLayout containerMoreTransportDetails,
      LinearLayout containerPartySelector, LinearLayout containerPaymentMethod,
      LinearLayout containerPaymentMethodId, TextInputLayout containerPaymentMethodIdMain,
      LinearLayout containerPaymentMethodMain, CoordinatorLayout containerRoot,
      LinearLayout containerTransportDetails,
      AppCompatAutoCompleteTextView ddItemCategoryShortcut,
      AppCompatAutoCompleteTextView ddPartyCategoryShortcut, TextInputEditText etBarcodeScanner,
      TextInputEditText etBillDate, TextInputEditText etBillNo, TextInputEditText etBillNote,
      TextInputEditText etBillTNC, TextInputEditText etCashDiscount,
      TextInputEditText etCashDiscountPercent, TextInputEditText etDeliveryDate,
      TextInputEditText etDeliveryLocation, AppCompatAutoCompleteTextView etDeliveryState,
      TextInputEditText etEWayBillDate, TextInputEditText etEWayBillNo, TextInputEditText etMoneyIn,
      TextInputEditText etMoneyOutReconciliation, TextInputEditText etPartyName,
      TextInputEditText etPartySearchByPhone, TextInputEditText etPaymentMethodId,
      TextInputEditText etPaymentMethodIdMain, TextInputEditText etPaymentMethodIdReconciliation,
      TextInputEditText etPurchaseDate, TextInputEditText etPurchaseNo,
      TextInputEditText etPurchaseOrderNo, TextInputEditText etTotalAmount,
      TextInputEditText etTransportCharges, TextInputEditText etTransportDistance,
      TextInputEditText etTransporterName, TextInputEditText etTransporterVehicleNo,
      RecyclerView rvItemCategory, RecyclerView rvItemSelected, RecyclerView rvItemSelectorList,
      RecyclerView rvItemSelectorRestaurant, RecyclerView rvItemSelectorRestaurantImage,
      RecyclerView rvPartySelector, TextInputLayout tilPaymentMethodId, TextView tvBillItems,
      TextView tvEditMoneyIn, TextView tvMoneyOut, TextView tvSubTotalMain, TextView tvTotal,
      TextView tvTotalPaidAmount) {
    // Java requires the super call to come first. It hands the binding component and root view to
    // ViewDataBinding before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    // These are plain assignments in the same order as the parameters. None is checked for null,
    // so the @NonNull annotations on the fields hold only if the caller passed real views.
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
    this.cbMoneyInMain = cbMoneyInMain;
    this.cbMoneyOut = cbMoneyOut;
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
    this.etMoneyIn = etMoneyIn;
    this.etMoneyOutReconciliation = etMoneyOutReconciliation;
    this.etPartyName = etPartyName;
    this.etPartySearchByPhone = etPartySearchByPhone;
    this.etPaymentMethodId = etPaymentMethodId;
    this.etPaymentMethodIdMain = etPaymentMethodIdMain;
    this.etPaymentMethodIdReconciliation = etPaymentMethodIdReconciliation;
    this.etPurchaseDate = etPurchaseDate;
    this.etPurchaseNo = etPurchaseNo;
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
    this.tvEditMoneyIn = tvEditMoneyIn;
    this.tvMoneyOut = tvMoneyOut;
    this.tvSubTotalMain = tvSubTotalMain;
    this.tvTotal = tvTotal;
    this.tvTotalPaidAmount = tvTotalPaidAmount;
  }

  /**
   * This setter has no body here. Storing the adapter in mAdapterItemCategoryShortcut, and
   * whatever happens next, is up to the concrete subclass.
   */
  public abstract void setAdapterItemCategoryShortcut(
      @Nullable ItemCategoryBookmarkAdapter adapterItemCategoryShortcut);

  /**
   * This getter returns the current field value. It is null if the setter was never called or was
   * passed null.
   */
  @Nullable
  public ItemCategoryBookmarkAdapter getAdapterItemCategoryShortcut() {
    return mAdapterItemCategoryShortcut;
  }

  /**
   * The abstract setter for the item category dropdown adapter. Its effect depends entirely on the
   * subclass.
   */
  public abstract void setAdapterItemCategoryShortcutDropdown(
      @Nullable ArrayAdapter adapterItemCategoryShortcutDropdown);

  @Nullable
  public ArrayAdapter getAdapterItemCategoryShortcutDropdown() {
    return mAdapterItemCategoryShortcutDropdown;
  }

  /**
   * Each setter and getter pair from here down follows the same rule as the first. The setter's
   * body comes from the subclass, and the getter returns the stored field, null by default.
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

  /**
   * Abstract setter for the state dropdown adapter. Nothing here ties it to etDeliveryState.
   */
  public abstract void setAdapterState(@Nullable ArrayAdapter adapterState);

  @Nullable
  public ArrayAdapter getAdapterState() {
    return mAdapterState;
  }

  /**
   * The view model setter is abstract like the others. getVm below returns null until an
   * assignment happens.
   */
  public abstract void setVm(@Nullable FormPurchaseReturnVM vm);

  @Nullable
  public FormPurchaseReturnVM getVm() {
    return mVm;
  }

  /**
   * The usual entry point. It forwards to the four-argument overload with the library's default
   * binding component, so callers need not pass one.
   */
  @NonNull
  public static ActivityFormPurchaseReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormPurchaseReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id. root supplies layout parameters for the
    // top view, and attachToRoot decides whether that view is also added to root. For example,
    // passing a parent with false sizes the view to the parent without adding it.
    return ViewDataBinding.<ActivityFormPurchaseReturnBinding>inflateInternal(inflater, R.layout.activity_form_purchase_return, root, attachToRoot, component);
  }

  /**
   * The variant without a parent. It forwards to the two-argument overload with the default
   * component.
   */
  @NonNull
  public static ActivityFormPurchaseReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormPurchaseReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the top view's layout_ attributes cannot be
    // resolved against any parent. This suits a view set as an activity's content view.
    return ViewDataBinding.<ActivityFormPurchaseReturnBinding>inflateInternal(inflater, R.layout.activity_form_purchase_return, null, false, component);
  }

  /**
   * Wraps a view that was already inflated, using the default binding component. The view should
   * be the root of activity_form_purchase_return.
   */
  public static ActivityFormPurchaseReturnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFormPurchaseReturnBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so the library can match the view to this layout. The cast assumes
    // the binding it returns is for this layout.
    return (ActivityFormPurchaseReturnBinding)bind(component, view, R.layout.activity_form_purchase_return);
  }
}
