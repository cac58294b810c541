/*
 * Typed data-binding handle for the activity_app_setup layout. It holds one final, non-null
 * reference per captured view and declares no bindable variables. A subclass constructor passes
 * the views in. The static inflate overloads route through ViewDataBinding.inflateInternal with
 * the layout id, and the bind overloads through ViewDataBinding.bind, each filling in
 * DataBindingUtil's default component when none is passed. Callers reach the widgets through these
 * fields instead of looking them up by id.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.co.cynotix.R;

public abstract class ActivityAppSetupBinding extends ViewDataBinding {
  /**
   * ShownImage and TvPowerOnPrinter keep their capitalised names and are both TextViews. They come
   * first because the members are sorted by name, with uppercase letters ahead of lowercase.
   */
  @NonNull
  public final TextView ShownImage;

  @NonNull
  public final TextView TvPowerOnPrinter;

  @NonNull
  public final LinearLayout billPrinter;

  /**
   * btnBack is a TextView rather than a Button, as are btnNo1 to btnNo6, btnYes1 to btnYes6,
   * btnSkip1, btnskip2 and btnskip3. Clicks on them go through View.setOnClickListener, as for any
   * view, and they have no button-specific API.
   */
  @NonNull
  public final TextView btnBack;

  /**
   * The btnNext* group, btnPaperAdded, btnSaleInvoice and btnSave1 are MaterialButton, so Material
   * calls such as setIcon or setStrokeWidth apply to them.
   */
  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialButton btnNextAc;

  @NonNull
  public final MaterialButton btnNextAddress;

  @NonNull
  public final MaterialButton btnNextLogo;

  @NonNull
  public final MaterialButton btnNextName;

  @NonNull
  public final MaterialButton btnNextNonAc;

  @NonNull
  public final MaterialButton btnNextPhone;

  @NonNull
  public final MaterialButton btnNextUPI;

  @NonNull
  public final TextView btnNo1;

  @NonNull
  public final TextView btnNo2;

  @NonNull
  public final TextView btnNo3;

  @NonNull
  public final TextView btnNo4;

  @NonNull
  public final TextView btnNo5;

  @NonNull
  public final TextView btnNo6;

  @NonNull
  public final MaterialButton btnPaperAdded;

  @NonNull
  public final MaterialButton btnSaleInvoice;

  @NonNull
  public final MaterialButton btnSave1;

  @NonNull
  public final TextView btnSkip1;

  @NonNull
  public final TextView btnYes1;

  @NonNull
  public final TextView btnYes2;

  @NonNull
  public final TextView btnYes3;

  @NonNull
  public final TextView btnYes4;

  @NonNull
  public final TextView btnYes5;

  @NonNull
  public final TextView btnYes6;

  @NonNull
  public final TextView btnskip2;

  @NonNull
  public final TextView btnskip3;

  /**
   * connected is a plain android.widget.Button, unlike the MaterialButton fields, so Material-only
   * setters are not available on it.
   */
  @NonNull
  public final Button connected;

  /**
   * contactIcon and contactIcon2 are TextInputLayout containers. Hints and errors are set on the
   * layout itself, while the typed text lives in a child edit field.
   */
  @NonNull
  public final TextInputLayout contactIcon;

  @NonNull
  public final TextInputLayout contactIcon2;

  @NonNull
  public final LinearLayout containerBusinessType;

  /**
   * containerClothingShop, containerKiranaSuperMart, containerOthers and containerRestaurantSelect
   * are AppCompatImageButton, not LinearLayout like the other container* fields. They therefore
   * show an image and cannot hold child views.
   */
  @NonNull
  public final AppCompatImageButton containerClothingShop;

  @NonNull
  public final AppCompatImageButton containerKiranaSuperMart;

  @NonNull
  public final AppCompatImageButton containerOthers;

  @NonNull
  public final LinearLayout containerPagePermissions;

  @NonNull
  public final LinearLayout containerPagePrinterConnected;

  @NonNull
  public final LinearLayout containerPageTestSuccess;

  @NonNull
  public final LinearLayout containerPrinterView;

  @NonNull
  public final LinearLayout containerRecyclerView;

  @NonNull
  public final AppCompatImageButton containerRestaurantSelect;

  @NonNull
  public final LinearLayout containerTestFailure;

  @NonNull
  public final TextInputEditText etName;

  /**
   * etPartyCategory is an AutoCompleteTextView, which shows a suggestion dropdown only after an
   * adapter has been set on it.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView etPartyCategory;

  @NonNull
  public final TextView gifText;

  /**
   * imageView and img are the only image views here. ShownImage, gifText and tvimg are TextViews
   * and take text, not drawables set through setImage calls.
   */
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView img;

  /**
   * Every ll* field is a LinearLayout. Calling setVisibility on one also hides or shows all of its
   * children.
   */
  @NonNull
  public final LinearLayout llBusinessAcSeatingArea;

  @NonNull
  public final LinearLayout llBusinessAcTables;

  @NonNull
  public final LinearLayout llBusinessAddStaff;

  @NonNull
  public final LinearLayout llBusinessAddress;

  @NonNull
  public final LinearLayout llBusinessLogo;

  @NonNull
  public final LinearLayout llBusinessName;

  @NonNull
  public final LinearLayout llBusinessNonAcTables;

  @NonNull
  public final LinearLayout llBusinessPhoneno;

  @NonNull
  public final LinearLayout llBusinessPrinterConnectedAgain;

  @NonNull
  public final LinearLayout llBusinessStaffSetUp;

  @NonNull
  public final LinearLayout llBusinessStaffSetUpMore;

  @NonNull
  public final LinearLayout llBusinessTableWiseBilling;

  @NonNull
  public final LinearLayout llBusinessType;

  @NonNull
  public final LinearLayout llBusinessUpiId;

  /**
   * Each RecyclerView shows no rows until it has both an adapter and a LayoutManager.
   */
  @NonNull
  public final RecyclerView rvKnownBluetoothDeviceList;

  @NonNull
  public final RecyclerView rvUnknownBluetoothDeviceList;

  @NonNull
  public final LinearLayout staffSetup;

  /**
   * These are framework android.widget.Switch views. Their state is read with isChecked and
   * watched with setOnCheckedChangeListener, and changing the checked state does not by itself
   * change any system setting.
   */
  @NonNull
  public final Switch swTurnOnBluetooth;

  @NonNull
  public final Switch swTurnOnLocation;

  @NonNull
  public final TextView tvBluetooth;

  @NonNull
  public final TextView tvClothingShop;

  @NonNull
  public final TextView tvCongratulations;

  @NonNull
  public final TextView tvContainerOthers;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvGenerateBillsAsParTable;

  @NonNull
  public final TextView tvKiranaSuperMart;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvRestaurant;

  @NonNull
  public final TextView tvTableWiseBilling;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvimg;

  /**
   * The parameters are positional and many share a type, since dozens are TextView or
   * LinearLayout. A swapped argument still compiles but wires the wrong view to a field, so
   * callers must match this name-sorted order exactly.
   */
  public ActivityAppSetupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ShownImage, TextView TvPowerOnPrinter, LinearLayout billPrinter, TextView btnBack,
      MaterialButton btnNext, MaterialButton btnNextAc, MaterialButton btnNextAddress,
      MaterialButton btnNextLogo, MaterialButton btnNextName, MaterialButton btnNextNonAc,
      MaterialButton btnNextPhone, MaterialButton btnNextUPI, TextView btnNo1, TextView btnNo2,
      TextView btnNo3, TextView btnNo4, TextView btnNo5, TextView btnNo6,
      MaterialButton btnPaperAdded, MaterialButton btnSaleInvoice, MaterialButton btnSave1,
      TextView btnSkip1, TextView btnYes1, TextView btnYes2, TextView btnYes3, TextView btnYes4,
      TextView btnYes5, TextView btnYes6, TextView btnskip2, TextView btnskip3, Button connected,
      TextInputLayout contactIcon, TextInputLayout contactIcon2, LinearLayout containerBusinessType,
      AppCompatImageButton containerClothingShop, AppCompatImageButton containerKiranaSuperMart,
      AppCompatImageButton containerOthers, LinearLayout containerPagePermissions,
      LinearLayout containerPagePrinterConnected, LinearLayout containerPageTestSuccess,
      LinearLayout containerPrinterView, LinearLayout containerRecyclerView,
      AppCompatImageButton containerRestaurantSelect, LinearLayout containerTestFailure,
      TextInputEditText etName, AppCompatAutoCompleteTextView etPartyCategory, TextView gifText,
      AppCompatImageView imageView, AppCompatImageView img, LinearLayout llBusinessAcSeatingArea,
      LinearLayout llBusinessAcTables, LinearLayout llBusinessAddStaff, LinearLayout llBusinessAddress,
      LinearLayout llBusinessLogo, LinearLayout llBusinessName, LinearLayout llBusinessNonAcTables,
      LinearLayout llBusinessPhoneno, LinearLayout llBusinessPrinterConnectedAgain,
      LinearLayout llBusinessStaffSetUp, LinearLayout llBusinessStaffSetUpMore,
      LinearLayout llBusinessTableWiseBilling, LinearLayout llBusinessType, LinearLayout llBusinessUpiId,
      RecyclerView rvKnownBluetoothDeviceList, RecyclerView rvUnknownBluetoothDeviceList,
      LinearLayout staffSetup, Switch swTurnOnBluetooth, Switch swTurnOnLocation,
      TextView tvBluetooth, TextView tvClothingShop, TextView tvCongratulations,
      TextView tvContainerOthers, TextView tvDescription, TextView tvGenerateBillsAsParTable,
      TextView tvKiranaSuperMart, TextView tvLocation, TextView tvRestaurant,
      TextView tvTableWiseBilling, TextView tvTitle, TextView tvimg) {
    // The base constructor runs first. Each field is final, so it is assigned exactly once here
    // and refers to the same view for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ShownImage = ShownImage;
    this.TvPowerOnPrinter = TvPowerOnPrinter;
    this.billPrinter = billPrinter;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.btnNextAc = btnNextAc;
    this.btnNextAddress = btnNextAddress;
    this.btnNextLogo = btnNextLogo;
    this.btnNextName = btnNextName;
    this.btnNextNonAc = btnNextNonAc;
    this.btnNextPhone = btnNextPhone;
    this.btnNextUPI = btnNextUPI;
    this.btnNo1 = btnNo1;
    this.btnNo2 = btnNo2;
    this.btnNo3 = btnNo3;
    this.btnNo4 = btnNo4;
    this.btnNo5 = btnNo5;
    this.btnNo6 = btnNo6;
    this.btnPaperAdded = btnPaperAdded;
    this.btnSaleInvoice = btnSaleInvoice;
    this.btnSave1 = btnSave1;
    this.btnSkip1 = btnSkip1;
    this.btnYes1 = btnYes1;
    this.btnYes2 = btnYes2;
    this.btnYes3 = btnYes3;
    this.btnYes4 = btnYes4;
    this.btnYes5 = btnYes5;
    this.btnYes6 = btnYes6;
    this.btnskip2 = btnskip2;
    this.btnskip3 = btnskip3;
    this.connected = connected;
    this.contactIcon = contactIcon;
    this.contactIcon2 = contactIcon2;
    this.containerBusinessType = containerBusinessType;
    this.containerClothingShop = containerClothingShop;
    this.containerKiranaSuperMart = containerKiranaSuperMart;
    this.containerOthers = containerOthers;
    this.containerPagePermissions = containerPagePermissions;
    this.containerPagePrinterConnected = containerPagePrinterConnected;
    this.containerPageTestSuccess = containerPageTestSuccess;
    this.containerPrinterView = containerPrinterView;
    this.containerRecyclerView = containerRecyclerView;
    this.containerRestaurantSelect = containerRestaurantSelect;
    this.containerTestFailure = containerTestFailure;
    this.etName = etName;
    this.etPartyCategory = etPartyCategory;
    this.gifText = gifText;
    this.imageView = imageView;
    this.img = img;
    this.llBusinessAcSeatingArea = llBusinessAcSeatingArea;
    this.llBusinessAcTables = llBusinessAcTables;
    this.llBusinessAddStaff = llBusinessAddStaff;
    this.llBusinessAddress = llBusinessAddress;
    this.llBusinessLogo = llBusinessLogo;
    this.llBusinessName = llBusinessName;
    this.llBusinessNonAcTables = llBusinessNonAcTables;
    this.llBusinessPhoneno = llBusinessPhoneno;
    this.llBusinessPrinterConnectedAgain = llBusinessPrinterConnectedAgain;
    this.llBusinessStaffSetUp = llBusinessStaffSetUp;
    this.llBusinessStaffSetUpMore = llBusinessStaffSetUpMore;
    this.llBusinessTableWiseBilling = llBusinessTableWiseBilling;
    this.llBusinessType = llBusinessType;
    this.llBusinessUpiId = llBusinessUpiId;
    this.rvKnownBluetoothDeviceList = rvKnownBluetoothDeviceList;
    this.rvUnknownBluetoothDeviceList = rvUnknownBluetoothDeviceList;
    this.staffSetup = staffSetup;
    this.swTurnOnBluetooth = swTurnOnBluetooth;
    this.swTurnOnLocation = swTurnOnLocation;
    this.tvBluetooth = tvBluetooth;
    this.tvClothingShop = tvClothingShop;
    this.tvCongratulations = tvCongratulations;
    this.tvContainerOthers = tvContainerOthers;
    this.tvDescription = tvDescription;
    this.tvGenerateBillsAsParTable = tvGenerateBillsAsParTable;
    this.tvKiranaSuperMart = tvKiranaSuperMart;
    this.tvLocation = tvLocation;
    this.tvRestaurant = tvRestaurant;
    this.tvTableWiseBilling = tvTableWiseBilling;
    this.tvTitle = tvTitle;
    this.tvimg = tvimg;
  }

  @NonNull
  public static ActivityAppSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view, and no parent is used to
    // resolve its layout params, so the caller adds getRoot() to a hierarchy itself.
    return ViewDataBinding.<ActivityAppSetupBinding>inflateInternal(inflater, R.layout.activity_app_setup, null, false, component);
  }

  @NonNull
  public static ActivityAppSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, root only supplies the LayoutParams type.
    // When attachToRoot is true, the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed on as the DataBindingComponent for this inflation. The overloads
    // that take it are deprecated in favour of the forms without it.
    return ViewDataBinding.<ActivityAppSetupBinding>inflateInternal(inflater, R.layout.activity_app_setup, root, attachToRoot, component);
  }

  public static ActivityAppSetupBinding bind(@NonNull View view) {
    // For a view already inflated from activity_app_setup. It wraps the existing views and creates
    // no new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppSetupBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding registered for the layout id, and the cast assumes
    // that binding is of this type. A view inflated from another layout does not match.
    return (ActivityAppSetupBinding)bind(component, view, R.layout.activity_app_setup);
  }
}
