/*
 * Holds typed references to every view the activity_x_form_sale layout exposes, plus eight
 * bindable variables: six list adapters, a scanning flag and a form view model. Callers never
 * construct it directly. They obtain an instance through the static inflate or bind factories,
 * which hand R.layout.activity_x_form_sale and a binding component to ViewDataBinding, and the
 * concrete subclass that comes back is what fills the fields through the constructor. The view
 * fields are final and set once, in constructor order. The bindable variables are read here
 * through getters, but their setters are abstract, so the subclass decides how a new value is
 * stored and applied.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.co.cynotix.R;
import in.co.cynotix.xapp.view.adapter.XItemCategoryShortcutAdapter;
import in.co.cynotix.xapp.view.adapter.XItemSelectedDefaultAdapter;
import in.co.cynotix.xapp.view.adapter.XItemSelectorDefaultAdapter;
import in.co.cynotix.xapp.view.adapter.XItemSelectorRestaurantAdapter;
import in.co.cynotix.xapp.view.adapter.XItemSelectorRestaurantImageAdapter;
import in.co.cynotix.xapp.view.adapter.XPartySelectorAdapter;
import in.co.cynotix.xapp.viewModel.XFormSaleViewModel;

/**
 * Silences unchecked warnings for the whole class, including the generic inflateInternal calls
 * below, so any new unchecked generic use added here would also go unreported.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityXFormSaleBinding extends ViewDataBinding {
  /**
   * A nested binding for an included layout rather than a View; the app bar's own views are
   * reached through this object's fields, not directly from here.
   */
  @NonNull
  public final XLayoutAppBarSecondaryBinding appBarSecondary;

  /**
   * The btn prefix does not fix the widget type: these are ImageButton, TextView, MaterialButton
   * or AppCompatImageView depending on the field, so only the API of the declared type is
   * available without a cast.
   */
  @NonNull
  public final ImageButton btnClearInvoiceItems;

  @NonNull
  public final TextView btnInvoiceHold;

  @NonNull
  public final MaterialButton btnKot;

  @NonNull
  public final TextView btnNewItem;

  @NonNull
  public final TextView btnNewParty;

  @NonNull
  public final TextView btnParcel;

  @NonNull
  public final AppCompatImageView btnPartySearch;

  @NonNull
  public final ImageButton btnPartySearchByPhone;

  @NonNull
  public final MaterialButton btnSaleForm;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final MaterialButton btnShowItemSelector;

  @NonNull
  public final AppCompatImageView btnSyncInvoiceNo;

  @NonNull
  public final MaterialButton btnToggleDeliveryState;

  @NonNull
  public final MaterialButton btnToggleInvoiceNote;

  @NonNull
  public final MaterialButton btnToggleMoreTransportDetails;

  @NonNull
  public final MaterialButton btnToggleTransportDetails;

  /**
   * The plain check boxes and their Main counterparts are separate fields holding separate
   * widgets, so code that changes one payment choice must update each copy it needs; nothing in
   * this class links the two.
   */
  @NonNull
  public final CheckBox cbBank;

  @NonNull
  public final CheckBox cbBankMain;

  @NonNull
  public final CheckBox cbCash;

  @NonNull
  public final CheckBox cbCashMain;

  @NonNull
  public final CheckBox cbCheque;

  @NonNull
  public final CheckBox cbChequeMain;

  /**
   * Unlike the plain CheckBox fields above, the two money-in boxes are MaterialCheckBox, so
   * Material-specific check box calls work only on these.
   */
  @NonNull
  public final MaterialCheckBox cbMoneyIn;

  @NonNull
  public final MaterialCheckBox cbMoneyInMain;

  @NonNull
  public final LinearLayout containerAdditionalDiscount;

  @NonNull
  public final LinearLayout containerApplyAdditionalDiscount;

  @NonNull
  public final LinearLayout containerConnectPrinter;

  @NonNull
  public final LinearLayout containerDeliveryState;

  @NonNull
  public final LinearLayout containerEzoAssistant;

  @NonNull
  public final LinearLayout containerFooterISIF;

  @NonNull
  public final LinearLayout containerHeaderISIF;

  /**
   * Most containers are LinearLayout, but this one is a NestedScrollView, so scrolling calls such
   * as smoothScrollTo are available on it and not on its sibling sections.
   */
  @NonNull
  public final NestedScrollView containerIF;

  @NonNull
  public final LinearLayout containerIFSectionI;

  @NonNull
  public final LinearLayout containerIFSectionII;

  /**
   * Declared as a ConstraintLayout, so code that sets constraints or uses ConstraintSet must
   * target this container rather than the LinearLayout ones.
   */
  @NonNull
  public final ConstraintLayout containerIS;

  @NonNull
  public final LinearLayout containerISIF;

  @NonNull
  public final LinearLayout containerInvoiceNo;

  @NonNull
  public final LinearLayout containerInvoiceNote;

  @NonNull
  public final LinearLayout containerMoreTransportDetails;

  @NonNull
  public final LinearLayout containerPartySearch;

  /**
   * A plain ScrollView, not a NestedScrollView like containerIF, so it does not take part in
   * nested scrolling with a CoordinatorLayout parent.
   */
  @NonNull
  public final ScrollView containerPartySearcher;

  @NonNull
  public final LinearLayout containerPartySelector;

  @NonNull
  public final LinearLayout containerPaymentMethod;

  @NonNull
  public final LinearLayout containerPaymentMethodId;

  @NonNull
  public final LinearLayout containerPaymentMethodIdMain;

  @NonNull
  public final LinearLayout containerPaymentMethodMain;

  /**
   * The CoordinatorLayout is the only container of that type here, so any child behaviors the
   * layout declares are coordinated through this view.
   */
  @NonNull
  public final CoordinatorLayout containerRoot;

  @NonNull
  public final LinearLayout containerSalePerson;

  @NonNull
  public final LinearLayout containerTransportDetails;

  /**
   * An AppCompatAutoCompleteTextView, so choices are supplied with setAdapter rather than typed
   * into a TextInputEditText.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView ddSectionBookmark;

  @NonNull
  public final TextInputEditText etAdditionalCharges;

  @NonNull
  public final TextInputEditText etAddress;

  @NonNull
  public final TextInputEditText etBarcodeScanner;

  @NonNull
  public final TextInputEditText etBillDate;

  @NonNull
  public final TextInputEditText etBillDueDate;

  @NonNull
  public final TextInputEditText etBillTNC;

  /**
   * Despite the et prefix this is an AppCompatAutoCompleteTextView, not a TextInputEditText, and
   * the same holds for etDeliveryState and etStaffPerson. Code that treats every et field alike
   * must allow for the dropdown type.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView etBillingTerm;

  @NonNull
  public final TextInputEditText etCashDiscount;

  @NonNull
  public final TextInputEditText etCashDiscountPercent;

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
  public final TextInputEditText etInvoiceNo;

  @NonNull
  public final TextInputEditText etInvoiceNote;

  @NonNull
  public final TextInputEditText etMoneyIn;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etPartyName;

  @NonNull
  public final TextInputEditText etPartySearch;

  @NonNull
  public final TextInputEditText etPartySearchByPhone;

  @NonNull
  public final TextInputEditText etPaymentMethodId;

  @NonNull
  public final TextInputEditText etPaymentMethodIdMain;

  @NonNull
  public final TextInputEditText etPurchaseOrderNo;

  @NonNull
  public final AppCompatAutoCompleteTextView etStaffPerson;

  @NonNull
  public final TextInputEditText etTotalAmount;

  @NonNull
  public final TextInputEditText etTransportDistance;

  @NonNull
  public final TextInputEditText etTransporterName;

  @NonNull
  public final TextInputEditText etVehicleNo;

  /**
   * An ExtendedFloatingActionButton, so extend and shrink calls are available on it in addition to
   * the usual show and hide.
   */
  @NonNull
  public final ExtendedFloatingActionButton fabEzoAssistant;

  /**
   * These RecyclerViews are independent of the adapter variables declared further down; the
   * getters there return only what a setter stored, and nothing in this class attaches an adapter
   * to a list.
   */
  @NonNull
  public final RecyclerView rvItemCategory;

  @NonNull
  public final RecyclerView rvItemSelected;

  @NonNull
  public final RecyclerView rvItemSelectorDefault;

  @NonNull
  public final RecyclerView rvItemSelectorRestaurant;

  @NonNull
  public final RecyclerView rvItemSelectorRestaurantImage;

  @NonNull
  public final RecyclerView rvPartySelector;

  /**
   * The TextInputLayout wrappers carry the Material hint and error APIs such as setError and
   * setHint, so validation messages go on these fields, while the text itself is read from the
   * matching edit or dropdown field.
   */
  @NonNull
  public final TextInputLayout tilAdditionalCharges;

  @NonNull
  public final TextInputLayout tilAddress;

  @NonNull
  public final TextInputLayout tilBillDate;

  @NonNull
  public final TextInputLayout tilBillDueDate;

  @NonNull
  public final TextInputLayout tilBillTNC;

  @NonNull
  public final TextInputLayout tilBillingTerm;

  @NonNull
  public final TextInputLayout tilCashDiscount;

  @NonNull
  public final TextInputLayout tilCashDiscountPercent;

  @NonNull
  public final TextInputLayout tilDeliveryDate;

  @NonNull
  public final TextInputLayout tilDeliveryLocation;

  @NonNull
  public final TextInputLayout tilDeliveryState;

  @NonNull
  public final TextInputLayout tilEWayBillDate;

  @NonNull
  public final TextInputLayout tilEWayBillNo;

  @NonNull
  public final TextInputLayout tilInvoiceNo;

  @NonNull
  public final TextInputLayout tilInvoiceNote;

  @NonNull
  public final TextInputLayout tilMoneyIn;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextInputLayout tilPartyName;

  @NonNull
  public final TextInputLayout tilPartySearch;

  @NonNull
  public final TextInputLayout tilPartySearchByPhone;

  @NonNull
  public final TextInputLayout tilPaymentMethodId;

  @NonNull
  public final TextInputLayout tilPaymentMethodIdMain;

  @NonNull
  public final TextInputLayout tilPurchaseOrderNo;

  /**
   * This wrapper sits alongside ddSectionBookmark, whose prefix differs from the et and til naming
   * used for the other input pairs.
   */
  @NonNull
  public final TextInputLayout tilSectionBookmark;

  @NonNull
  public final TextInputLayout tilStaffPerson;

  @NonNull
  public final TextInputLayout tilTotalAmount;

  @NonNull
  public final TextInputLayout tilTransportDistance;

  @NonNull
  public final TextInputLayout tilTransporterName;

  @NonNull
  public final TextInputLayout tilVehicleNo;

  @NonNull
  public final TextView tvAdditionalDiscount;

  @NonNull
  public final TextView tvBluetoothEnabled;

  @NonNull
  public final TextView tvClearInvoiceItems;

  @NonNull
  public final TextView tvLocationEnabled;

  @NonNull
  public final TextView tvMoneyIn;

  @NonNull
  public final TextView tvMoneyOut;

  @NonNull
  public final TextView tvPaymentMethodIdMain;

  @NonNull
  public final TextView tvPermissionsAllowed;

  @NonNull
  public final TextView tvPrinterStatus;

  @NonNull
  public final TextView tvSpokenWords;

  @NonNull
  public final TextView tvSubTotalMain;

  @NonNull
  public final TextView tvTotal;

  /**
   * The last three view fields break the alphabetical order of the tv group. The constructor takes
   * them in this same trailing position, so the subclass must pass them last.
   */
  @NonNull
  public final TextView tvBalanceAmount;

  @NonNull
  public final TextView tvBalanceAmountLabel;

  @NonNull
  public final TextView tvMoreOptions;

  /**
   * The m-prefixed variables are bindable properties. Each starts as null and changes only through
   * its abstract setter in the subclass; the getters below return it as is.
   */
  @Bindable
  protected XItemCategoryShortcutAdapter mAdapterItemCategoryShortcut;

  @Bindable
  protected XItemSelectedDefaultAdapter mAdapterItemSelectedDefault;

  @Bindable
  protected XItemSelectorDefaultAdapter mAdapterItemSelectorDefault;

  @Bindable
  protected XItemSelectorRestaurantAdapter mAdapterItemSelectorRestaurant;

  @Bindable
  protected XItemSelectorRestaurantImageAdapter mAdapterItemSelectorRestaurantImage;

  @Bindable
  protected XPartySelectorAdapter mAdapterPartySelector;

  /**
   * A boxed Boolean, so it has three states: null until set, true or false. Unboxing the getter's
   * result in a boolean context throws NullPointerException while it is still null.
   */
  @Bindable
  protected Boolean mIsScanning;

  /**
   * The form view model; it stays null until setViewModel has run in the subclass.
   */
  @Bindable
  protected XFormSaleViewModel mViewModel;

  /**
   * Receives the binding component, the root view and the count of locally observed fields, then
   * every view in declaration order. Many parameters share a type, such as the run of
   * TextInputEditText and TextInputLayout, so swapping two same-typed arguments still compiles but
   * wires the wrong view to a field.
   */
  public ActivityXFormSaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XLayoutAppBarSecondaryBinding appBarSecondary, ImageButton btnClearInvoiceItems,
      TextView btnInvoiceHold, MaterialButton btnKot, TextView btnNewItem, TextView btnNewParty,
      TextView btnParcel, AppCompatImageView btnPartySearch, ImageButton btnPartySearchByPhone,
      MaterialButton btnSaleForm, MaterialButton btnSave, MaterialButton btnShowItemSelector,
      AppCompatImageView btnSyncInvoiceNo, MaterialButton btnToggleDeliveryState,
      MaterialButton btnToggleInvoiceNote, MaterialButton btnToggleMoreTransportDetails,
      MaterialButton btnToggleTransportDetails, CheckBox cbBank, CheckBox cbBankMain, CheckBox cbCash,
      CheckBox cbCashMain, CheckBox cbCheque, CheckBox cbChequeMain, MaterialCheckBox cbMoneyIn,
      MaterialCheckBox cbMoneyInMain, LinearLayout containerAdditionalDiscount,
      LinearLayout containerApplyAdditionalDiscount, LinearLayout containerConnectPrinter,
      LinearLayout containerDeliveryState, LinearLayout containerEzoAssistant,
      LinearLayout containerFooterISIF, LinearLayout containerHeaderISIF, NestedScrollView containerIF,
      LinearLayout containerIFSectionI, LinearLayout containerIFSectionII, ConstraintLayout containerIS,
      LinearLayout containerISIF, LinearLayout containerInvoiceNo, LinearLayout containerInvoiceNote,
      LinearLayout containerMoreTransportDetails, LinearLayout containerPartySearch,
      ScrollView containerPartySearcher, LinearLayout containerPartySelector,
      LinearLayout containerPaymentMethod, LinearLayout containerPaymentMethodId,
      LinearLayout containerPaymentMethodIdMain, LinearLayout containerPaymentMethodMain,
      CoordinatorLayout containerRoot, LinearLayout containerSalePerson,
      LinearLayout containerTransportDetails, AppCompatAutoCompleteTextView ddSectionBookmark,
      TextInputEditText etAdditionalCharges, TextInputEditText etAddress,
      TextInputEditText etBarcodeScanner, TextInputEditText etBillDate,
      TextInputEditText etBillDueDate, TextInputEditText etBillTNC,
      AppCompatAutoCompleteTextView etBillingTerm, TextInputEditText etCashDiscount,
      TextInputEditText etCashDiscountPercent, TextInputEditText etDeliveryDate,
      TextInputEditText etDeliveryLocation, AppCompatAutoCompleteTextView etDeliveryState,
      TextInputEditText etEWayBillDate, TextInputEditText etEWayBillNo,
      TextInputEditText etInvoiceNo, TextInputEditText etInvoiceNote, TextInputEditText etMoneyIn,
      TextInputEditText etName, TextInputEditText etPartyName, TextInputEditText etPartySearch,
      TextInputEditText etPartySearchByPhone, TextInputEditText etPaymentMethodId,
      TextInputEditText etPaymentMethodIdMain, TextInputEditText etPurchaseOrderNo,
      AppCompatAutoCompleteTextView etStaffPerson, TextInputEditText etTotalAmount,
      TextInputEditText etTransportDistance, TextInputEditText etTransporterName,
      TextInputEditText etVehicleNo, ExtendedFloatingActionButton fabEzoAssistant,
      RecyclerView rvItemCategory, RecyclerView rvItemSelected, RecyclerView rvItemSelectorDefault,
      RecyclerView rvItemSelectorRestaurant, RecyclerView rvItemSelectorRestaurantImage,
      RecyclerView rvPartySelector, TextInputLayout tilAdditionalCharges, TextInputLayout tilAddress,
      TextInputLayout tilBillDate, TextInputLayout tilBillDueDate, TextInputLayout tilBillTNC,
      TextInputLayout tilBillingTerm, TextInputLayout tilCashDiscount,
      TextInputLayout tilCashDiscountPercent, TextInputLayout tilDeliveryDate,
      TextInputLayout tilDeliveryLocation, TextInputLayout tilDeliveryState,
      TextInputLayout tilEWayBillDate, TextInputLayout tilEWayBillNo, TextInputLayout tilInvoiceNo,
      TextInputLayout tilInvoiceNote, TextInputLayout tilMoneyIn, TextInputLayout tilName,
      TextInputLayout tilPartyName, TextInputLayout tilPartySearch,
      TextInputLayout tilPartySearchByPhone, TextInputLayout tilPaymentMethodId,
      TextInputLayout tilPaymentMethodIdMain, TextInputLayout tilPurchaseOrderNo,
      TextInputLayout tilSectionBookmark, TextInputLayout tilStaffPerson,
      TextInputLayout tilTotalAmount, TextInputLayout tilTransportDistance,
      TextInputLayout tilTransporterName, TextInputLayout tilVehicleNo,
      TextView tvAdditionalDiscount, TextView tvBluetoothEnabled, TextView tvClearInvoiceItems,
      TextView tvLocationEnabled, TextView tvMoneyIn, TextView tvMoneyOut,
      TextView tvPaymentMethodIdMain, TextView tvPermissionsAllowed, TextView tvPrinterStatus,
      TextView tvSpokenWords, TextView tvSubTotalMain, TextView tvTotal,
      TextView tvBalanceAmount, TextView tvBalanceAmountLabel, TextView tvMoreOptions) {
    // Must run first. It gives ViewDataBinding the component, the root view and the local field
    // count, which sizes the base class's tracking of observable variables.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment only stores the reference passed in. The @NonNull contract on the fields
    // relies on the caller supplying a real view for every parameter.
    this.appBarSecondary = appBarSecondary;
    this.btnClearInvoiceItems = btnClearInvoiceItems;
    this.btnInvoiceHold = btnInvoiceHold;
    this.btnKot = btnKot;
    this.btnNewItem = btnNewItem;
    this.btnNewParty = btnNewParty;
    this.btnParcel = btnParcel;
    this.btnPartySearch = btnPartySearch;
    this.btnPartySearchByPhone = btnPartySearchByPhone;
    this.btnSaleForm = btnSaleForm;
    this.btnSave = btnSave;
    this.btnShowItemSelector = btnShowItemSelector;
    this.btnSyncInvoiceNo = btnSyncInvoiceNo;
    this.btnToggleDeliveryState = btnToggleDeliveryState;
    this.btnToggleInvoiceNote = btnToggleInvoiceNote;
    this.btnToggleMoreTransportDetails = btnToggleMoreTransportDetails;
    this.btnToggleTransportDetails = btnToggleTransportDetails;
    this.cbBank = cbBank;
    this.cbBankMain = cbBankMain;
    this.cbCash = cbCash;
    this.cbCashMain = cbCashMain;
    this.cbCheque = cbCheque;
    this.cbChequeMain = cbChequeMain;
    this.cbMoneyIn = cbMoneyIn;
    this.cbMoneyInMain = cbMoneyInMain;
    this.containerAdditionalDiscount = containerAdditionalDiscount;
    this.containerApplyAdditionalDiscount = containerApplyAdditionalDiscount;
    this.containerConnectPrinter = containerConnectPrinter;
    this.containerDeliveryState = containerDeliveryState;
    this.containerEzoAssistant = containerEzoAssistant;
    this.containerFooterISIF = containerFooterISIF;
    this.containerHeaderISIF = containerHeaderISIF;
    this.containerIF = containerIF;
    this.containerIFSectionI = containerIFSectionI;
    this.containerIFSectionII = containerIFSectionII;
    this.containerIS = containerIS;
    this.containerISIF = containerISIF;
    this.containerInvoiceNo = containerInvoiceNo;
    this.containerInvoiceNote = containerInvoiceNote;
    this.containerMoreTransportDetails = containerMoreTransportDetails;
    this.containerPartySearch = containerPartySearch;
    this.containerPartySearcher = containerPartySearcher;
    this.containerPartySelector = containerPartySelector;
    this.containerPaymentMethod = containerPaymentMethod;
    this.containerPaymentMethodId = containerPaymentMethodId;
    this.containerPaymentMethodIdMain = containerPaymentMethodIdMain;
    this.containerPaymentMethodMain = containerPaymentMethodMain;
    this.containerRoot = containerRoot;
    this.containerSalePerson = containerSalePerson;
    this.containerTransportDetails = containerTransportDetails;
    this.ddSectionBookmark = ddSectionBookmark;
    this.etAdditionalCharges = etAdditionalCharges;
    this.etAddress = etAddress;
    this.etBarcodeScanner = etBarcodeScanner;
    this.etBillDate = etBillDate;
    this.etBillDueDate = etBillDueDate;
    this.etBillTNC = etBillTNC;
    this.etBillingTerm = etBillingTerm;
    this.etCashDiscount = etCashDiscount;
    this.etCashDiscountPercent = etCashDiscountPercent;
    this.etDeliveryDate = etDeliveryDate;
    this.etDeliveryLocation = etDeliveryLocation;
    this.etDeliveryState = etDeliveryState;
    this.etEWayBillDate = etEWayBillDate;
    this.etEWayBillNo = etEWayBillNo;
    this.etInvoiceNo = etInvoiceNo;
    this.etInvoiceNote = etInvoiceNote;
    this.etMoneyIn = etMoneyIn;
    this.etName = etName;
    this.etPartyName = etPartyName;
    this.etPartySearch = etPartySearch;
    this.etPartySearchByPhone = etPartySearchByPhone;
    this.etPaymentMethodId = etPaymentMethodId;
    this.etPaymentMethodIdMain = etPaymentMethodIdMain;
    this.etPurchaseOrderNo = etPurchaseOrderNo;
    this.etStaffPerson = etStaffPerson;
    this.etTotalAmount = etTotalAmount;
    this.etTransportDistance = etTransportDistance;
    this.etTransporterName = etTransporterName;
    this.etVehicleNo = etVehicleNo;
    this.fabEzoAssistant = fabEzoAssistant;
    this.rvItemCategory = rvItemCategory;
    this.rvItemSelected = rvItemSelected;
    this.rvItemSelectorDefault = rvItemSelectorDefault;
    this.rvItemSelectorRestaurant = rvItemSelectorRestaurant;
    this.rvItemSelectorRestaurantImage = rvItemSelectorRestaurantImage;
    this.rvPartySelector = rvPartySelector;
    this.tilAdditionalCharges = tilAdditionalCharges;
    this.tilAddress = tilAddress;
    this.tilBillDate = tilBillDate;
    this.tilBillDueDate = tilBillDueDate;
    this.tilBillTNC = tilBillTNC;
    this.tilBillingTerm = tilBillingTerm;
    this.tilCashDiscount = tilCashDiscount;
    this.tilCashDiscountPercent = tilCashDiscountPercent;
    this.tilDeliveryDate = tilDeliveryDate;
    this.tilDeliveryLocation = tilDeliveryLocation;
    this.tilDeliveryState = tilDeliveryState;
    this.tilEWayBillDate = tilEWayBillDate;
    this.tilEWayBillNo = tilEWayBillNo;
    this.tilInvoiceNo = tilInvoiceNo;
    this.tilInvoiceNote = tilInvoiceNote;
    this.tilMoneyIn = tilMoneyIn;
    this.tilName = tilName;
    this.tilPartyName = tilPartyName;
    this.tilPartySearch = tilPartySearch;
    this.tilPartySearchByPhone = tilPartySearchByPhone;
    this.tilPaymentMethodId = tilPaymentMethodId;
    this.tilPaymentMethodIdMain = tilPaymentMethodIdMain;
    this.tilPurchaseOrderNo = tilPurchaseOrderNo;
    this.tilSectionBookmark = tilSectionBookmark;
    this.tilStaffPerson = tilStaffPerson;
    this.tilTotalAmount = tilTotalAmount;
    this.tilTransportDistance = tilTransportDistance;
    this.tilTransporterName = tilTransporterName;
    this.tilVehicleNo = tilVehicleNo;
    this.tvAdditionalDiscount = tvAdditionalDiscount;
    this.tvBluetoothEnabled = tvBluetoothEnabled;
    this.tvClearInvoiceItems = tvClearInvoiceItems;
    this.tvLocationEnabled = tvLocationEnabled;
    this.tvMoneyIn = tvMoneyIn;
    this.tvMoneyOut = tvMoneyOut;
    this.tvPaymentMethodIdMain = tvPaymentMethodIdMain;
    this.tvPermissionsAllowed = tvPermissionsAllowed;
    this.tvPrinterStatus = tvPrinterStatus;
    this.tvSpokenWords = tvSpokenWords;
    this.tvSubTotalMain = tvSubTotalMain;
    this.tvTotal = tvTotal;
    this.tvBalanceAmount = tvBalanceAmount;
    this.tvBalanceAmountLabel = tvBalanceAmountLabel;
    this.tvMoreOptions = tvMoreOptions;
  }

  /**
   * Abstract, so storing the adapter into mAdapterItemCategoryShortcut and any refresh that
   * follows are left to the concrete subclass; this class adds no behavior of its own.
   */
  public abstract void setAdapterItemCategoryShortcut(@Nullable XItemCategoryShortcutAdapter adapterItemCategoryShortcut);

  /**
   * Returns the field itself: null if the setter was never called or was given null, and otherwise
   * the same adapter instance last stored.
   */
  @Nullable
  public XItemCategoryShortcutAdapter getAdapterItemCategoryShortcut() {
    return mAdapterItemCategoryShortcut;
  }

  /**
   * Like the other adapter setters, the subclass defines the behavior; passing null is allowed by
   * the annotation.
   */
  public abstract void setAdapterItemSelectedDefault(@Nullable XItemSelectedDefaultAdapter adapterItemSelectedDefault);

  @Nullable
  public XItemSelectedDefaultAdapter getAdapterItemSelectedDefault() {
    return mAdapterItemSelectedDefault;
  }

  /**
   * Pairs with getAdapterItemSelectorDefault below, which reads back whatever the subclass stored.
   */
  public abstract void setAdapterItemSelectorDefault(@Nullable XItemSelectorDefaultAdapter adapterItemSelectorDefault);

  @Nullable
  public XItemSelectorDefaultAdapter getAdapterItemSelectorDefault() {
    return mAdapterItemSelectorDefault;
  }

  /**
   * The restaurant item-selector adapter has its own variable, distinct from the image variant
   * that follows.
   */
  public abstract void setAdapterItemSelectorRestaurant(@Nullable XItemSelectorRestaurantAdapter adapterItemSelectorRestaurant);

  @Nullable
  public XItemSelectorRestaurantAdapter getAdapterItemSelectorRestaurant() {
    return mAdapterItemSelectorRestaurant;
  }

  /**
   * Kept separate from the plain restaurant adapter, so setting one does not change the other's
   * getter result.
   */
  public abstract void setAdapterItemSelectorRestaurantImage(@Nullable XItemSelectorRestaurantImageAdapter adapterItemSelectorRestaurantImage);

  @Nullable
  public XItemSelectorRestaurantImageAdapter getAdapterItemSelectorRestaurantImage() {
    return mAdapterItemSelectorRestaurantImage;
  }

  /**
   * The party selector adapter is set independently of the item adapters; each of the six has its
   * own field and setter.
   */
  public abstract void setAdapterPartySelector(@Nullable XPartySelectorAdapter adapterPartySelector);

  @Nullable
  public XPartySelectorAdapter getAdapterPartySelector() {
    return mAdapterPartySelector;
  }

  /**
   * The flag is a Boolean object, so null can be passed here and then read back through the
   * getter.
   */
  public abstract void setIsScanning(@Nullable Boolean isScanning);

  /**
   * Callers should test for null before unboxing, since a never-set flag returns null rather than
   * false.
   */
  @Nullable
  public Boolean getIsScanning() {
    return mIsScanning;
  }

  /**
   * The concrete subclass decides what setting the view model triggers; the getter only reflects
   * what it stored.
   */
  public abstract void setViewModel(@Nullable XFormSaleViewModel viewModel);

  /**
   * Returns null until a view model has been set.
   */
  @Nullable
  public XFormSaleViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument form with DataBindingUtil's default component. As with
   * LayoutInflater, a non-null root supplies layout parameters, and attachToRoot true also adds
   * the inflated view to that root.
   */
  @NonNull
  public static ActivityXFormSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment. Because the root is null, layout_ attributes on the
   * layout's top element have no parent to resolve against, which suits an activity that sets the
   * returned root as its content.
   */
  @NonNull
  public static ActivityXFormSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes the component explicitly. It always passes a null root and false
   * for attachToRoot.
   */
  @Deprecated
  @NonNull
  public static ActivityXFormSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_x_form_sale and returns the binding typed through
    // the explicit type argument.
    return ViewDataBinding.<ActivityXFormSaleBinding>inflateInternal(inflater, R.layout.activity_x_form_sale, null, false, component);
  }

  /**
   * Deprecated full form that every other inflate overload in this class routes into.
   */
  @Deprecated
  @NonNull
  public static ActivityXFormSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot values pass straight through to inflateInternal unchanged.
    return ViewDataBinding.<ActivityXFormSaleBinding>inflateInternal(inflater, R.layout.activity_x_form_sale, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from this layout; it uses the default component and returns the
   * binding for that view.
   */
  public static ActivityXFormSaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form with an explicit component, reached from the single-argument bind above.
   */
  @Deprecated
  public static ActivityXFormSaleBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the cast narrows the result to this class, using
    // the layout id to identify which binding is expected.
    return (ActivityXFormSaleBinding)bind(component, view, R.layout.activity_x_form_sale);
  }
}
