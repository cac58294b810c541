/*
 * Holds typed references to the views of the activity_form_item layout, together with four
 * ArrayAdapter values and a FormItemVM that the layout binds against. Callers get an instance from
 * inflate, which builds the view tree from R.layout.activity_form_item, or from bind, which
 * attaches to a view tree already built from that layout. Both paths end in ViewDataBinding
 * helpers that return a concrete subclass typed as this class. The caller then pushes values in
 * through the abstract setters. The getters only return the protected fields, so they report a
 * value only once a subclass setter has stored one.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.co.cynotix.R;
import in.co.cynotix.ui.viewModel.FormItemVM;

/**
 * Abstract because the setters for the bindable values have no body here. A concrete subclass
 * supplies storing and rebinding, and the static factories hand back that subclass.
 */
public abstract class ActivityFormItemBinding extends ViewDataBinding {
  /**
   * The included app bar is exposed as its own binding object rather than a plain view, so its
   * views and variables are reached through that object.
   */
  @NonNull
  public final LayoutAppBarSecondaryBinding appBarSecondary;

  @NonNull
  public final MaterialButton btnToggleGstAndTax;

  @NonNull
  public final MaterialButton btnToggleInventoryDetails;

  @NonNull
  public final MaterialButton btnToggleProductDetails;

  @NonNull
  public final MaterialButton btnToggleProductDisplay;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final LinearLayout containerGstAndTax;

  @NonNull
  public final LinearLayout containerImages;

  @NonNull
  public final LinearLayout containerInventoryDetails;

  @NonNull
  public final LinearLayout containerItemPriceVariation;

  @NonNull
  public final LinearLayout containerProductDetails;

  @NonNull
  public final LinearLayout containerProductDisplay;

  @NonNull
  public final TextInputEditText etAcSellPrice;

  @NonNull
  public final TextInputEditText etBarCode;

  /**
   * Each of the five barcode fields, etBarCode through etBarCode5, is a distinct view with its own
   * reference; nothing here groups them.
   */
  @NonNull
  public final TextInputEditText etBarCode2;

  @NonNull
  public final TextInputEditText etBarCode3;

  @NonNull
  public final TextInputEditText etBarCode4;

  @NonNull
  public final TextInputEditText etBarCode5;

  /**
   * This is one of the four AppCompatAutoCompleteTextView fields (with etItemCategory,
   * etSellPriceUnit and etTax) that can take a dropdown adapter. The layout decides which of the
   * four adapters below each one receives.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView etBulkPurchaseUnit;

  @NonNull
  public final TextInputEditText etBulkPurchaseUnitRatio;

  @NonNull
  public final TextInputEditText etCess;

  @NonNull
  public final TextInputEditText etExpiryDate;

  @NonNull
  public final TextInputEditText etHsn;

  @NonNull
  public final AppCompatAutoCompleteTextView etItemCategory;

  @NonNull
  public final TextInputEditText etItemCode;

  @NonNull
  public final TextInputEditText etItemDescription;

  @NonNull
  public final TextInputEditText etLowStockAlert;

  @NonNull
  public final TextInputEditText etMrp;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etNonAcSellPrice;

  @NonNull
  public final TextInputEditText etOnlineDeliverySellPrice;

  @NonNull
  public final TextInputEditText etOnlineSellPrice;

  @NonNull
  public final TextInputEditText etProductStorageLocation;

  @NonNull
  public final TextInputEditText etPurchasePrice;

  @NonNull
  public final TextInputEditText etRetailSaleUnitRatio;

  @NonNull
  public final TextInputEditText etSellPrice;

  @NonNull
  public final AppCompatAutoCompleteTextView etSellPriceUnit;

  @NonNull
  public final AppCompatAutoCompleteTextView etTax;

  @NonNull
  public final ExtendedFloatingActionButton fabSave;

  @NonNull
  public final ImageView ivUploadImage;

  /**
   * The radio buttons come in pairs: product/service, online yes/no and with/without tax. This
   * class keeps no record of which button is checked, so the choice has to be read from the views
   * themselves.
   */
  @NonNull
  public final RadioButton rbItemTypeProduct;

  @NonNull
  public final RadioButton rbItemTypeService;

  @NonNull
  public final RadioButton rbOnlineDukanNo;

  @NonNull
  public final RadioButton rbOnlineDukanYes;

  @NonNull
  public final RadioButton rbWithTax;

  @NonNull
  public final RadioButton rbWithoutTax;

  /**
   * Only four inputs have a TextInputLayout wrapper referenced here. Hints or errors on any other
   * field have no wrapper to go through.
   */
  @NonNull
  public final TextInputLayout tilBulkPurchaseUnitRatio;

  @NonNull
  public final TextInputLayout tilItemDescription;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextInputLayout tilRetailSaleUnitRatio;

  /**
   * Protected so that a subclass can write it. Each bindable field stays null until something
   * assigns it, and its getter returns it unchanged.
   */
  @Bindable
  protected ArrayAdapter mAdapterCategory;

  @Bindable
  protected ArrayAdapter mAdapterPrimaryUnit;

  @Bindable
  protected ArrayAdapter mAdapterSecondaryUnit;

  @Bindable
  protected ArrayAdapter mAdapterTax;

  @Bindable
  protected FormItemVM mVm;

  /**
   * Receives every view already located by the subclass and stores each in a final field, so the
   * references never change for the life of the binding. _localFieldCount is passed straight to
   * ViewDataBinding, which uses it to size the set of observable sources the subclass tracks.
   */
  public ActivityFormItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAppBarSecondaryBinding appBarSecondary, MaterialButton btnToggleGstAndTax,
      MaterialButton btnToggleInventoryDetails, MaterialButton btnToggleProductDetails,
      MaterialButton btnToggleProductDisplay, NestedScrollView container,
      LinearLayout containerGstAndTax, LinearLayout containerImages,
      LinearLayout containerInventoryDetails, LinearLayout containerItemPriceVariation,
      LinearLayout containerProductDetails, LinearLayout containerProductDisplay,
      TextInputEditText etAcSellPrice, TextInputEditText etBarCode, TextInputEditText etBarCode2,
      TextInputEditText etBarCode3, TextInputEditText etBarCode4, TextInputEditText etBarCode5,
      AppCompatAutoCompleteTextView etBulkPurchaseUnit, TextInputEditText etBulkPurchaseUnitRatio,
      TextInputEditText etCess, TextInputEditText etExpiryDate, TextInputEditText etHsn,
      AppCompatAutoCompleteTextView etItemCategory, TextInputEditText etItemCode,
      TextInputEditText etItemDescription, TextInputEditText etLowStockAlert,
      TextInputEditText etMrp, TextInputEditText etName, TextInputEditText etNonAcSellPrice,
      TextInputEditText etOnlineDeliverySellPrice, TextInputEditText etOnlineSellPrice,
      TextInputEditText etProductStorageLocation, TextInputEditText etPurchasePrice,
      TextInputEditText etRetailSaleUnitRatio, TextInputEditText etSellPrice,
      AppCompatAutoCompleteTextView etSellPriceUnit, AppCompatAutoCompleteTextView etTax,
      ExtendedFloatingActionButton fabSave, ImageView ivUploadImage,
      RadioButton rbItemTypeProduct, RadioButton rbItemTypeService, RadioButton rbOnlineDukanNo,
      RadioButton rbOnlineDukanYes, RadioButton rbWithTax, RadioButton rbWithoutTax,
      TextInputLayout tilBulkPurchaseUnitRatio, TextInputLayout tilItemDescription,
      TextInputLayout tilName, TextInputLayout tilRetailSaleUnitRatio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarSecondary = appBarSecondary;
    this.btnToggleGstAndTax = btnToggleGstAndTax;
    this.btnToggleInventoryDetails = btnToggleInventoryDetails;
    this.btnToggleProductDetails = btnToggleProductDetails;
    this.btnToggleProductDisplay = btnToggleProductDisplay;
    this.container = container;
    this.containerGstAndTax = containerGstAndTax;
    this.containerImages = containerImages;
    this.containerInventoryDetails = containerInventoryDetails;
    this.containerItemPriceVariation = containerItemPriceVariation;
    this.containerProductDetails = containerProductDetails;
    this.containerProductDisplay = containerProductDisplay;
    this.etAcSellPrice = etAcSellPrice;
    this.etBarCode = etBarCode;
    this.etBarCode2 = etBarCode2;
    this.etBarCode3 = etBarCode3;
    this.etBarCode4 = etBarCode4;
    this.etBarCode5 = etBarCode5;
    this.etBulkPurchaseUnit = etBulkPurchaseUnit;
    this.etBulkPurchaseUnitRatio = etBulkPurchaseUnitRatio;
    this.etCess = etCess;
    this.etExpiryDate = etExpiryDate;
    this.etHsn = etHsn;
    this.etItemCategory = etItemCategory;
    this.etItemCode = etItemCode;
    this.etItemDescription = etItemDescription;
    this.etLowStockAlert = etLowStockAlert;
    this.etMrp = etMrp;
    this.etName = etName;
    this.etNonAcSellPrice = etNonAcSellPrice;
    this.etOnlineDeliverySellPrice = etOnlineDeliverySellPrice;
    this.etOnlineSellPrice = etOnlineSellPrice;
    this.etProductStorageLocation = etProductStorageLocation;
    this.etPurchasePrice = etPurchasePrice;
    this.etRetailSaleUnitRatio = etRetailSaleUnitRatio;
    this.etSellPrice = etSellPrice;
    this.etSellPriceUnit = etSellPriceUnit;
    this.etTax = etTax;
    this.fabSave = fabSave;
    this.ivUploadImage = ivUploadImage;
    this.rbItemTypeProduct = rbItemTypeProduct;
    this.rbItemTypeService = rbItemTypeService;
    this.rbOnlineDukanNo = rbOnlineDukanNo;
    this.rbOnlineDukanYes = rbOnlineDukanYes;
    this.rbWithTax = rbWithTax;
    this.rbWithoutTax = rbWithoutTax;
    this.tilBulkPurchaseUnitRatio = tilBulkPurchaseUnitRatio;
    this.tilItemDescription = tilItemDescription;
    this.tilName = tilName;
    this.tilRetailSaleUnitRatio = tilRetailSaleUnitRatio;
  }

  /**
   * Has no body here, so what a set does lives in the subclass. getAdapterCategory only reads
   * mAdapterCategory and returns null until something assigns it.
   */
  public abstract void setAdapterCategory(@Nullable ArrayAdapter adapterCategory);

  @Nullable
  public ArrayAdapter getAdapterCategory() {
    return mAdapterCategory;
  }

  public abstract void setAdapterPrimaryUnit(@Nullable ArrayAdapter adapterPrimaryUnit);

  @Nullable
  public ArrayAdapter getAdapterPrimaryUnit() {
    return mAdapterPrimaryUnit;
  }

  public abstract void setAdapterSecondaryUnit(@Nullable ArrayAdapter adapterSecondaryUnit);

  @Nullable
  public ArrayAdapter getAdapterSecondaryUnit() {
    return mAdapterSecondaryUnit;
  }

  public abstract void setAdapterTax(@Nullable ArrayAdapter adapterTax);

  @Nullable
  public ArrayAdapter getAdapterTax() {
    return mAdapterTax;
  }

  /**
   * The view model variable follows the same pattern as the adapters: the subclass supplies the
   * setter, and getVm returns whatever mVm holds.
   */
  public abstract void setVm(@Nullable FormItemVM vm);

  @Nullable
  public FormItemVM getVm() {
    return mVm;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot true the new tree is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityFormItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityFormItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, yet the two forwarding overloads end here. It hands the layout id to
   * inflateInternal, which inflates the layout and wraps the result in the binding class
   * registered for it.
   */
  @NonNull
  @Deprecated
  public static ActivityFormItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFormItemBinding>inflateInternal(inflater, R.layout.activity_form_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFormItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFormItemBinding>inflateInternal(inflater, R.layout.activity_form_item, null, false, component);
  }

  /**
   * Meant for a view tree already inflated from activity_form_item. The cast in the two-argument
   * overload relies on bind resolving the binding through that same layout id.
   */
  public static ActivityFormItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFormItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFormItemBinding)bind(component, view, R.layout.activity_form_item);
  }
}
