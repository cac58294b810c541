/*
 * Declares the binding type for the item form layout. It holds final, non-null references to the
 * views it exposes, plus the nested app bar binding and a bindable XFormItemViewModel slot.
 * Callers get an instance from one of the inflate overloads, which all pass
 * R.layout.activity_x_form_item to inflateInternal, or from bind on a root that was already
 * inflated. A concrete subclass supplies the views to the constructor and implements setViewModel.
 * getViewModel only returns mViewModel, so it reflects whatever the subclass stored there, and it
 * is null before anything has been stored.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.co.cynotix.R;
import in.co.cynotix.xapp.viewModel.XFormItemViewModel;

public abstract class ActivityXFormItemBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included app bar layout rather than a View, so the app bar's own
   * views are reached through this object.
   */
  @NonNull
  public final XLayoutAppBarSecondaryBinding appBarSecondary;

  /**
   * Five MaterialButtons follow. Four of them are named btnToggle and match the LinearLayout
   * container fields further down by name. This class only stores the references and attaches no
   * listeners, so any show or hide behaviour is set up by whoever holds the binding.
   */
  @NonNull
  public final MaterialButton btnToggleGstAndTax;

  @NonNull
  public final MaterialButton btnToggleInventoryDetails;

  @NonNull
  public final MaterialButton btnToggleProductDetails;

  @NonNull
  public final MaterialButton btnToggleProductDisplay;

  @NonNull
  public final MaterialButton btnUploadItemImagesShortcut;

  /**
   * Typed as a NestedScrollView. The other fields whose names start with container are typed as
   * LinearLayout or CardView.
   */
  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final LinearLayout containerGstAndTax;

  @NonNull
  public final LinearLayout containerInventoryDetails;

  /**
   * There are five CardView image containers: one without a number and four numbered 1 to 4. Each
   * pairs by suffix with an ImageView field further down.
   */
  @NonNull
  public final CardView containerItemImage;

  @NonNull
  public final CardView containerItemImage1;

  @NonNull
  public final CardView containerItemImage2;

  @NonNull
  public final CardView containerItemImage3;

  @NonNull
  public final CardView containerItemImage4;

  /**
   * No btnToggle field matches this container by name, unlike the four other LinearLayout
   * containers.
   */
  @NonNull
  public final LinearLayout containerItemPriceVariation;

  @NonNull
  public final LinearLayout containerProductDetails;

  @NonNull
  public final LinearLayout containerProductDisplay;

  /**
   * The editable inputs start here. Most are TextInputEditText, and each one pairs by name with a
   * til field further down.
   */
  @NonNull
  public final TextInputEditText etAcSalePrice;

  @NonNull
  public final TextInputEditText etBarCode;

  /**
   * This is an AppCompatAutoCompleteTextView, as are etItemCategory, etSellPriceUnit and etTax.
   * Their suggestions come from an adapter set on the view, not from this class.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView etBulkPurchaseUnit;

  @NonNull
  public final TextInputEditText etBulkPurchaseUnitRatio;

  @NonNull
  public final TextInputEditText etCess;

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
  public final TextInputEditText etNonAcSalePrice;

  @NonNull
  public final TextInputEditText etOnlineDeliverySalePrice;

  @NonNull
  public final TextInputEditText etOpeningStock;

  @NonNull
  public final TextInputEditText etProductStorageLocation;

  @NonNull
  public final TextInputEditText etPurchasePrice;

  @NonNull
  public final TextInputEditText etRetailSaleUnitRatio;

  @NonNull
  public final TextInputEditText etSalePrice;

  @NonNull
  public final AppCompatAutoCompleteTextView etSellPriceUnit;

  @NonNull
  public final AppCompatAutoCompleteTextView etTax;

  @NonNull
  public final ExtendedFloatingActionButton fabSave;

  @NonNull
  public final ImageView ivItemImage;

  @NonNull
  public final ImageView ivItemImage1;

  @NonNull
  public final ImageView ivItemImage2;

  @NonNull
  public final ImageView ivItemImage3;

  @NonNull
  public final ImageView ivItemImage4;

  /**
   * There are six RadioButtons in three pairs by name. The binding holds no RadioGroup field, so
   * whether each pair is exclusive is decided by the layout.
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
   * These are the TextInputLayout wrappers, 21 of them, one for each of the 21 et fields by name.
   * The Material library shows a field's error and hint on the wrapper, not on the edit text
   * inside it.
   */
  @NonNull
  public final TextInputLayout tilAcSalePrice;

  @NonNull
  public final TextInputLayout tilBarCode;

  @NonNull
  public final TextInputLayout tilBulkPurchaseUnit;

  @NonNull
  public final TextInputLayout tilBulkPurchaseUnitRatio;

  @NonNull
  public final TextInputLayout tilCess;

  @NonNull
  public final TextInputLayout tilHsn;

  @NonNull
  public final TextInputLayout tilItemCategory;

  @NonNull
  public final TextInputLayout tilItemCode;

  @NonNull
  public final TextInputLayout tilItemDescription;

  @NonNull
  public final TextInputLayout tilLowStockAlert;

  @NonNull
  public final TextInputLayout tilMrp;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextInputLayout tilNonAcSalePrice;

  @NonNull
  public final TextInputLayout tilOnlineDeliverySalePrice;

  @NonNull
  public final TextInputLayout tilOpeningStock;

  @NonNull
  public final TextInputLayout tilProductStorageLocation;

  @NonNull
  public final TextInputLayout tilPurchasePrice;

  @NonNull
  public final TextInputLayout tilRetailSaleUnitRatio;

  @NonNull
  public final TextInputLayout tilSalePrice;

  @NonNull
  public final TextInputLayout tilSellPriceUnit;

  @NonNull
  public final TextInputLayout tilTax;

  @Bindable
  protected XFormItemViewModel mViewModel;

  /**
   * Parameters come in alphabetical order of field name, and the subclass passes them
   * positionally. Adding or renaming a view with an id therefore changes this signature and the
   * call that feeds it. _localFieldCount is forwarded unchanged to ViewDataBinding, telling it how
   * many observable fields the subclass tracks.
   */
  public ActivityXFormItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XLayoutAppBarSecondaryBinding appBarSecondary, MaterialButton btnToggleGstAndTax,
      MaterialButton btnToggleInventoryDetails, MaterialButton btnToggleProductDetails,
      MaterialButton btnToggleProductDisplay, MaterialButton btnUploadItemImagesShortcut,
      NestedScrollView container, LinearLayout containerGstAndTax,
      LinearLayout containerInventoryDetails, CardView containerItemImage,
      CardView containerItemImage1, CardView containerItemImage2, CardView containerItemImage3,
      CardView containerItemImage4, LinearLayout containerItemPriceVariation,
      LinearLayout containerProductDetails, LinearLayout containerProductDisplay,
      TextInputEditText etAcSalePrice, TextInputEditText etBarCode,
      AppCompatAutoCompleteTextView etBulkPurchaseUnit, TextInputEditText etBulkPurchaseUnitRatio,
      TextInputEditText etCess, TextInputEditText etHsn,
      AppCompatAutoCompleteTextView etItemCategory, TextInputEditText etItemCode,
      TextInputEditText etItemDescription, TextInputEditText etLowStockAlert, TextInputEditText etMrp,
      TextInputEditText etName, TextInputEditText etNonAcSalePrice,
      TextInputEditText etOnlineDeliverySalePrice, TextInputEditText etOpeningStock,
      TextInputEditText etProductStorageLocation, TextInputEditText etPurchasePrice,
      TextInputEditText etRetailSaleUnitRatio, TextInputEditText etSalePrice,
      AppCompatAutoCompleteTextView etSellPriceUnit, AppCompatAutoCompleteTextView etTax,
      ExtendedFloatingActionButton fabSave, ImageView ivItemImage, ImageView ivItemImage1,
      ImageView ivItemImage2, ImageView ivItemImage3, ImageView ivItemImage4,
      RadioButton rbItemTypeProduct, RadioButton rbItemTypeService, RadioButton rbOnlineDukanNo,
      RadioButton rbOnlineDukanYes, RadioButton rbWithTax, RadioButton rbWithoutTax,
      TextInputLayout tilAcSalePrice, TextInputLayout tilBarCode, TextInputLayout tilBulkPurchaseUnit,
      TextInputLayout tilBulkPurchaseUnitRatio, TextInputLayout tilCess, TextInputLayout tilHsn,
      TextInputLayout tilItemCategory, TextInputLayout tilItemCode, TextInputLayout tilItemDescription,
      TextInputLayout tilLowStockAlert, TextInputLayout tilMrp, TextInputLayout tilName,
      TextInputLayout tilNonAcSalePrice, TextInputLayout tilOnlineDeliverySalePrice,
      TextInputLayout tilOpeningStock, TextInputLayout tilProductStorageLocation,
      TextInputLayout tilPurchasePrice, TextInputLayout tilRetailSaleUnitRatio,
      TextInputLayout tilSalePrice, TextInputLayout tilSellPriceUnit, TextInputLayout tilTax) {
    // The base constructor must run first. Each assignment below sets a final field exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarSecondary = appBarSecondary;
    this.btnToggleGstAndTax = btnToggleGstAndTax;
    this.btnToggleInventoryDetails = btnToggleInventoryDetails;
    this.btnToggleProductDetails = btnToggleProductDetails;
    this.btnToggleProductDisplay = btnToggleProductDisplay;
    this.btnUploadItemImagesShortcut = btnUploadItemImagesShortcut;
    this.container = container;
    this.containerGstAndTax = containerGstAndTax;
    this.containerInventoryDetails = containerInventoryDetails;
    this.containerItemImage = containerItemImage;
    this.containerItemImage1 = containerItemImage1;
    this.containerItemImage2 = containerItemImage2;
    this.containerItemImage3 = containerItemImage3;
    this.containerItemImage4 = containerItemImage4;
    this.containerItemPriceVariation = containerItemPriceVariation;
    this.containerProductDetails = containerProductDetails;
    this.containerProductDisplay = containerProductDisplay;
    this.etAcSalePrice = etAcSalePrice;
    this.etBarCode = etBarCode;
    this.etBulkPurchaseUnit = etBulkPurchaseUnit;
    this.etBulkPurchaseUnitRatio = etBulkPurchaseUnitRatio;
    this.etCess = etCess;
    this.etHsn = etHsn;
    this.etItemCategory = etItemCategory;
    this.etItemCode = etItemCode;
    this.etItemDescription = etItemDescription;
    this.etLowStockAlert = etLowStockAlert;
    this.etMrp = etMrp;
    this.etName = etName;
    this.etNonAcSalePrice = etNonAcSalePrice;
    this.etOnlineDeliverySalePrice = etOnlineDeliverySalePrice;
    this.etOpeningStock = etOpeningStock;
    this.etProductStorageLocation = etProductStorageLocation;
    this.etPurchasePrice = etPurchasePrice;
    this.etRetailSaleUnitRatio = etRetailSaleUnitRatio;
    this.etSalePrice = etSalePrice;
    this.etSellPriceUnit = etSellPriceUnit;
    this.etTax = etTax;
    this.fabSave = fabSave;
    this.ivItemImage = ivItemImage;
    this.ivItemImage1 = ivItemImage1;
    this.ivItemImage2 = ivItemImage2;
    this.ivItemImage3 = ivItemImage3;
    this.ivItemImage4 = ivItemImage4;
    this.rbItemTypeProduct = rbItemTypeProduct;
    this.rbItemTypeService = rbItemTypeService;
    this.rbOnlineDukanNo = rbOnlineDukanNo;
    this.rbOnlineDukanYes = rbOnlineDukanYes;
    this.rbWithTax = rbWithTax;
    this.rbWithoutTax = rbWithoutTax;
    this.tilAcSalePrice = tilAcSalePrice;
    this.tilBarCode = tilBarCode;
    this.tilBulkPurchaseUnit = tilBulkPurchaseUnit;
    this.tilBulkPurchaseUnitRatio = tilBulkPurchaseUnitRatio;
    this.tilCess = tilCess;
    this.tilHsn = tilHsn;
    this.tilItemCategory = tilItemCategory;
    this.tilItemCode = tilItemCode;
    this.tilItemDescription = tilItemDescription;
    this.tilLowStockAlert = tilLowStockAlert;
    this.tilMrp = tilMrp;
    this.tilName = tilName;
    this.tilNonAcSalePrice = tilNonAcSalePrice;
    this.tilOnlineDeliverySalePrice = tilOnlineDeliverySalePrice;
    this.tilOpeningStock = tilOpeningStock;
    this.tilProductStorageLocation = tilProductStorageLocation;
    this.tilPurchasePrice = tilPurchasePrice;
    this.tilRetailSaleUnitRatio = tilRetailSaleUnitRatio;
    this.tilSalePrice = tilSalePrice;
    this.tilSellPriceUnit = tilSellPriceUnit;
    this.tilTax = tilTax;
  }

  /**
   * Abstract, so the concrete binding decides how the value is stored and whether a rebind is
   * requested.
   */
  public abstract void setViewModel(@Nullable XFormItemViewModel viewModel);

  @Nullable
  public XFormItemViewModel getViewModel() {
    // Returns the stored reference as it is, or null if no view model has been stored.
    return mViewModel;
  }

  @NonNull
  public static ActivityXFormItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the component overload with the default component. That overload inflates with no
    // parent and attachToRoot false, so LayoutInflater ignores the layout_ attributes on the
    // layout's root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityXFormItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is also added to root. When it is false, root
    // still supplies the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXFormItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload and the next one are the only ones that call inflateInternal with the layout
    // id; the other inflate overloads delegate to them.
    return ViewDataBinding.<ActivityXFormItemBinding>inflateInternal(inflater, R.layout.activity_x_form_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityXFormItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityXFormItemBinding>inflateInternal(inflater, R.layout.activity_x_form_item, null, false, component);
  }

  public static ActivityXFormItemBinding bind(@NonNull View view) {
    // view should be the root of a hierarchy inflated from activity_x_form_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXFormItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id, so the binding returned for view is the one for
    // activity_x_form_item.
    return (ActivityXFormItemBinding)bind(component, view, R.layout.activity_x_form_item);
  }
}
