/*
 * Holds typed references to every view of the purchase-form layout, plus the bindable variables
 * that layout reads: six list adapters, a scanning flag and the form's view model. Instances come
 * only from the static inflate and bind methods, which hand the layout resource to the
 * ViewDataBinding machinery; that machinery builds the concrete subclass that fills the
 * constructor. The getters read protected fields, but the setters are abstract, so only a subclass
 * that writes those fields makes a value visible. Callers should inflate or bind first, then
 * assign adapters and the view model, then use the view fields.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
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
import in.co.cynotix.xapp.viewModel.XFormPurchaseViewModel;

/**
 * Silences unchecked-conversion warnings for the whole class, so a raw-type warning added to any
 * member later will also go unreported.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityXFormPurchaseBinding extends ViewDataBinding {
  /**
   * Binding of an included app-bar layout rather than a single view, so its child views are
   * reached through this object's own fields.
   */
  @NonNull
  public final XLayoutAppBarSecondaryBinding appBarSecondary;

  @NonNull
  public final ImageButton btnClearInvoiceItems;

  @NonNull
  public final TextView btnNewItem;

  @NonNull
  public final TextView btnNewParty;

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
   * The layout holds plain and "Main"-suffixed twins of several views (these checkboxes, the
   * payment-method containers and the payment-method id fields). Each twin is a separate field, so
   * a change made through one never shows on the other unless the caller updates both.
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
   * Typed as MaterialCheckBox, unlike the plain CheckBox fields above, so Material-only checkbox
   * API is available on this pair and not on those.
   */
  @NonNull
  public final MaterialCheckBox cbMoneyIn;

  @NonNull
  public final MaterialCheckBox cbMoneyInMain;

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
   * The only scrolling container among these fields; views inside it can be scrolled to by calling
   * requestChildFocus or scrollTo on this view.
   */
  @NonNull
  public final NestedScrollView containerIF;

  @NonNull
  public final LinearLayout containerIFSectionI;

  @NonNull
  public final LinearLayout containerIFSectionII;

  /**
   * Typed as ConstraintLayout, so layout changes made in code on its children need
   * ConstraintLayout.LayoutParams rather than LinearLayout params.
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
   * Root view of the layout, the same object the base class returns from getRoot(); use it as the
   * content view or as the anchor view for snackbars.
   */
  @NonNull
  public final CoordinatorLayout containerRoot;

  @NonNull
  public final LinearLayout containerSalePerson;

  @NonNull
  public final LinearLayout containerTransportDetails;

  /**
   * Drop-down field typed as AppCompatAutoCompleteTextView; choices come from an adapter set on
   * it, while getText() still returns whatever text is showing.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView ddSectionBookmark;

  @NonNull
  public final TextInputEditText etAdditionalCharges;

  @NonNull
  public final TextInputEditText etBarcodeScanner;

  @NonNull
  public final TextInputEditText etBillDate;

  @NonNull
  public final TextInputEditText etBillDueDate;

  @NonNull
  public final TextInputEditText etBillTNC;

  /**
   * Like etDeliveryState and etStaffPerson, this is an auto-complete field instead of a
   * TextInputEditText, so code that casts all "et" fields to TextInputEditText fails with
   * ClassCastException on these three.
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
  public final TextInputEditText etPartyName;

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

  @NonNull
  public final ExtendedFloatingActionButton fabEzoAssistant;

  /**
   * Each RecyclerView pairs by name with one of the bindable adapter fields below; the layout can
   * attach those adapters through its binding expressions instead of code calling setAdapter
   * directly.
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
   * Wrappers around the matching "et" fields; hints, error messages and end icons go on these
   * layouts, and setError on the inner edit text shows differently from setError here.
   */
  @NonNull
  public final TextInputLayout tilAdditionalCharges;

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
  public final TextInputLayout tilPartyName;

  @NonNull
  public final TextInputLayout tilPartySearchByPhone;

  @NonNull
  public final TextInputLayout tilPaymentMethodId;

  @NonNull
  public final TextInputLayout tilPaymentMethodIdMain;

  @NonNull
  public final TextInputLayout tilPurchaseOrderNo;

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

  /**
   * Status and label text views; they hold no state of their own, and what they show is whatever
   * was last set through the layout's expressions or by caller code.
   */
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
   * Bindable variables are protected, so only a subclass writes them. Each stays null until its
   * abstract setter is called, and the matching getter returns that stored value.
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
   * Boxed Boolean, so it can be null before setIsScanning runs; unboxing the result of
   * getIsScanning() into a boolean then throws NullPointerException.
   */
  @Bindable
  protected Boolean mIsScanning;

  /**
   * View model the layout reads from; it lives in this field only, and nothing here ties it to a
   * lifecycle owner.
   */
  @Bindable
  protected XFormPurchaseViewModel mViewModel;

  /**
   * Parameters arrive in the same alphabetical order as the fields. Many share a type, such as
   * dozens of TextInputEditText and TextInputLayout, so a caller that swaps two same-typed
   * arguments still compiles but wires the wrong view to the field.
   */
  public ActivityXFormPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XLayoutAppBarSecondaryBinding appBarSecondary, ImageButton btnClearInvoiceItems,
      TextView btnNewItem, TextView btnNewParty, ImageButton btnPartySearchByPhone,
      MaterialButton btnSaleForm, MaterialButton btnSave, MaterialButton btnShowItemSelector,
      AppCompatImageView btnSyncInvoiceNo, MaterialButton btnToggleDeliveryState,
      MaterialButton btnToggleInvoiceNote, MaterialButton btnToggleMoreTransportDetails,
      MaterialButton btnToggleTransportDetails, CheckBox cbBank, CheckBox cbBankMain, CheckBox cbCash,
      CheckBox cbCashMain, CheckBox cbCheque, CheckBox cbChequeMain, MaterialCheckBox cbMoneyIn,
      MaterialCheckBox cbMoneyInMain, LinearLayout containerConnectPrinter,
      LinearLayout containerDeliveryState, LinearLayout containerEzoAssistant,
      LinearLayout containerFooterISIF, LinearLayout containerHeaderISIF, NestedScrollView containerIF,
      LinearLayout containerIFSectionI, LinearLayout containerIFSectionII, ConstraintLayout containerIS,
      LinearLayout containerISIF, LinearLayout containerInvoiceNo, LinearLayout containerInvoiceNote,
      LinearLayout containerMoreTransportDetails, LinearLayout containerPartySelector,
      LinearLayout containerPaymentMethod, LinearLayout containerPaymentMethodId,
      LinearLayout containerPaymentMethodIdMain, LinearLayout containerPaymentMethodMain,
      CoordinatorLayout containerRoot, LinearLayout containerSalePerson,
      LinearLayout containerTransportDetails, AppCompatAutoCompleteTextView ddSectionBookmark,
      TextInputEditText etAdditionalCharges, TextInputEditText etBarcodeScanner,
      TextInputEditText etBillDate, TextInputEditText etBillDueDate, TextInputEditText etBillTNC,
      AppCompatAutoCompleteTextView etBillingTerm, TextInputEditText etCashDiscount,
      TextInputEditText etCashDiscountPercent, TextInputEditText etDeliveryDate,
      TextInputEditText etDeliveryLocation, AppCompatAutoCompleteTextView etDeliveryState,
      TextInputEditText etEWayBillDate, TextInputEditText etEWayBillNo, TextInputEditText etInvoiceNo,
      TextInputEditText etInvoiceNote, TextInputEditText etMoneyIn, TextInputEditText etPartyName,
      TextInputEditText etPartySearchByPhone, TextInputEditText etPaymentMethodId,
      TextInputEditText etPaymentMethodIdMain, TextInputEditText etPurchaseOrderNo,
      AppCompatAutoCompleteTextView etStaffPerson, TextInputEditText etTotalAmount,
      TextInputEditText etTransportDistance, TextInputEditText etTransporterName,
      TextInputEditText etVehicleNo, ExtendedFloatingActionButton fabEzoAssistant,
      RecyclerView rvItemCategory, RecyclerView rvItemSelected, RecyclerView rvItemSelectorDefault,
      RecyclerView rvItemSelectorRestaurant, RecyclerView rvItemSelectorRestaurantImage,
      RecyclerView rvPartySelector, TextInputLayout tilAdditionalCharges, TextInputLayout tilBillDate,
      TextInputLayout tilBillDueDate, TextInputLayout tilBillTNC, TextInputLayout tilBillingTerm,
      TextInputLayout tilCashDiscount, TextInputLayout tilCashDiscountPercent,
      TextInputLayout tilDeliveryDate, TextInputLayout tilDeliveryLocation,
      TextInputLayout tilDeliveryState, TextInputLayout tilEWayBillDate,
      TextInputLayout tilEWayBillNo, TextInputLayout tilInvoiceNo, TextInputLayout tilInvoiceNote,
      TextInputLayout tilMoneyIn, TextInputLayout tilPartyName, TextInputLayout tilPartySearchByPhone,
      TextInputLayout tilPaymentMethodId, TextInputLayout tilPaymentMethodIdMain,
      TextInputLayout tilPurchaseOrderNo, TextInputLayout tilSectionBookmark,
      TextInputLayout tilStaffPerson, TextInputLayout tilTotalAmount,
      TextInputLayout tilTransportDistance, TextInputLayout tilTransporterName,
      TextInputLayout tilVehicleNo, TextView tvBluetoothEnabled, TextView tvClearInvoiceItems,
      TextView tvLocationEnabled, TextView tvMoneyIn, TextView tvMoneyOut,
      TextView tvPaymentMethodIdMain, TextView tvPermissionsAllowed, TextView tvPrinterStatus,
      TextView tvSpokenWords, TextView tvSubTotalMain, TextView tvTotal) {
    // Passes the binding component, root view and the count of observable local fields to the base
    // class, which uses that count to size the slots it keeps for watching observable variables;
    // the count must match what the subclass later registers.
    super(_bindingComponent, _root, _localFieldCount);
    // Each reference is stored exactly as passed; nothing here checks the @NonNull promise, so a
    // null argument would surface only when the field is first used.
    this.appBarSecondary = appBarSecondary;
    this.btnClearInvoiceItems = btnClearInvoiceItems;
    this.btnNewItem = btnNewItem;
    this.btnNewParty = btnNewParty;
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
    this.etPartyName = etPartyName;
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
    this.tilPartyName = tilPartyName;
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
  }

  /**
   * Abstract, so this class defines only the contract. The getter below reads
   * mAdapterItemCategoryShortcut, so an implementation must assign that field for the getter to
   * return the new adapter.
   */
  public abstract void setAdapterItemCategoryShortcut(
      @Nullable XItemCategoryShortcutAdapter adapterItemCategoryShortcut);

  /**
   * Returns null until setAdapterItemCategoryShortcut has stored an adapter.
   */
  @Nullable
  public XItemCategoryShortcutAdapter getAdapterItemCategoryShortcut() {
    return mAdapterItemCategoryShortcut;
  }

  /**
   * Same contract as the other setters: the implementing class must write
   * mAdapterItemSelectedDefault for getAdapterItemSelectedDefault to see the value.
   */
  public abstract void setAdapterItemSelectedDefault(
      @Nullable XItemSelectedDefaultAdapter adapterItemSelectedDefault);

  @Nullable
  public XItemSelectedDefaultAdapter getAdapterItemSelectedDefault() {
    return mAdapterItemSelectedDefault;
  }

  /**
   * Accepts null, which clears the stored selector adapter for any layout expression that reads
   * it.
   */
  public abstract void setAdapterItemSelectorDefault(
      @Nullable XItemSelectorDefaultAdapter adapterItemSelectorDefault);

  @Nullable
  public XItemSelectorDefaultAdapter getAdapterItemSelectorDefault() {
    return mAdapterItemSelectorDefault;
  }

  /**
   * Writes mAdapterItemSelectorRestaurant through the implementing class; the restaurant and
   * restaurant-image selectors have separate adapter variables and separate lists.
   */
  public abstract void setAdapterItemSelectorRestaurant(
      @Nullable XItemSelectorRestaurantAdapter adapterItemSelectorRestaurant);

  @Nullable
  public XItemSelectorRestaurantAdapter getAdapterItemSelectorRestaurant() {
    return mAdapterItemSelectorRestaurant;
  }

  /**
   * Adapter for the image-style selector list; setting it does not touch the text-style restaurant
   * adapter above.
   */
  public abstract void setAdapterItemSelectorRestaurantImage(
      @Nullable XItemSelectorRestaurantImageAdapter adapterItemSelectorRestaurantImage);

  @Nullable
  public XItemSelectorRestaurantImageAdapter getAdapterItemSelectorRestaurantImage() {
    return mAdapterItemSelectorRestaurantImage;
  }

  /**
   * Party-list adapter; like the others it may be null, and the getter then returns null.
   */
  public abstract void setAdapterPartySelector(@Nullable XPartySelectorAdapter adapterPartySelector);

  @Nullable
  public XPartySelectorAdapter getAdapterPartySelector() {
    return mAdapterPartySelector;
  }

  /**
   * Null is accepted as a value distinct from false; expressions reading it see null until a
   * Boolean is set.
   */
  public abstract void setIsScanning(@Nullable Boolean isScanning);

  /**
   * May return null as well as true or false; compare with Boolean.TRUE.equals(...) when a plain
   * boolean is needed.
   */
  @Nullable
  public Boolean getIsScanning() {
    return mIsScanning;
  }

  /**
   * Binds the form's view model; calling it again with a different instance replaces the stored
   * one that getViewModel returns.
   */
  public abstract void setViewModel(@Nullable XFormPurchaseViewModel viewModel);

  /**
   * Returns null before setViewModel has been called, so callers reading the view model through
   * the binding must call setViewModel first.
   */
  @Nullable
  public XFormPurchaseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates the purchase-form layout using the default binding component set through
   * DataBindingUtil.setDefaultComponent, or null if none was set.
   */
  @NonNull
  public static ActivityXFormPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload so all inflation with a parent goes through one
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant taking an explicit binding component; it is marked deprecated, so new callers should
   * prefer the overload without it.
   */
  @Deprecated
  @NonNull
  public static ActivityXFormPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_x_form_purchase against the given parent. With attachToRoot true
    // the new views are added to that parent; with false the parent only supplies layout params
    // for the root element.
    return ViewDataBinding.<ActivityXFormPurchaseBinding>inflateInternal(inflater, R.layout.activity_x_form_purchase, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, for use as an activity's whole content view.
   */
  @NonNull
  public static ActivityXFormPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload with the default component, as the three-argument
    // inflate does.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXFormPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means LayoutInflater has no parent to build layout params
    // from, so layout_width, layout_height and other layout_* attributes on the root element are
    // not applied until the view is added somewhere.
    return ViewDataBinding.<ActivityXFormPurchaseBinding>inflateInternal(inflater, R.layout.activity_x_form_purchase, null, false, component);
  }

  /**
   * Builds a binding over a view tree that already exists instead of inflating a new one; the view
   * should be the root of this layout.
   */
  public static ActivityXFormPurchaseBinding bind(@NonNull View view) {
    // Uses the default component, so behaviour matches the inflate overloads that do not take a
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXFormPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the base class to bind using this layout's id and casts the result. The cast fails with
    // ClassCastException if the binding produced is not an ActivityXFormPurchaseBinding.
    return (ActivityXFormPurchaseBinding)bind(component, view, R.layout.activity_x_form_purchase);
  }
}
