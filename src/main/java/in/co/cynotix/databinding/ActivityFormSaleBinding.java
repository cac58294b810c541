/*
 * Holds typed references to every view in the sale form layout, along with the view model and list
 * adapters bound to it, so screen code can reach views without looking them up by id. The static
 * inflate overloads build the view tree from R.layout.activity_form_sale and return a binding,
 * while the bind overloads wrap a view that is already inflated. Every path ends in one of two
 * base-class calls, inflateInternal or bind, and uses the default binding component unless one is
 * passed in. The public final view fields are set once in the constructor; the @Bindable fields
 * start null and change only through abstract setters that a concrete subclass implements. Callers
 * inflate or bind first, then call the setters, then read the view fields or getters.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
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
import in.co.cynotix.ui.viewModel.FormSaleVM;
import in.co.cynotix.util.interaction.ContainScrollView;

/**
 * Abstract, so it cannot be created directly: inflateInternal and bind hand back an instance of a
 * concrete subclass that implements the setters, and the static methods here only type that result
 * as this class.
 */
public abstract class ActivityFormSaleBinding extends ViewDataBinding {
  /**
   * A nested binding for an included layout rather than a single View; the views inside it are
   * reached through this object's own fields, not from this class directly.
   */
  @NonNull
  public final LayoutAppBarSecondaryBinding appBarSecondary;

  @NonNull
  public final MaterialButton btnAddMoneyInReconciliation;

  @NonNull
  public final MaterialButton btnAddMoreItems;

  /**
   * The digit keys 0 to 9 get one field each and no array groups them, so wiring every key press
   * means touching all ten fields.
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
   * The operator keys mix widget types: addition, clear, multiplication and subtraction are
   * AppCompatImageButton, while decimal, division and percentage are MaterialButton. Code that
   * styles every key or reads key labels must handle the two kinds separately, since an
   * ImageButton has no text.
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

  /**
   * A plain android.widget.ImageButton, unlike the AppCompat image buttons used for the calculator
   * operators, so AppCompat-specific members are not available through this field.
   */
  @NonNull
  public final ImageButton btnClearSelectedItems;

  /**
   * Typed as CardView, not a button class. It still takes clicks through setOnClickListener, which
   * every View has.
   */
  @NonNull
  public final CardView btnContainerAddMoneyInReconciliation;

  @NonNull
  public final MaterialButton btnFormDetails;

  @NonNull
  public final MaterialButton btnKot;

  /**
   * btnNewItem, btnNewParty and btnParcel are held as TextView, so only TextView and View members
   * are reachable through them; click handling goes through View.setOnClickListener.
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
   * The payment choices come in three sets of the same three options. This set and the Main set
   * are RadioButton, while the Reconciliation set is CheckBox. RadioButtons exclude each other
   * only when they share a RadioGroup.
   */
  @NonNull
  public final RadioButton cbBank;

  @NonNull
  public final RadioButton cbBankMain;

  /**
   * CheckBox rather than RadioButton: no group keeps these exclusive, so the bank, cash and cheque
   * reconciliation boxes can be checked in any combination, including all or none.
   */
  @NonNull
  public final CheckBox cbBankReconciliation;

  @NonNull
  public final RadioButton cbCash;

  @NonNull
  public final RadioButton cbCashMain;

  @NonNull
  public final CheckBox cbCashReconciliation;

  @NonNull
  public final RadioButton cbCheque;

  @NonNull
  public final RadioButton cbChequeMain;

  @NonNull
  public final CheckBox cbChequeReconciliation;

  /**
   * Three MaterialCheckBox toggles; each reports its own state through isChecked, independent of
   * the payment groups above.
   */
  @NonNull
  public final MaterialCheckBox cbMoneyIn;

  @NonNull
  public final MaterialCheckBox cbMoneyInMain;

  @NonNull
  public final MaterialCheckBox cbPreviousBalance;

  @NonNull
  public final CardView containerAddMoneyInReconciliation;

  @NonNull
  public final TextInputLayout containerBillNote;

  @NonNull
  public final LinearLayout containerFooter;

  @NonNull
  public final LinearLayout containerForm;

  /**
   * Declared as the project's ContainScrollView, so only the members that type exposes are
   * reachable through this field.
   */
  @NonNull
  public final ContainScrollView containerFormRoot;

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
  public final LinearLayout containerMoneyInAddShortcut;

  @NonNull
  public final LinearLayout containerMoneyInEdit;

  @NonNull
  public final LinearLayout containerMoneyInEditShortcut;

  @NonNull
  public final LinearLayout containerMoneyOut;

  @NonNull
  public final LinearLayout containerMoreTransportDetails;

  @NonNull
  public final LinearLayout containerOldMoneyIns;

  @NonNull
  public final LinearLayout containerPartyPreviousBalance;

  @NonNull
  public final LinearLayout containerPartySelector;

  @NonNull
  public final LinearLayout containerPaymentMethodMain;

  @NonNull
  public final CoordinatorLayout containerRoot;

  /**
   * containerSecondaryPartySelector is a platform ScrollView, which accepts exactly one direct
   * child; extra views must be added inside that child, not to the ScrollView itself.
   */
  @NonNull
  public final ScrollView containerSecondaryPartySelector;

  @NonNull
  public final LinearLayout containerTransportDetails;

  /**
   * ddItemCategoryShortcut, ddPartyCategoryShortcut, etBillingTerm, etDeliveryState, etPartySearch
   * and tvSelectStaffName are AppCompatAutoCompleteTextView. These show suggestions from an
   * adapter passed to setAdapter, which the plain TextInputEditText fields cannot do.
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

  /**
   * Text comes back through getText() as an Editable that may be empty. Parsing an empty string
   * with Double.parseDouble throws NumberFormatException, so numeric reads of this and the other
   * amount fields need that case handled.
   */
  @NonNull
  public final TextInputEditText etCalculatorWindow;

  @NonNull
  public final TextInputEditText etCashDiscount;

  /**
   * The cash discount has four separate fields: amount and percent, each with a CalcMode twin.
   * They are distinct views, so text set on one is not copied to its twin by this class.
   */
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
  public final TextInputEditText etMoneyIn;

  @NonNull
  public final TextInputEditText etMoneyInReconciliation;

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
   * Two RadioGroup fields. getCheckedRadioButtonId returns -1 when no button in the group is
   * checked, so readers must handle that before comparing the result with a button's id.
   */
  @NonNull
  public final RadioGroup rgPaymentMethod;

  @NonNull
  public final RadioGroup rgPaymentMethodMain;

  /**
   * Six RecyclerView fields follow. A RecyclerView lays out no items until it has both a
   * LayoutManager and an adapter.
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
   * Another platform ScrollView limited to one direct child, like containerSecondaryPartySelector.
   */
  @NonNull
  public final ScrollView svCalculatorItems;

  /**
   * TextInputLayout wrappers carry hints and error text. setError on the layout shows a message
   * under its field, and setError(null) clears it.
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
  public final TextView tvMoneyIn;

  @NonNull
  public final TextView tvMoneyOut;

  @NonNull
  public final TextView tvPreviousBalance;

  /**
   * Despite its tv prefix, this is an AppCompatAutoCompleteTextView, so it takes an adapter like
   * the other autocomplete fields.
   */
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
   * The view model slot. Java initialises object fields to null, so this stays null until
   * something assigns it, and getVm returns it unchanged.
   */
  @Bindable
  protected FormSaleVM mVm;

  /**
   * Several adapter slots use the raw ArrayAdapter type, so item types are not checked at compile
   * time and getItem returns Object, which callers must cast.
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

  public ActivityFormSaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAppBarSecondaryBinding appBarSecondary, MaterialButton btnAddMoneyInReconciliation,
      MaterialButton btnAddMoreItems, MaterialButton btnCalculator0,
      MaterialButton btnCalculator1, MaterialButton btnCalculator2,
      MaterialButton btnCalculator3, MaterialButton btnCalculator4,
      MaterialButton btnCalculator5, MaterialButton btnCalculator6,
      MaterialButton btnCalculator7, MaterialButton btnCalculator8,
      MaterialButton btnCalculator9, AppCompatImageButton btnCalculatorAddition,
      AppCompatImageButton btnCalculatorClear, MaterialButton btnCalculatorDecimal,
      MaterialButton btnCalculatorDivision, AppCompatImageButton btnCalculatorMultiplication,
      MaterialButton btnCalculatorPercentage, AppCompatImageButton btnCalculatorSubtraction,
      MaterialButton btnCancelMoneyInReconciliation, ImageButton btnClearSelectedItems,
      CardView btnContainerAddMoneyInReconciliation, MaterialButton btnFormDetails,
      MaterialButton btnKot, TextView btnNewItem, TextView btnNewParty, TextView btnParcel,
      MaterialButton btnSaleHold, MaterialButton btnSave,
      MaterialButton btnToggleMoreTransportDetails, MaterialButton btnToggleTransportDetails,
      RadioButton cbBank, RadioButton cbBankMain, CheckBox cbBankReconciliation, RadioButton cbCash,
      RadioButton cbCashMain, CheckBox cbCashReconciliation, RadioButton cbCheque,
      RadioButton cbChequeMain, CheckBox cbChequeReconciliation, MaterialCheckBox cbMoneyIn,
      MaterialCheckBox cbMoneyInMain, MaterialCheckBox cbPreviousBalance,
      CardView containerAddMoneyInReconciliation, TextInputLayout containerBillNote,
      LinearLayout containerFooter, LinearLayout containerForm, ContainScrollView containerFormRoot,
      LinearLayout containerFormSectionI, LinearLayout containerFormSectionII,
      LinearLayout containerHeader, LinearLayout containerItemSelected,
      ConstraintLayout containerItemSelector, LinearLayout containerItemSelectorByBarcode,
      LinearLayout containerItemSelectorByCalculator, LinearLayout containerMoneyInAdd,
      LinearLayout containerMoneyInAddShortcut, LinearLayout containerMoneyInEdit,
      LinearLayout containerMoneyInEditShortcut, LinearLayout containerMoneyOut,
      LinearLayout containerMoreTransportDetails, LinearLayout containerOldMoneyIns,
      LinearLayout containerPartyPreviousBalance, LinearLayout containerPartySelector,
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
      TextInputEditText etEWayBillDate, TextInputEditText etEWayBillNo, TextInputEditText etMoneyIn,
      TextInputEditText etMoneyInReconciliation, TextInputEditText etName,
      TextInputEditText etPartyDob, TextInputEditText etPartyName,
      AppCompatAutoCompleteTextView etPartySearch, TextInputEditText etPartySearchByPhone,
      TextInputEditText etPaymentMethodIdMain, TextInputEditText etPaymentMethodIdReconciliation,
      TextInputEditText etPurchaseOrderNo, TextInputEditText etServiceCharge,
      TextInputEditText etServiceChargePercent, TextInputEditText etTotalAmount,
      TextInputEditText etTransportCharges, TextInputEditText etTransportDistance,
      TextInputEditText etTransporterName, TextInputEditText etTransporterVehicleNo,
      LinearLayout llCalculatorItemSelected, RadioGroup rgPaymentMethod,
      RadioGroup rgPaymentMethodMain, RecyclerView rvItemCategory, RecyclerView rvItemSelected,
      RecyclerView rvItemSelectorList, RecyclerView rvItemSelectorRestaurant,
      RecyclerView rvItemSelectorRestaurantImage, RecyclerView rvPartySelector,
      ScrollView svCalculatorItems, TextInputLayout tilAddress, TextInputLayout tilBillDueDate,
      TextInputLayout tilBillingTerm, TextInputLayout tilName,
      TextInputLayout tilPaymentMethodIdMain, TextInputLayout tilPhone, TextView tvBillItems,
      TextView tvDaysAgoVisited, TextView tvDiscountAppliedText, TextView tvEditMoneyIn,
      TextView tvMoneyIn, TextView tvMoneyOut, TextView tvPreviousBalance,
      AppCompatAutoCompleteTextView tvSelectStaffName, TextView tvSubTotalMain, TextView tvTotal,
      TextView tvTotalCalculator, TextView tvTotalReceivedAmount) {
    // The base class is set up first with the component, the root and _localFieldCount, which the
    // base uses when tracking observed fields. The field assignments after it do not depend on
    // that setup.
    super(_bindingComponent, _root, _localFieldCount);
    // All the targets are final, so each reference is fixed for the life of the binding; a
    // different view tree needs a new binding rather than reassignment.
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
    this.cbMoneyIn = cbMoneyIn;
    this.cbMoneyInMain = cbMoneyInMain;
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
    this.containerMoneyInAddShortcut = containerMoneyInAddShortcut;
    this.containerMoneyInEdit = containerMoneyInEdit;
    this.containerMoneyInEditShortcut = containerMoneyInEditShortcut;
    this.containerMoneyOut = containerMoneyOut;
    this.containerMoreTransportDetails = containerMoreTransportDetails;
    this.containerOldMoneyIns = containerOldMoneyIns;
    this.containerPartyPreviousBalance = containerPartyPreviousBalance;
    this.containerPartySelector = containerPartySelector;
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
    this.etMoneyIn = etMoneyIn;
    this.etMoneyInReconciliation = etMoneyInReconciliation;
    this.etName = etName;
    this.etPartyDob = etPartyDob;
    this.etPartyName = etPartyName;
    this.etPartySearch = etPartySearch;
    this.etPartySearchByPhone = etPartySearchByPhone;
    this.etPaymentMethodIdMain = etPaymentMethodIdMain;
    this.etPaymentMethodIdReconciliation = etPaymentMethodIdReconciliation;
    this.etPurchaseOrderNo = etPurchaseOrderNo;
    this.etServiceCharge = etServiceCharge;
    this.etServiceChargePercent = etServiceChargePercent;
    this.etTotalAmount = etTotalAmount;
    this.etTransportCharges = etTransportCharges;
    this.etTransportDistance = etTransportDistance;
    this.etTransporterName = etTransporterName;
    this.etTransporterVehicleNo = etTransporterVehicleNo;
    this.llCalculatorItemSelected = llCalculatorItemSelected;
    this.rgPaymentMethod = rgPaymentMethod;
    this.rgPaymentMethodMain = rgPaymentMethodMain;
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
    this.tvMoneyIn = tvMoneyIn;
    this.tvMoneyOut = tvMoneyOut;
    this.tvPreviousBalance = tvPreviousBalance;
    this.tvSelectStaffName = tvSelectStaffName;
    this.tvSubTotalMain = tvSubTotalMain;
    this.tvTotal = tvTotal;
    this.tvTotalCalculator = tvTotalCalculator;
    this.tvTotalReceivedAmount = tvTotalReceivedAmount;
  }

  /**
   * Abstract: the concrete subclass decides what storing the view model does, including any
   * rebinding. The annotation allows null.
   */
  public abstract void setVm(@Nullable FormSaleVM vm);

  /**
   * Returns mVm exactly as held, with no copy and no lazy creation; the result is null until an
   * assignment happens.
   */
  @Nullable
  public FormSaleVM getVm() {
    return mVm;
  }

  /**
   * Each adapter has the same pair as the view model: an abstract setter here that accepts null,
   * and a getter that returns the matching m-prefixed field unchanged.
   */
  public abstract void setAdapterBillingTerm(@Nullable ArrayAdapter adapterBillingTerm);

  @Nullable
  public ArrayAdapter getAdapterBillingTerm() {
    return mAdapterBillingTerm;
  }

  /**
   * ItemCategoryBookmarkAdapter is a project type, not an ArrayAdapter, so it cannot be swapped
   * with the ArrayAdapter slots.
   */
  public abstract void setAdapterItemCategoryShortcut(
      @Nullable ItemCategoryBookmarkAdapter adapterItemCategoryShortcut);

  @Nullable
  public ItemCategoryBookmarkAdapter getAdapterItemCategoryShortcut() {
    return mAdapterItemCategoryShortcut;
  }

  public abstract void setAdapterItemCategoryShortcutDropdown(
      @Nullable ArrayAdapter adapterItemCategoryShortcutDropdown);

  @Nullable
  public ArrayAdapter getAdapterItemCategoryShortcutDropdown() {
    return mAdapterItemCategoryShortcutDropdown;
  }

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

  public abstract void setAdapterPartyListOnParcelPage(
      @Nullable ArrayAdapter adapterPartyListOnParcelPage);

  @Nullable
  public ArrayAdapter getAdapterPartyListOnParcelPage() {
    return mAdapterPartyListOnParcelPage;
  }

  /**
   * PartySelectorAdapter sits in its own typed slot, separate from the two ArrayAdapter slots for
   * party dropdowns and the parcel page.
   */
  public abstract void setAdapterPartySelector(
      @Nullable PartySelectorAdapter adapterPartySelector);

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
   * The shortest entry point. It picks the default component and chains to the two-argument
   * overload, which passes root null and attachToRoot false. For example,
   * inflate(getLayoutInflater()) in an activity gives a detached tree whose getRoot() can then go
   * to setContentView.
   */
  @NonNull
  public static ActivityFormSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the default component and forwards the parent and the attach flag. With attachToRoot true
   * the inflated tree is added to root; with false, root only supplies layout params for the
   * tree's top view.
   */
  @NonNull
  public static ActivityFormSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit component. This overload and the two-argument one
   * both name R.layout.activity_form_sale, so the view tree they build matches the fields above.
   */
  @NonNull
  @Deprecated
  public static ActivityFormSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFormSaleBinding>inflateInternal(inflater, R.layout.activity_form_sale, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with root null and attachToRoot false, so no parent layout
   * params apply to the top view and nothing is attached.
   */
  @NonNull
  @Deprecated
  public static ActivityFormSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFormSaleBinding>inflateInternal(inflater, R.layout.activity_form_sale, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_form_sale, using the default component;
   * unlike inflate, it creates no views.
   */
  public static ActivityFormSaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component; bind(View) reaches it with the default one.
   */
  @Deprecated
  public static ActivityFormSaleBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind receives this layout's id, and its result is cast here. A non-null binding of
    // another class would throw ClassCastException at this cast, while null passes through.
    return (ActivityFormSaleBinding)bind(component, view, R.layout.activity_form_sale);
  }
}
