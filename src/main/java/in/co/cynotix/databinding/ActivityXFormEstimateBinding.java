/*
 * Holds typed references to the views of the estimate form layout, together with the bindable
 * variables that layout's expressions read: a scanning flag, the form view model and one adapter
 * for each list. Callers get an instance from the static inflate methods, which build a new view
 * tree from the layout resource, or from bind, which attaches to a view tree that already exists.
 * After that they supply variables through the setters. The setters are abstract, and nothing in
 * this class assigns the protected variable fields. The getters therefore only reflect what a
 * concrete subclass stores, and they return null until a setter has run.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import in.co.cynotix.xapp.viewModel.XFormEstimateViewModel;

/**
 * Every view field is final and set only in the constructor, so a binding instance is tied to one
 * view tree for its whole life. To point at a different inflated layout, create a new binding
 * rather than changing this one. The class is abstract because the setters for the bindable
 * variables have no body here.
 */
public abstract class ActivityXFormEstimateBinding extends ViewDataBinding {
  /**
   * This field holds the binding object of a nested layout, not a View, so its inner views are
   * reached through its own fields, for example appBarSecondary.someView, and not through this
   * class.
   */
  @NonNull
  public final XLayoutAppBarSecondaryBinding appBarSecondary;

  /**
   * btnClearInvoiceItems is an ImageButton, unlike the MaterialButton fields below it, so code
   * that changes it can rely only on ImageButton and View methods.
   */
  @NonNull
  public final ImageButton btnClearInvoiceItems;

  @NonNull
  public final MaterialButton btnEstimateForm;

  /**
   * btnNewItem and btnNewParty are declared as TextView even though their names call them buttons,
   * so any click handling has to be attached to a plain TextView.
   */
  @NonNull
  public final TextView btnNewItem;

  @NonNull
  public final TextView btnNewParty;

  @NonNull
  public final ImageButton btnPartySearchByPhone;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final MaterialButton btnShowItemSelector;

  /**
   * btnSyncEstimateNo is an AppCompatImageView and not a Button, so code that treats it as a
   * button has to register its click listener directly.
   */
  @NonNull
  public final AppCompatImageView btnSyncEstimateNo;

  /**
   * The four btnToggle buttons sit beside containers and text fields with matching names, such as
   * containerDeliveryState, containerInvoiceNote and containerTransportDetails. The code shown
   * here does not link them to each other, so any show and hide behaviour comes from outside this
   * class.
   */
  @NonNull
  public final MaterialButton btnToggleDeliveryState;

  @NonNull
  public final MaterialButton btnToggleInvoiceNote;

  @NonNull
  public final MaterialButton btnToggleMoreTransportDetails;

  @NonNull
  public final MaterialButton btnToggleTransportDetails;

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
   * containerIF is the only NestedScrollView, so scroll-to-section logic has to call it rather
   * than the LinearLayout sections inside it.
   */
  @NonNull
  public final NestedScrollView containerIF;

  @NonNull
  public final LinearLayout containerIFSectionI;

  @NonNull
  public final LinearLayout containerIFSectionII;

  /**
   * containerIS is a ConstraintLayout while most other containers are LinearLayouts. Code that
   * changes its children's layout params must therefore use ConstraintLayout.LayoutParams.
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

  /**
   * containerRoot is typed as a CoordinatorLayout, which is the parent that material components
   * such as the extended floating action button below and snackbars coordinate with.
   */
  @NonNull
  public final CoordinatorLayout containerRoot;

  @NonNull
  public final LinearLayout containerSalePerson;

  @NonNull
  public final LinearLayout containerTransportDetails;

  /**
   * ddSectionBookmark is an auto-complete dropdown paired with tilSectionBookmark. Options reach
   * it through an adapter set on the view, not through this binding.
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
   * etBillingTerm, etDeliveryState and etStaffPerson are auto-complete views, not
   * TextInputEditText, so they take a list adapter for their choices rather than free text alone.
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
  public final TextInputEditText etEstimateNo;

  @NonNull
  public final TextInputEditText etInvoiceNote;

  @NonNull
  public final TextInputEditText etPartyName;

  @NonNull
  public final TextInputEditText etPartySearchByPhone;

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
   * This is the only ExtendedFloatingActionButton, so extend or shrink calls for it go through
   * this field.
   */
  @NonNull
  public final ExtendedFloatingActionButton fabEzoAssistant;

  /**
   * The six RecyclerViews correspond to the six adapter variables declared further down. Whether
   * an adapter is actually attached to its list depends on the layout expressions and the
   * subclass, not on this class.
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
   * Each TextInputLayout here wraps the input field with the same suffix, for example tilBillDate
   * around etBillDate. Error messages and hints belong on the til field, and the text itself is
   * read from the et field.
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

  /**
   * tilInvoiceNo has no etInvoiceNo partner. Its input field is etEstimateNo, so code looking for
   * the inner field by name will not find one.
   */
  @NonNull
  public final TextInputLayout tilInvoiceNo;

  @NonNull
  public final TextInputLayout tilInvoiceNote;

  @NonNull
  public final TextInputLayout tilPartyName;

  @NonNull
  public final TextInputLayout tilPartySearchByPhone;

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
   * tvBluetoothEnabled, tvLocationEnabled, tvPermissionsAllowed and tvPrinterStatus are plain
   * TextViews inside the printer area. Nothing in this class updates them, so their text is set
   * elsewhere.
   */
  @NonNull
  public final TextView tvBluetoothEnabled;

  @NonNull
  public final TextView tvClearInvoiceItems;

  @NonNull
  public final TextView tvLocationEnabled;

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
   * This is a boxed Boolean, so null is a separate state from false. Any layout expression or
   * caller that reads it has to handle null, which is what getIsScanning returns before any value
   * is set.
   */
  @Bindable
  protected Boolean mIsScanning;

  /**
   * The view model is the main bindable variable. Because it is protected and has no assignment
   * here, only a subclass's setViewModel can fill it.
   */
  @Bindable
  protected XFormEstimateViewModel mViewModel;

  /**
   * The six adapter fields follow the same pattern as the view model field: they are nullable,
   * bindable, read by the getters and written only through the abstract setters.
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
   * The parameters must arrive in exactly this order, because the body maps them one by one onto
   * fields of the same name. Swapping two views of the same type, such as two MaterialButtons,
   * would compile but silently wire the wrong views.
   */
  public ActivityXFormEstimateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XLayoutAppBarSecondaryBinding appBarSecondary, ImageButton btnClearInvoiceItems,
      MaterialButton btnEstimateForm, TextView btnNewItem, TextView btnNewParty,
      ImageButton btnPartySearchByPhone, MaterialButton btnSave, MaterialButton btnShowItemSelector,
      AppCompatImageView btnSyncEstimateNo, MaterialButton btnToggleDeliveryState,
      MaterialButton btnToggleInvoiceNote, MaterialButton btnToggleMoreTransportDetails,
      MaterialButton btnToggleTransportDetails, LinearLayout containerConnectPrinter,
      LinearLayout containerDeliveryState, LinearLayout containerEzoAssistant,
      LinearLayout containerFooterISIF, LinearLayout containerHeaderISIF,
      NestedScrollView containerIF, LinearLayout containerIFSectionI, LinearLayout containerIFSectionII,
      ConstraintLayout containerIS, LinearLayout containerISIF, LinearLayout containerInvoiceNo,
      LinearLayout containerInvoiceNote, LinearLayout containerMoreTransportDetails,
      LinearLayout containerPartySelector, CoordinatorLayout containerRoot,
      LinearLayout containerSalePerson, LinearLayout containerTransportDetails,
      AppCompatAutoCompleteTextView ddSectionBookmark, TextInputEditText etAdditionalCharges,
      TextInputEditText etBarcodeScanner, TextInputEditText etBillDate, TextInputEditText etBillDueDate,
      TextInputEditText etBillTNC, AppCompatAutoCompleteTextView etBillingTerm,
      TextInputEditText etCashDiscount, TextInputEditText etCashDiscountPercent,
      TextInputEditText etDeliveryDate, TextInputEditText etDeliveryLocation,
      AppCompatAutoCompleteTextView etDeliveryState, TextInputEditText etEWayBillDate,
      TextInputEditText etEWayBillNo, TextInputEditText etEstimateNo, TextInputEditText etInvoiceNote,
      TextInputEditText etPartyName, TextInputEditText etPartySearchByPhone,
      TextInputEditText etPurchaseOrderNo, AppCompatAutoCompleteTextView etStaffPerson,
      TextInputEditText etTotalAmount, TextInputEditText etTransportDistance,
      TextInputEditText etTransporterName, TextInputEditText etVehicleNo,
      ExtendedFloatingActionButton fabEzoAssistant, RecyclerView rvItemCategory,
      RecyclerView rvItemSelected, RecyclerView rvItemSelectorDefault,
      RecyclerView rvItemSelectorRestaurant, RecyclerView rvItemSelectorRestaurantImage,
      RecyclerView rvPartySelector, TextInputLayout tilAdditionalCharges, TextInputLayout tilBillDate,
      TextInputLayout tilBillDueDate, TextInputLayout tilBillTNC, TextInputLayout tilBillingTerm,
      TextInputLayout tilCashDiscount, TextInputLayout tilCashDiscountPercent,
      TextInputLayout tilDeliveryDate, TextInputLayout tilDeliveryLocation,
      TextInputLayout tilDeliveryState, TextInputLayout tilEWayBillDate, TextInputLayout tilEWayBillNo,
      TextInputLayout tilInvoiceNo, TextInputLayout tilInvoiceNote, TextInputLayout tilPartyName,
      TextInputLayout tilPartySearchByPhone, TextInputLayout tilPurchaseOrderNo,
      TextInputLayout tilSectionBookmark, TextInputLayout tilStaffPerson,
      TextInputLayout tilTotalAmount, TextInputLayout tilTransportDistance,
      TextInputLayout tilTransporterName, TextInputLayout tilVehicleNo,
      TextView tvBluetoothEnabled, TextView tvClearInvoiceItems, TextView tvLocationEnabled,
      TextView tvPermissionsAllowed, TextView tvPrinterStatus, TextView tvSpokenWords,
      TextView tvSubTotalMain, TextView tvTotal) {
    // Java requires the base constructor to run first. It receives the binding component, the root
    // view and the number of local observable slots, which the base class uses when it tracks
    // changes.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment below only stores the given reference. No null check happens here, so a null
    // passed in would break the @NonNull promise on the field.
    this.appBarSecondary = appBarSecondary;
    this.btnClearInvoiceItems = btnClearInvoiceItems;
    this.btnEstimateForm = btnEstimateForm;
    this.btnNewItem = btnNewItem;
    this.btnNewParty = btnNewParty;
    this.btnPartySearchByPhone = btnPartySearchByPhone;
    this.btnSave = btnSave;
    this.btnShowItemSelector = btnShowItemSelector;
    this.btnSyncEstimateNo = btnSyncEstimateNo;
    this.btnToggleDeliveryState = btnToggleDeliveryState;
    this.btnToggleInvoiceNote = btnToggleInvoiceNote;
    this.btnToggleMoreTransportDetails = btnToggleMoreTransportDetails;
    this.btnToggleTransportDetails = btnToggleTransportDetails;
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
    this.etEstimateNo = etEstimateNo;
    this.etInvoiceNote = etInvoiceNote;
    this.etPartyName = etPartyName;
    this.etPartySearchByPhone = etPartySearchByPhone;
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
    this.tilPartyName = tilPartyName;
    this.tilPartySearchByPhone = tilPartySearchByPhone;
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
    this.tvPermissionsAllowed = tvPermissionsAllowed;
    this.tvPrinterStatus = tvPrinterStatus;
    this.tvSpokenWords = tvSpokenWords;
    this.tvSubTotalMain = tvSubTotalMain;
    this.tvTotal = tvTotal;
  }

  /**
   * The setter is abstract, so whether a new value is stored, when it is stored and how the layout
   * is refreshed all depend on the concrete subclass.
   */
  public abstract void setIsScanning(@Nullable Boolean isScanning);

  @Nullable
  public Boolean getIsScanning() {
    // This returns the field as it stands, which is null if no subclass setter has assigned it.
    return mIsScanning;
  }

  /**
   * Passing null is allowed by the annotation. What the layout shows in that case depends on how
   * its expressions deal with a missing view model.
   */
  public abstract void setViewModel(@Nullable XFormEstimateViewModel viewModel);

  @Nullable
  public XFormEstimateViewModel getViewModel() {
    // This returns the protected field directly. The value matches the last setViewModel call only
    // if the subclass implementation stores it in mViewModel.
    return mViewModel;
  }

  /**
   * The adapter setters, like the view model setter, have no body here. Each getter below simply
   * reads its matching protected field.
   */
  public abstract void setAdapterItemCategoryShortcut(@Nullable XItemCategoryShortcutAdapter adapterItemCategoryShortcut);

  @Nullable
  public XItemCategoryShortcutAdapter getAdapterItemCategoryShortcut() {
    return mAdapterItemCategoryShortcut;
  }

  public abstract void setAdapterItemSelectedDefault(@Nullable XItemSelectedDefaultAdapter adapterItemSelectedDefault);

  @Nullable
  public XItemSelectedDefaultAdapter getAdapterItemSelectedDefault() {
    return mAdapterItemSelectedDefault;
  }

  public abstract void setAdapterItemSelectorDefault(@Nullable XItemSelectorDefaultAdapter adapterItemSelectorDefault);

  @Nullable
  public XItemSelectorDefaultAdapter getAdapterItemSelectorDefault() {
    return mAdapterItemSelectorDefault;
  }

  public abstract void setAdapterItemSelectorRestaurant(@Nullable XItemSelectorRestaurantAdapter adapterItemSelectorRestaurant);

  @Nullable
  public XItemSelectorRestaurantAdapter getAdapterItemSelectorRestaurant() {
    return mAdapterItemSelectorRestaurant;
  }

  public abstract void setAdapterItemSelectorRestaurantImage(@Nullable XItemSelectorRestaurantImageAdapter adapterItemSelectorRestaurantImage);

  @Nullable
  public XItemSelectorRestaurantImageAdapter getAdapterItemSelectorRestaurantImage() {
    return mAdapterItemSelectorRestaurantImage;
  }

  public abstract void setAdapterPartySelector(@Nullable XPartySelectorAdapter adapterPartySelector);

  @Nullable
  public XPartySelectorAdapter getAdapterPartySelector() {
    return mAdapterPartySelector;
  }

  /**
   * This inflates the layout into a new binding, using the default component from DataBindingUtil
   * for the call to the four-argument version. When root is given, the root's layout params come
   * from that parent, and attachToRoot decides whether the new view is also added to it.
   */
  @NonNull
  public static ActivityXFormEstimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This has no parent argument, so the delegated call inflates with a null root and attachToRoot
   * false. The caller must add binding.getRoot() to a parent or content view itself.
   */
  @NonNull
  public static ActivityXFormEstimateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This wraps a view tree that is already inflated rather than creating a new one. The view
   * passed in must come from this layout for the binding to map its fields.
   */
  public static ActivityXFormEstimateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both marked-deprecated inflate overloads fix the layout resource to the estimate form, so the
   * binding type and the layout cannot get out of step. The component argument lets a caller pass
   * a binding component in place of the default one.
   */
  @Deprecated
  @NonNull
  public static ActivityXFormEstimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument on inflateInternal lets the result come back as this binding type
    // without a cast at the call site.
    return ViewDataBinding.<ActivityXFormEstimateBinding>inflateInternal(inflater, R.layout.activity_x_form_estimate, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityXFormEstimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // When the root is null, the inflater cannot build layout params for the top view. Any
    // layout_width or layout_height set on the layout's outermost element is then not applied
    // until the view is added to a parent.
    return ViewDataBinding.<ActivityXFormEstimateBinding>inflateInternal(inflater, R.layout.activity_x_form_estimate, null, false, component);
  }

  @Deprecated
  public static ActivityXFormEstimateBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call returns a general binding for the given layout id, and this cast depends
    // on that layout's binding being a subclass of this class.
    return (ActivityXFormEstimateBinding)bind(component, view, R.layout.activity_x_form_estimate);
  }
}
