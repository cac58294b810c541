/*
 * Holds typed references to the views of the activity_form_estimate layout, plus bindable adapter
 * and view-model slots used by its expressions. The static inflate methods build the view tree
 * from R.layout.activity_form_estimate through ViewDataBinding.inflateInternal, and bind attaches
 * to a tree that already exists. Both then hand back this type. The forms without a component
 * argument pass DataBindingUtil's default component. Every view field is final and set once in the
 * constructor, while the adapter and view-model fields can change later. The setters for those
 * fields are abstract, and the getters only read the protected fields, so what a getter returns
 * depends on the implementing subclass.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.co.cynotix.R;
import in.co.cynotix.ui.adapter.ItemCategoryBookmarkAdapter;
import in.co.cynotix.ui.adapter.ItemSelectedAdapter;
import in.co.cynotix.ui.adapter.ItemSelectorListAdapter;
import in.co.cynotix.ui.adapter.ItemSelectorRestaurantAdapter;
import in.co.cynotix.ui.adapter.ItemSelectorRestaurantImageAdapter;
import in.co.cynotix.ui.adapter.PartySelectorAdapter;
import in.co.cynotix.ui.viewModel.FormEstimateVM;

/**
 * Abstract, so instances come from inflate or bind, which return a concrete subclass that
 * implements the setters and the base class's binding logic.
 */
public abstract class ActivityFormEstimateBinding extends ViewDataBinding {
  /**
   * Typed as a binding rather than a View, so views inside the app bar are reached through this
   * object's own fields.
   */
  @NonNull
  public final LayoutAppBarSecondaryBinding appBarSecondary;

  @NonNull
  public final ImageButton btnClearSelectedItems;

  @NonNull
  public final MaterialButton btnFormDetails;

  @NonNull
  public final TextView btnNewItem;

  @NonNull
  public final TextView btnNewParty;

  @NonNull
  public final TextView btnParcel;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final MaterialButton btnShowItemSelector;

  @NonNull
  public final MaterialButton btnToggleMoreTransportDetails;

  @NonNull
  public final MaterialButton btnToggleTransportDetails;

  @NonNull
  public final LinearLayout containerBarcodeScanner;

  /**
   * A TextInputLayout despite its container prefix, so hint, error and helper text go on this
   * object rather than on an edit text.
   */
  @NonNull
  public final TextInputLayout containerBillNote;

  @NonNull
  public final LinearLayout containerFooterISIF;

  @NonNull
  public final LinearLayout containerHeaderISIF;

  /**
   * One of two scrolling parents here. This one is a NestedScrollView, which can take part in
   * nested scrolling inside the CoordinatorLayout root; containerPartySearcher is a plain
   * ScrollView.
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
  public final LinearLayout containerMoreTransportDetails;

  @NonNull
  public final ScrollView containerPartySearcher;

  @NonNull
  public final LinearLayout containerPartySelector;

  /**
   * Root of the layout as a CoordinatorLayout, which makes it the natural anchor for snackbars and
   * scroll-linked behaviours.
   */
  @NonNull
  public final CoordinatorLayout containerRoot;

  @NonNull
  public final LinearLayout containerTransportDetails;

  /**
   * This and ddPartyCategoryShortcut are auto-complete views rather than buttons, so they show
   * dropdown choices from an ArrayAdapter such as the category-shortcut dropdown adapters held
   * below.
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

  /**
   * Unlike most et fields, this is an auto-complete view and not a TextInputEditText, so it can
   * offer a dropdown list as well as typed text; etDeliveryState and etPartySearch are the same
   * kind.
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

  /**
   * Each RecyclerView here shows nothing until it has both an adapter and a layout manager; the
   * adapter fields below share their names with these lists.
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
   * Outer TextInputLayouts for a few inputs, kept so code can set their error, hint or end icon
   * without walking the view tree.
   */
  @NonNull
  public final TextInputLayout tilAddress;

  @NonNull
  public final TextInputLayout tilBillDueDate;

  @NonNull
  public final TextInputLayout tilBillingTerm;

  @NonNull
  public final TextInputLayout tilPhone;

  @NonNull
  public final TextView tvBillItems;

  @NonNull
  public final TextView tvSubTotalMain;

  @NonNull
  public final TextView tvTotal;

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
  protected PartySelectorAdapter mAdapterPartySelector;

  @Bindable
  protected ArrayAdapter mAdapterState;

  /**
   * View model read by the layout's expressions; it stays null until setVm is called, and
   * expressions that use it see null values until then.
   */
  @Bindable
  protected FormEstimateVM mVm;

  /**
   * Receives every view already located in the inflated tree, in a fixed order that matches the
   * field list. Swapping two arguments of the same type, such as two TextInputEditText values,
   * would compile but wire the wrong views.
   */
  public ActivityFormEstimateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAppBarSecondaryBinding appBarSecondary, ImageButton btnClearSelectedItems,
      MaterialButton btnFormDetails, TextView btnNewItem, TextView btnNewParty, TextView btnParcel,
      MaterialButton btnSave, MaterialButton btnShowItemSelector,
      MaterialButton btnToggleMoreTransportDetails, MaterialButton btnToggleTransportDetails,
      LinearLayout containerBarcodeScanner, TextInputLayout containerBillNote,
      LinearLayout containerFooterISIF, LinearLayout containerHeaderISIF,
      NestedScrollView containerIF, LinearLayout containerIFSectionI,
      LinearLayout containerIFSectionII, ConstraintLayout containerIS, LinearLayout containerISIF,
      LinearLayout containerItemSelected, LinearLayout containerMoreTransportDetails,
      ScrollView containerPartySearcher, LinearLayout containerPartySelector,
      CoordinatorLayout containerRoot, LinearLayout containerTransportDetails,
      AppCompatAutoCompleteTextView ddItemCategoryShortcut,
      AppCompatAutoCompleteTextView ddPartyCategoryShortcut, TextInputEditText etAddress,
      TextInputEditText etBarcodeScanner, TextInputEditText etBillDate,
      TextInputEditText etBillDueDate, TextInputEditText etBillNo, TextInputEditText etBillNote,
      TextInputEditText etBillTNC, AppCompatAutoCompleteTextView etBillingTerm,
      TextInputEditText etCashDiscount, TextInputEditText etCashDiscountPercent,
      TextInputEditText etDeliveryDate, TextInputEditText etDeliveryLocation,
      AppCompatAutoCompleteTextView etDeliveryState, TextInputEditText etEWayBillDate,
      TextInputEditText etEWayBillNo, TextInputEditText etName, TextInputEditText etPartyDob,
      TextInputEditText etPartyName, AppCompatAutoCompleteTextView etPartySearch,
      TextInputEditText etPartySearchByPhone, TextInputEditText etPurchaseOrderNo,
      TextInputEditText etServiceCharge, TextInputEditText etServiceChargePercent,
      TextInputEditText etTotalAmount, TextInputEditText etTransportCharges,
      TextInputEditText etTransportDistance, TextInputEditText etTransporterName,
      TextInputEditText etTransporterVehicleNo, RecyclerView rvItemCategory,
      RecyclerView rvItemSelected, RecyclerView rvItemSelectorList,
      RecyclerView rvItemSelectorRestaurant, RecyclerView rvItemSelectorRestaurantImage,
      RecyclerView rvPartySelector, TextInputLayout tilAddress, TextInputLayout tilBillDueDate,
      TextInputLayout tilBillingTerm, TextInputLayout tilPhone, TextView tvBillItems,
      TextView tvSubTotalMain, TextView tvTotal) {
    // Must run first, as Java requires. It passes the binding component, the root view and the
    // local-field count to ViewDataBinding, which uses the count to size its tracking of
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    // From here on each view argument is stored in its final field. None is checked for null here,
    // even though the fields are marked @NonNull.
    this.appBarSecondary = appBarSecondary;
    this.btnClearSelectedItems = btnClearSelectedItems;
    this.btnFormDetails = btnFormDetails;
    this.btnNewItem = btnNewItem;
    this.btnNewParty = btnNewParty;
    this.btnParcel = btnParcel;
    this.btnSave = btnSave;
    this.btnShowItemSelector = btnShowItemSelector;
    this.btnToggleMoreTransportDetails = btnToggleMoreTransportDetails;
    this.btnToggleTransportDetails = btnToggleTransportDetails;
    this.containerBarcodeScanner = containerBarcodeScanner;
    this.containerBillNote = containerBillNote;
    this.containerFooterISIF = containerFooterISIF;
    this.containerHeaderISIF = containerHeaderISIF;
    this.containerIF = containerIF;
    this.containerIFSectionI = containerIFSectionI;
    this.containerIFSectionII = containerIFSectionII;
    this.containerIS = containerIS;
    this.containerISIF = containerISIF;
    this.containerItemSelected = containerItemSelected;
    this.containerMoreTransportDetails = containerMoreTransportDetails;
    this.containerPartySearcher = containerPartySearcher;
    this.containerPartySelector = containerPartySelector;
    this.containerRoot = containerRoot;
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
    this.etCashDiscount = etCashDiscount;
    this.etCashDiscountPercent = etCashDiscountPercent;
    this.etDeliveryDate = etDeliveryDate;
    this.etDeliveryLocation = etDeliveryLocation;
    this.etDeliveryState = etDeliveryState;
    this.etEWayBillDate = etEWayBillDate;
    this.etEWayBillNo = etEWayBillNo;
    this.etName = etName;
    this.etPartyDob = etPartyDob;
    this.etPartyName = etPartyName;
    this.etPartySearch = etPartySearch;
    this.etPartySearchByPhone = etPartySearchByPhone;
    this.etPurchaseOrderNo = etPurchaseOrderNo;
    this.etServiceCharge = etServiceCharge;
    this.etServiceChargePercent = etServiceChargePercent;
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
    this.tilAddress = tilAddress;
    this.tilBillDueDate = tilBillDueDate;
    this.tilBillingTerm = tilBillingTerm;
    this.tilPhone = tilPhone;
    this.tvBillItems = tvBillItems;
    this.tvSubTotalMain = tvSubTotalMain;
    this.tvTotal = tvTotal;
  }

  /**
   * Abstract, so storing the value and scheduling a rebind are left to the subclass; a null
   * argument is allowed and clears the slot.
   */
  public abstract void setAdapterBillingTerm(@Nullable ArrayAdapter adapterBillingTerm);

  /**
   * Returns the field as it stands, without triggering a rebind, and yields null if the setter has
   * never been called.
   */
  @Nullable
  public ArrayAdapter getAdapterBillingTerm() {
    return mAdapterBillingTerm;
  }

  public abstract void setAdapterItemCategoryShortcut(@Nullable ItemCategoryBookmarkAdapter adapterItemCategoryShortcut);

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
   * Same contract as the adapter setters: the implementation is expected to store the model and
   * refresh the bound views, and null detaches it.
   */
  public abstract void setVm(@Nullable FormEstimateVM vm);

  /**
   * Returns the current model or null. Callers must check for null before use, because nothing
   * here sets a default.
   */
  @Nullable
  public FormEstimateVM getVm() {
    return mVm;
  }

  /**
   * Simplest entry point: delegates with the default component and no parent. The root is
   * therefore not attached anywhere, and the caller must place it, for example with
   * setContentView(getRoot()).
   */
  @NonNull
  public static ActivityFormEstimateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the parent for the root's layout parameters. When attachToParent is true, the root is
   * also added to that parent. With a null parent, attachToParent has no effect.
   */
  @NonNull
  public static ActivityFormEstimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Full form that the other inflate methods reach. The component is typed Object and may be null;
   * it is forwarded unchanged to the binding base class, which uses it to look up custom binding
   * adapters.
   */
  @NonNull
  @Deprecated
  public static ActivityFormEstimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id ties this binding to activity_form_estimate. inflateInternal inflates that
    // layout and returns the binding for it, which the type argument casts to this class.
    return ViewDataBinding.<ActivityFormEstimateBinding>inflateInternal(inflater, R.layout.activity_form_estimate, parent, attachToParent, component);
  }

  /**
   * Deprecated variant with no parent. It serves the single-argument inflate above and passes null
   * and false for the parent and the attach flag.
   */
  @NonNull
  @Deprecated
  public static ActivityFormEstimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent means the layout_width and layout_height of the XML root are
    // not applied by LayoutInflater. The container that later receives getRoot() supplies those
    // parameters.
    return ViewDataBinding.<ActivityFormEstimateBinding>inflateInternal(inflater, R.layout.activity_form_estimate, null, false, component);
  }

  /**
   * For a view tree that was inflated some other way, for instance by setContentView with this
   * layout id; it delegates with the default component.
   */
  public static ActivityFormEstimateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that accepts an explicit component, typed Object and allowed to be null, for
   * custom binding adapters.
   */
  @Deprecated
  public static ActivityFormEstimateBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind receives the layout id so it knows which binding to build for the view.
    // The result is cast to this type, so the view must be the root of activity_form_estimate.
    return (ActivityFormEstimateBinding)bind(component, view, R.layout.activity_form_estimate);
  }
}
