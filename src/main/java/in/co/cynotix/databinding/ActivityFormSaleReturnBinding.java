/*
 * Gives the sale-return screen typed, non-null handles to the views of layout
 * activity_form_sale_return, and holds the view model and adapter variables that the layout's
 * binding expressions read. The static inflate and bind methods pass that layout id to
 * ViewDataBinding, which creates the instance and feeds each view into the constructor, where it
 * is stored in a final field. Callers then push the view model and adapters in through the
 * abstract setters, and the getters read back the protected fields those setters fill. Variables
 * can only be set after inflate or bind returns, because before that no instance exists to hold
 * them.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageButton;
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
import in.co.cynotix.ui.viewModel.FormSaleReturnVM;

/**
 * Abstract, because every variable setter is declared without a body; Java forbids instantiating
 * it directly, so whatever inflate and bind return is an instance of a concrete subclass. Only the
 * view fields, the getters and the static factories have code here.
 */
public abstract class ActivityFormSaleReturnBinding extends ViewDataBinding {
  /**
   * Held as its own binding object rather than a View, so the app bar's inner views are reached
   * through this object's fields, not through fields of this class.
   */
  @NonNull
  public final LayoutAppBarSecondaryBinding appBarSecondary;

  @NonNull
  public final MaterialButton btnAddMoneyInReconciliation;

  @NonNull
  public final MaterialButton btnAddMoreItems;

  /**
   * The ten fields btnCalculator0 to btnCalculator9 are separate fields, not an array. Code that
   * treats them alike must name each one, or first gather them into a collection of its own.
   */
  @NonNull
  public final MaterialButton btnCalculator0;

  @NonNull
  public final MaterialButton btnCalculator1;

  @NonNull
  public final MaterialButton btnCalculator2;

  @NonNull
  public final MaterialButton btnCalculator3;

  @NonNull
  public final MaterialButton btnCalculator4;

  @NonNull
  public final MaterialButton btnCalculator5;

  @NonNull
  public final MaterialButton btnCalculator6;

  @NonNull
  public final MaterialButton btnCalculator7;

  @NonNull
  public final MaterialButton btnCalculator8;

  @NonNull
  public final MaterialButton btnCalculator9;

  /**
   * Addition, Clear, Multiplication and Subtraction are AppCompatImageButton, while Decimal,
   * Division and Percentage are MaterialButton. An ImageButton is not a Button, so one handler
   * shared by every calculator key has to take a View parameter, not a Button.
   */
  @NonNull
  public final AppCompatImageButton btnCalculatorAddition;

  @NonNull
  public final AppCompatImageButton btnCalculatorClear;

  @NonNull
  public final MaterialButton btnCalculatorDecimal;

  @NonNull
  public final MaterialButton btnCalculatorDivision;

  @NonNull
  public final AppCompatImageButton btnCalculatorMultiplication;

  @NonNull
  public final MaterialButton btnCalculatorPercentage;

  @NonNull
  public final AppCompatImageButton btnCalculatorSubtraction;

  @NonNull
  public final MaterialButton btnCancelMoneyInReconciliation;

  @NonNull
  public final ImageButton btnClearSelectedItems;

  /**
   * A CardView, not a button, despite the btn prefix. Click handling still works through
   * View.setOnClickListener, which every view supports.
   */
  @NonNull
  public final CardView btnContainerAddMoneyInReconciliation;

  @NonNull
  public final MaterialButton btnFormDetails;

  @NonNull
  public final MaterialButton btnKot;

  /**
   * btnNewItem, btnNewParty and btnParcel are plain TextViews despite the btn prefix.
   * MaterialButton methods such as icon setters do not exist on them, but View click listeners do.
   */
  @NonNull
  public final TextView btnNewItem;

  @NonNull
  public final TextView btnNewParty;

  @NonNull
  public final TextView btnParcel;

  @NonNull
  public final MaterialButton btnSaleHold;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final MaterialButton btnToggleMoreTransportDetails;

  @NonNull
  public final MaterialButton btnToggleTransportDetails;

  /**
   * The nine plain CheckBox fields form three sets of Bank, Cash and Cheque: the bare set, the
   * Main set and the Reconciliation set. Each is a separate view instance with its own checked
   * state, so reading one set tells nothing about another.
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
   * MaterialCheckBox extends CheckBox through AppCompatCheckBox, so code typed to CheckBox can
   * handle these three together with the nine fields above.
   */
  @NonNull
  public final MaterialCheckBox cbMoneyInMain;

  @NonNull
  public final MaterialCheckBox cbMoneyOut;

  @NonNull
  public final MaterialCheckBox cbPreviousBalance;

  @NonNull
  public final CardView containerAddMoneyInReconciliation;

  /**
   * Unlike most container fields, which are layout groups, this one is a TextInputLayout. Hint,
   * error and helper text are set on it, while the typed text lives in the edit field it wraps.
   */
  @NonNull
  public final TextInputLayout containerBillNote;

  @NonNull
  public final LinearLayout containerFooter;

  @NonNull
  public final LinearLayout containerForm;

  /**
   * The only NestedScrollView here. containerSecondaryPartySelector and svCalculatorItems are
   * plain ScrollViews, and neither type extends the other, so a helper written for one does not
   * accept the other.
   */
  @NonNull
  public final NestedScrollView containerFormRoot;

  @NonNull
  public final LinearLayout containerFormSectionI;

  @NonNull
  public final LinearLayout containerFormSectionII;

  @NonNull
  public final LinearLayout containerHeader;

  @NonNull
  public final LinearLayout containerItemSelected;

  @NonNull
  public final ConstraintLayout containerItemSelector;

  @NonNull
  public final LinearLayout containerItemSelectorByBarcode;

  @NonNull
  public final LinearLayout containerItemSelectorByCalculator;

  @NonNull
  public final LinearLayout containerMoneyInAdd;

  @NonNull
  public final LinearLayout containerMoneyInEdit;

  @NonNull
  public final LinearLayout containerMoneyInEditShortcut;

  @NonNull
  public final LinearLayout containerMoneyOutAddShortcut;

  @NonNull
  public final LinearLayout containerMoreTransportDetails;

  @NonNull
  public final LinearLayout containerOldMoneyIns;

  @NonNull
  public final LinearLayout containerPartyPreviousBalance;

  @NonNull
  public final LinearLayout containerPartySelector;

  @NonNull
  public final LinearLayout containerPaymentMethod;

  @NonNull
  public final LinearLayout containerPaymentMethodMain;

  /**
   * A CoordinatorLayout, the parent type that a Material Snackbar searches for when it is made
   * from a view inside it.
   */
  @NonNull
  public final CoordinatorLayout containerRoot;

  @NonNull
  public final ScrollView containerSecondaryPartySelector;

  @NonNull
  public final LinearLayout containerTransportDetails;

  /**
   * Six fields are AppCompatAutoCompleteTextView: the two dd fields, etBillingTerm,
   * etDeliveryState, etPartySearch and tvSelectStaffName. Their suggestion lists come from an
   * adapter that must be both a ListAdapter and Filterable. An ArrayAdapter, the type of several
   * variables below, meets both needs.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView ddItemCategoryShortcut;

  @NonNull
  public final AppCompatAutoCompleteTextView ddPartyCategoryShortcut;

  @NonNull
  public final TextInputEditText etAddress;

  @NonNull
  public final TextInputEditText etBarcodeScanner;

  @NonNull
  public final TextInputEditText etBillDate;

  @NonNull
  public final TextInputEditText etBillDueDate;

  @NonNull
  public final TextInputEditText etBillNo;

  @NonNull
  public final TextInputEditText etBillNote;

  @NonNull
  public final TextInputEditText etBillTNC;

  @NonNull
  public final AppCompatAutoCompleteTextView etBillingTerm;

  @NonNull
  public final TextInputEditText etCalculatorWindow;

  /**
   * etCashDiscount and etCashDiscountPercent each have a CalcMode twin. These are four distinct
   * views, each holding its own text, so a value read from one field does not reflect what was
   * typed into its twin.
   */
  @NonNull
  public final TextInputEditText etCashDiscount;

  @NonNull
  public final TextInputEditText etCashDiscountCalcMode;

  @NonNull
  public final TextInputEditText etCashDiscountPercent;

  @NonNull
  public final TextInputEditText etCashDiscountPercentCalcMode;

  @NonNull
  public final TextInputEditText etDeliveryDate;

  @NonNull
  public final TextInputEditText etDeliveryLocation;

  @NonNull
  public final AppCompatAutoCompleteTextView etDeliveryState;

  @NonNull
  public final TextInputEditText etEWayBillDate;

  @NonNull
  public final TextInputEditText etEWayBillNo;

  @NonNull
  public final TextInputEditText etMoneyInReconciliation;

  @NonNull
  public final TextInputEditText etMoneyOut;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etPartyDob;

  @NonNull
  public final TextInputEditText etPartyName;

  @NonNull
  public final AppCompatAutoCompleteTextView etPartySearch;

  @NonNull
  public final TextInputEditText etPartySearchByPhone;

  @NonNull
  public final TextInputEditText etPaymentMethodIdMain;

  @NonNull
  public final TextInputEditText etPaymentMethodIdReconciliation;

  @NonNull
  public final TextInputEditText etPurchaseOrderNo;

  @NonNull
  public final TextInputEditText etSaleDate;

  @NonNull
  public final TextInputEditText etSaleNo;

  @NonNull
  public final TextInputEditText etServiceCharge;

  @NonNull
  public final TextInputEditText etServiceChargePercent;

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

  @NonNull
  public final LinearLayout llCalculatorItemSelected;

  /**
   * Six RecyclerViews. A RecyclerView draws no rows until it has both a LayoutManager and an
   * adapter, so one left without either stays empty even when its data exists.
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
  public final ScrollView svCalculatorItems;

  /**
   * The til fields are TextInputLayout containers. setError, setHint and helper text called on
   * them appear in the Material style around the field they wrap.
   */
  @NonNull
  public final TextInputLayout tilAddress;

  @NonNull
  public final TextInputLayout tilBillDueDate;

  @NonNull
  public final TextInputLayout tilBillingTerm;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextInputLayout tilPaymentMethodIdMain;

  @NonNull
  public final TextInputLayout tilPhone;

  @NonNull
  public final TextView tvBillItems;

  @NonNull
  public final TextView tvDaysAgoVisited;

  @NonNull
  public final TextView tvDiscountAppliedText;

  @NonNull
  public final TextView tvEditMoneyIn;

  @NonNull
  public final TextView tvMoneyOut;

  @NonNull
  public final TextView tvPreviousBalance;

  /**
   * tvSaleDate and tvSaleNo are TextInputLayout despite the tv prefix. TextView methods such as
   * setText do not exist on them, so a date or number has to be written into the edit field inside
   * them.
   */
  @NonNull
  public final TextInputLayout tvSaleDate;

  @NonNull
  public final TextInputLayout tvSaleNo;

  @NonNull
  public final AppCompatAutoCompleteTextView tvSelectStaffName;

  @NonNull
  public final TextView tvSubTotalMain;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalCalculator;

  @NonNull
  public final TextView tvTotalReceivedAmount;

  /**
   * First of the bindable variables. Each is null until its setter runs, since no constructor
   * assigns it. The Bindable annotation lets layout expressions and property-change listeners
   * refer to it by name.
   */
  @Bindable
  protected ArrayAdapter mAdapterBillingTerm;

  @Bindable
  protected ItemCategoryBookmarkAdapter mAdapterItemCategoryShortcut;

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
  protected ArrayAdapter mAdapterPartyListOnParcelPage;

  @Bindable
  protected PartySelectorAdapter mAdapterPartySelector;

  @Bindable
  protected ArrayAdapter mAdapterStaff;

  @Bindable
  protected ArrayAdapter mAdapterState;

  /**
   * The view model the layout's expressions read. While it is null, data-binding expressions that
   * dereference it are evaluated null-safely and yield default values rather than throwing.
   */
  @Bindable
  protected FormSaleReturnVM mVm;

  /**
   * Parameters are positional, and many neighbours share a type, such as the long run of
   * TextInputEditText arguments. Two swapped arguments would still compile and silently attach a
   * field to the other's view, so the order here must follow the field list exactly.
   */
  public ActivityFormSaleReturnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAppBarSecondaryBinding appBarSecondary, MaterialButton btnAddMoneyInReconciliation,
      MaterialButton btnAddMoreItems, MaterialButton btnCalculator0, MaterialButton btnCalculator1,
      MaterialButton btnCalculator2, MaterialButton btnCalculator3, MaterialButton btnCalculator4,
      MaterialButton btnCalculator5, MaterialButton btnCalculator6, MaterialButton btnCalculator7,
      MaterialButton btnCalculator8, MaterialButton btnCalculator9,
      AppCompatImageButton btnCalculatorAddition, AppCompatImageButton btnCalculatorClear,
      MaterialButton btnCalculatorDecimal, MaterialButton btnCalculatorDivision,
      AppCompatImageButton btnCalculatorMultiplication, MaterialButton btnCalculatorPercentage,
      AppCompatImageButton btnCalculatorSubtraction, MaterialButton btnCancelMoneyInReconciliation,
      ImageButton btnClearSelectedItems, CardView btnContainerAddMoneyInReconciliation,
      MaterialButton btnFormDetails, MaterialButton btnKot, TextView btnNewItem,
      TextView btnNewParty, TextView btnParcel, MaterialButton btnSaleHold, MaterialButton btnSave,
      MaterialButton btnToggleMoreTransportDetails, MaterialButton btnToggleTransportDetails,
      CheckBox cbBank, CheckBox cbBankMain, CheckBox cbBankReconciliation, CheckBox cbCash,
      CheckBox cbCashMain, CheckBox cbCashReconciliation, CheckBox cbCheque, CheckBox cbChequeMain,
      CheckBox cbChequeReconciliation, MaterialCheckBox cbMoneyInMain, MaterialCheckBox cbMoneyOut,
      MaterialCheckBox cbPreviousBalance, CardView containerAddMoneyInReconciliation,
      TextInputLayout containerBillNote, LinearLayout containerFooter,
      LinearLayout containerForm, NestedScrollView containerFormRoot,
      LinearLayout containerFormSectionI, LinearLayout containerFormSectionII,
      LinearLayout containerHeader, LinearLayout containerItemSelected,
      ConstraintLayout containerItemSelector, LinearLayout containerItemSelectorByBarcode,
      LinearLayout containerItemSelectorByCalculator, LinearLayout containerMoneyInAdd,
      LinearLayout containerMoneyInEdit, LinearLayout containerMoneyInEditShortcut,
      LinearLayout containerMoneyOutAddShortcut, LinearLayout containerMoreTransportDetails,
      LinearLayout containerOldMoneyIns, LinearLayout containerPartyPreviousBalance,
      LinearLayout containerPartySelector, LinearLayout containerPaymentMethod,
      LinearLayout containerPaymentMethodMain, CoordinatorLayout containerRoot,
      ScrollView containerSecondaryPartySelector, LinearLayout containerTransportDetails,
      AppCompatAutoCompleteTextView ddItemCategoryShortcut,
      AppCompatAutoCompleteTextView ddPartyCategoryShortcut, TextInputEditText etAddress,
      TextInputEditText etBarcodeScanner, TextInputEditText etBillDate,
      TextInputEditText etBillDueDate, TextInputEditText etBillNo, TextInputEditText etBillNote,
      TextInputEditText etBillTNC, AppCompatAutoCompleteTextView etBillingTerm,
      TextInputEditText etCalculatorWindow, TextInputEditText etCashDiscount,
      TextInputEditText etCashDiscountCalcMode, TextInputEditText etCashDiscountPercent,
      TextInputEditText etCashDiscountPercentCalcMode, TextInputEditText etDeliveryDate,
      TextInputEditText etDeliveryLocation, AppCompatAutoCompleteTextView etDeliveryState,
      TextInputEditText etEWayBillDate, TextInputEditText etEWayBillNo,
      TextInputEditText etMoneyInReconciliation, TextInputEditText etMoneyOut,
      TextInputEditText etName, TextInputEditText etPartyDob, TextInputEditText etPartyName,
      AppCompatAutoCompleteTextView etPartySearch, TextInputEditText etPartySearchByPhone,
      TextInputEditText etPaymentMethodIdMain, TextInputEditText etPaymentMethodIdReconciliation,
      TextInputEditText etPurchaseOrderNo, TextInputEditText etSaleDate,
      TextInputEditText etSaleNo, TextInputEditText etServiceCharge,
      TextInputEditText etServiceChargePercent, TextInputEditText etTotalAmount,
      TextInputEditText etTransportCharges, TextInputEditText etTransportDistance,
      TextInputEditText etTransporterName, TextInputEditText etTransporterVehicleNo,
      LinearLayout llCalculatorItemSelected, RecyclerView rvItemCategory,
      RecyclerView rvItemSelected, RecyclerView rvItemSelectorList,
      RecyclerView rvItemSelectorRestaurant, RecyclerView rvItemSelectorRestaurantImage,
      RecyclerView rvPartySelector, ScrollView svCalculatorItems, TextInputLayout tilAddress,
      TextInputLayout tilBillDueDate, TextInputLayout tilBillingTerm, TextInputLayout tilName,
      TextInputLayout tilPaymentMethodIdMain, TextInputLayout tilPhone, TextView tvBillItems,
      TextView tvDaysAgoVisited, TextView tvDiscountAppliedText, TextView tvEditMoneyIn,
      TextView tvMoneyOut, TextView tvPreviousBalance, TextInputLayout tvSaleDate,
      TextInputLayout tvSaleNo, AppCompatAutoCompleteTextView tvSelectStaffName,
      TextView tvSubTotalMain, TextView tvTotal, TextView tvTotalCalculator,
      TextView tvTotalReceivedAmount) {
    // Java requires the super call first. ViewDataBinding keeps the binding component and root
    // view, and uses the local field count to size its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment stores one constructor argument in its final field. Because the fields are
    // final, each one refers to the same view for the life of this binding.
    this.appBarSecondary = appBarSecondary;
    this.btnAddMoneyInReconciliation = btnAddMoneyInReconciliation;
    this.btnAddMoreItems = btnAddMoreItems;
    this.btnCalculator0 = btnCalculator0;
    this.btnCalculator1 = btnCalculator1;
    this.btnCalculator2 = btnCalculator2;
    this.btnCalculator3 = btnCalculator3;
    this.btnCalculator4 = btnCalculator4;
    this.btnCalculator5 = btnCalculator5;
    this.btnCalculator6 = btnCalculator6;
    this.btnCalculator7 = btnCalculator7;
    this.btnCalculator8 = btnCalculator8;
    this.btnCalculator9 = btnCalculator9;
    this.btnCalculatorAddition = btnCalculatorAddition;
    this.btnCalculatorClear = btnCalculatorClear;
    this.btnCalculatorDecimal = btnCalculatorDecimal;
    this.btnCalculatorDivision = btnCalculatorDivision;
    this.btnCalculatorMultiplication = btnCalculatorMultiplication;
    this.btnCalculatorPercentage = btnCalculatorPercentage;
    this.btnCalculatorSubtraction = btnCalculatorSubtraction;
    this.btnCancelMoneyInReconciliation = btnCancelMoneyInReconciliation;
    this.btnClearSelectedItems = btnClearSelectedItems;
    this.btnContainerAddMoneyInReconciliation = btnContainerAddMoneyInReconciliation;
    this.btnFormDetails = btnFormDetails;
    this.btnKot = btnKot;
    this.btnNewItem = btnNewItem;
    this.btnNewParty = btnNewParty;
    this.btnParcel = btnParcel;
    this.btnSaleHold = btnSaleHold;
    this.btnSave = btnSave;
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
    this.cbPreviousBalance = cbPreviousBalance;
    this.containerAddMoneyInReconciliation = containerAddMoneyInReconciliation;
    this.containerBillNote = containerBillNote;
    this.containerFooter = containerFooter;
    this.containerForm = containerForm;
    this.containerFormRoot = containerFormRoot;
    this.containerFormSectionI = containerFormSectionI;
    this.containerFormSectionII = containerFormSectionII;
    this.containerHeader = containerHeader;
    this.containerItemSelected = containerItemSelected;
    this.containerItemSelector = containerItemSelector;
    this.containerItemSelectorByBarcode = containerItemSelectorByBarcode;
    this.containerItemSelectorByCalculator = containerItemSelectorByCalculator;
    this.containerMoneyInAdd = containerMoneyInAdd;
    this.containerMoneyInEdit = containerMoneyInEdit;
    this.containerMoneyInEditShortcut = containerMoneyInEditShortcut;
    this.containerMoneyOutAddShortcut = containerMoneyOutAddShortcut;
    this.containerMoreTransportDetails = containerMoreTransportDetails;
    this.containerOldMoneyIns = containerOldMoneyIns;
    this.containerPartyPreviousBalance = containerPartyPreviousBalance;
    this.containerPartySelector = containerPartySelector;
    this.containerPaymentMethod = containerPaymentMethod;
    this.containerPaymentMethodMain = containerPaymentMethodMain;
    this.containerRoot = containerRoot;
    this.containerSecondaryPartySelector = containerSecondaryPartySelector;
    this.containerTransportDetails = containerTransportDetails;
    this.ddItemCategoryShortcut = ddItemCategoryShortcut;
    this.ddPartyCategoryShortcut = ddPartyCategoryShortcut;
    this.etAddress = etAddress;
    this.etBarcodeScanner = etBarcodeScanner;
    this.etBillDate = etBillDate;
    this.etBillDueDate = etBillDueDate;
    this.etBillNo = etBillNo;
    this.etBillNote = etBillNote;
    this.etBillTNC = etBillTNC;
    this.etBillingTerm = etBillingTerm;
    this.etCalculatorWindow = etCalculatorWindow;
    this.etCashDiscount = etCashDiscount;
    this.etCashDiscountCalcMode = etCashDiscountCalcMode;
    this.etCashDiscountPercent = etCashDiscountPercent;
    this.etCashDiscountPercentCalcMode = etCashDiscountPercentCalcMode;
    this.etDeliveryDate = etDeliveryDate;
    this.etDeliveryLocation = etDeliveryLocation;
    this.etDeliveryState = etDeliveryState;
    this.etEWayBillDate = etEWayBillDate;
    this.etEWayBillNo = etEWayBillNo;
    this.etMoneyInReconciliation = etMoneyInReconciliation;
    this.etMoneyOut = etMoneyOut;
    this.etName = etName;
    this.etPartyDob = etPartyDob;
    this.etPartyName = etPartyName;
    this.etPartySearch = etPartySearch;
    this.etPartySearchByPhone = etPartySearchByPhone;
    this.etPaymentMethodIdMain = etPaymentMethodIdMain;
    this.etPaymentMethodIdReconciliation = etPaymentMethodIdReconciliation;
    this.etPurchaseOrderNo = etPurchaseOrderNo;
    this.etSaleDate = etSaleDate;
    this.etSaleNo = etSaleNo;
    this.etServiceCharge = etServiceCharge;
    this.etServiceChargePercent = etServiceChargePercent;
    this.etTotalAmount = etTotalAmount;
    this.etTransportCharges = etTransportCharges;
    this.etTransportDistance = etTransportDistance;
    this.etTransporterName = etTransporterName;
    this.etTransporterVehicleNo = etTransporterVehicleNo;
    this.llCalculatorItemSelected = llCalculatorItemSelected;
    this.rvItemCategory = rvItemCategory;
    this.rvItemSelected = rvItemSelected;
    this.rvItemSelectorList = rvItemSelectorList;
    this.rvItemSelectorRestaurant = rvItemSelectorRestaurant;
    this.rvItemSelectorRestaurantImage = rvItemSelectorRestaurantImage;
    this.rvPartySelector = rvPartySelector;
    this.svCalculatorItems = svCalculatorItems;
    this.tilAddress = tilAddress;
    this.tilBillDueDate = tilBillDueDate;
    this.tilBillingTerm = tilBillingTerm;
    this.tilName = tilName;
    this.tilPaymentMethodIdMain = tilPaymentMethodIdMain;
    this.tilPhone = tilPhone;
    this.tvBillItems = tvBillItems;
    this.tvDaysAgoVisited = tvDaysAgoVisited;
    this.tvDiscountAppliedText = tvDiscountAppliedText;
    this.tvEditMoneyIn = tvEditMoneyIn;
    this.tvMoneyOut = tvMoneyOut;
    this.tvPreviousBalance = tvPreviousBalance;
    this.tvSaleDate = tvSaleDate;
    this.tvSaleNo = tvSaleNo;
    this.tvSelectStaffName = tvSelectStaffName;
    this.tvSubTotalMain = tvSubTotalMain;
    this.tvTotal = tvTotal;
    this.tvTotalCalculator = tvTotalCalculator;
    this.tvTotalReceivedAmount = tvTotalReceivedAmount;
  }

  /**
   * Setters are abstract, so what they store and whether they schedule a rebind is decided by the
   * subclass. Each paired getter below simply returns its protected field.
   */
  public abstract void setAdapterBillingTerm(@Nullable ArrayAdapter adapterBillingTerm);

  /**
   * Returns the reference held in the field. Before setAdapterBillingTerm has run, this is null.
   */
  @Nullable
  public ArrayAdapter getAdapterBillingTerm() {
    return mAdapterBillingTerm;
  }

  public abstract void setAdapterItemCategoryShortcut(@Nullable ItemCategoryBookmarkAdapter adapterItemCategoryShortcut);

  /**
   * Same pattern as every getter here: no computation, just the stored field, or null if its
   * setter has not run.
   */
  @Nullable
  public ItemCategoryBookmarkAdapter getAdapterItemCategoryShortcut() {
    return mAdapterItemCategoryShortcut;
  }

  public abstract void setAdapterItemCategoryShortcutDropdown(@Nullable ArrayAdapter adapterItemCategoryShortcutDropdown);

  @Nullable
  public ArrayAdapter getAdapterItemCategoryShortcutDropdown() {
    return mAdapterItemCategoryShortcutDropdown;
  }

  public abstract void setAdapterItemSelected(@Nullable ItemSelectedAdapter adapterItemSelected);

  @Nullable
  public ItemSelectedAdapter getAdapterItemSelected() {
    return mAdapterItemSelected;
  }

  public abstract void setAdapterItemSelectorList(@Nullable ItemSelectorListAdapter adapterItemSelectorList);

  @Nullable
  public ItemSelectorListAdapter getAdapterItemSelectorList() {
    return mAdapterItemSelectorList;
  }

  public abstract void setAdapterItemSelectorRestaurant(@Nullable ItemSelectorRestaurantAdapter adapterItemSelectorRestaurant);

  @Nullable
  public ItemSelectorRestaurantAdapter getAdapterItemSelectorRestaurant() {
    return mAdapterItemSelectorRestaurant;
  }

  public abstract void setAdapterItemSelectorRestaurantImage(@Nullable ItemSelectorRestaurantImageAdapter adapterItemSelectorRestaurantImage);

  @Nullable
  public ItemSelectorRestaurantImageAdapter getAdapterItemSelectorRestaurantImage() {
    return mAdapterItemSelectorRestaurantImage;
  }

  public abstract void setAdapterPartyCategoryShortcutDropdown(@Nullable ArrayAdapter adapterPartyCategoryShortcutDropdown);

  @Nullable
  public ArrayAdapter getAdapterPartyCategoryShortcutDropdown() {
    return mAdapterPartyCategoryShortcutDropdown;
  }

  public abstract void setAdapterPartyListOnParcelPage(@Nullable ArrayAdapter adapterPartyListOnParcelPage);

  @Nullable
  public ArrayAdapter getAdapterPartyListOnParcelPage() {
    return mAdapterPartyListOnParcelPage;
  }

  public abstract void setAdapterPartySelector(@Nullable PartySelectorAdapter adapterPartySelector);

  @Nullable
  public PartySelectorAdapter getAdapterPartySelector() {
    return mAdapterPartySelector;
  }

  public abstract void setAdapterStaff(@Nullable ArrayAdapter adapterStaff);

  @Nullable
  public ArrayAdapter getAdapterStaff() {
    return mAdapterStaff;
  }

  public abstract void setAdapterState(@Nullable ArrayAdapter adapterState);

  @Nullable
  public ArrayAdapter getAdapterState() {
    return mAdapterState;
  }

  /**
   * Nullable like the other setters. The layout's expressions read whatever view model ends up in
   * mVm.
   */
  public abstract void setVm(@Nullable FormSaleReturnVM vm);

  /**
   * Returns the stored view model. This is null on a fresh binding until setVm is called.
   */
  @Nullable
  public FormSaleReturnVM getVm() {
    return mVm;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil.getDefaultComponent(), which is
   * null unless the app registered a component through DataBindingUtil.setDefaultComponent. For
   * example, inflate(inflater, parent, false) returns a binding whose root has not been added to
   * parent. With true instead, LayoutInflater adds the root to parent before returning.
   */
  @NonNull
  public static ActivityFormSaleReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so LayoutInflater cannot resolve the XML root's layout params against a
   * container. This suits a caller that passes binding.getRoot() to setContentView.
   */
  @NonNull
  public static ActivityFormSaleReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes the component explicitly. The three-argument overload above
   * ends here.
   */
  @NonNull
  @Deprecated
  public static ActivityFormSaleReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_form_sale_return under the given root and returns the
    // binding made for the inflated root view. The type argument fixes the return type, so no cast
    // is needed.
    return ViewDataBinding.<ActivityFormSaleReturnBinding>inflateInternal(inflater, R.layout.activity_form_sale_return, root, attachToRoot, component);
  }

  /**
   * Deprecated overload reached from the single-argument inflate. It passes a null root and
   * attachToRoot false, so the inflated root is never attached to a parent here.
   */
  @NonNull
  @Deprecated
  public static ActivityFormSaleReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout id as the other inflate path, so both produce bindings over the same view
    // hierarchy.
    return ViewDataBinding.<ActivityFormSaleReturnBinding>inflateInternal(inflater, R.layout.activity_form_sale_return, null, false, component);
  }

  /**
   * Binds an already inflated view instead of inflating a new one, using the default component.
   * The view should be the root of an activity_form_sale_return hierarchy for the returned fields
   * to refer to its views.
   */
  public static ActivityFormSaleReturnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFormSaleReturnBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind is declared to return ViewDataBinding, hence the cast. Passing
    // this layout's id tells it which layout the view is expected to come from.
    return (ActivityFormSaleReturnBinding)bind(component, view, R.layout.activity_form_sale_return);
  }
}
