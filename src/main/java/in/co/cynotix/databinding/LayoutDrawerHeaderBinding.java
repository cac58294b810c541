/*
 * Holds typed references to the views of the drawer header layout and to the HomeVM it is bound
 * to, so callers reach the buttons and text fields without looking them up by id. Instances come
 * from the static inflate and bind methods, which pass the layout resource to the data binding
 * library and cast what it returns. The library builds a concrete subclass, and that subclass must
 * supply every view to the constructor here. The subclass also implements setVm, which is the only
 * writer of mVm; this class only reads it through getVm.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import in.co.cynotix.R;
import in.co.cynotix.ui.viewModel.HomeVM;

/**
 * Abstract because setVm has no body here, so only a subclass can be instantiated; the view fields
 * are final, so each reference is fixed for the life of the binding.
 */
@SuppressWarnings("ALL")
public abstract class LayoutDrawerHeaderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnPurchaseMenu;

  @NonNull
  public final MaterialButton btnSaleMenu;

  @NonNull
  public final MaterialButton drawerActiveDevices;

  @NonNull
  public final MaterialButton drawerEzoPro;

  @NonNull
  public final MaterialButton drawerGreetings;

  @NonNull
  public final MaterialButton drawerHome;

  @NonNull
  public final MaterialButton drawerItemList;

  @NonNull
  public final MaterialButton drawerKotList;

  @NonNull
  public final MaterialButton drawerListEstimate;

  @NonNull
  public final MaterialButton drawerListExpense;

  @NonNull
  public final MaterialButton drawerListMoneyIn;

  @NonNull
  public final MaterialButton drawerListMoneyOut;

  @NonNull
  public final MaterialButton drawerListPurchase;

  @NonNull
  public final MaterialButton drawerListPurchaseReturn;

  @NonNull
  public final MaterialButton drawerListSale;

  @NonNull
  public final MaterialButton drawerListSaleReturn;

  @NonNull
  public final MaterialButton drawerLogout;

  @NonNull
  public final TextView drawerMasterPhone;

  @NonNull
  public final MaterialButton drawerPartyList;

  @NonNull
  public final TextView drawerProfileName;

  @NonNull
  public final TextView drawerProfilePhone;

  @NonNull
  public final AppCompatImageView drawerProfilePicture;

  @NonNull
  public final MaterialButton drawerReport;

  @NonNull
  public final MaterialButton drawerStaffList;

  @NonNull
  public final TextView tvAppVersion;

  @Bindable
  protected HomeVM mVm;

  /**
   * View arguments map one to one onto the final fields; _localFieldCount tells the base class how
   * many observed fields to track, and _bindingComponent may be null, as the default component can
   * be.
   */
  public LayoutDrawerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnPurchaseMenu, MaterialButton btnSaleMenu,
      MaterialButton drawerActiveDevices, MaterialButton drawerEzoPro,
      MaterialButton drawerGreetings, MaterialButton drawerHome, MaterialButton drawerItemList,
      MaterialButton drawerKotList, MaterialButton drawerListEstimate,
      MaterialButton drawerListExpense, MaterialButton drawerListMoneyIn,
      MaterialButton drawerListMoneyOut, MaterialButton drawerListPurchase,
      MaterialButton drawerListPurchaseReturn, MaterialButton drawerListSale,
      MaterialButton drawerListSaleReturn, MaterialButton drawerLogout,
      TextView drawerMasterPhone, MaterialButton drawerPartyList, TextView drawerProfileName,
      TextView drawerProfilePhone, AppCompatImageView drawerProfilePicture,
      MaterialButton drawerReport, MaterialButton drawerStaffList, TextView tvAppVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPurchaseMenu = btnPurchaseMenu;
    this.btnSaleMenu = btnSaleMenu;
    this.drawerActiveDevices = drawerActiveDevices;
    this.drawerEzoPro = drawerEzoPro;
    this.drawerGreetings = drawerGreetings;
    this.drawerHome = drawerHome;
    this.drawerItemList = drawerItemList;
    this.drawerKotList = drawerKotList;
    this.drawerListEstimate = drawerListEstimate;
    this.drawerListExpense = drawerListExpense;
    this.drawerListMoneyIn = drawerListMoneyIn;
    this.drawerListMoneyOut = drawerListMoneyOut;
    this.drawerListPurchase = drawerListPurchase;
    this.drawerListPurchaseReturn = drawerListPurchaseReturn;
    this.drawerListSale = drawerListSale;
    this.drawerListSaleReturn = drawerListSaleReturn;
    this.drawerLogout = drawerLogout;
    this.drawerMasterPhone = drawerMasterPhone;
    this.drawerPartyList = drawerPartyList;
    this.drawerProfileName = drawerProfileName;
    this.drawerProfilePhone = drawerProfilePhone;
    this.drawerProfilePicture = drawerProfilePicture;
    this.drawerReport = drawerReport;
    this.drawerStaffList = drawerStaffList;
    this.tvAppVersion = tvAppVersion;
  }

  /**
   * Left abstract so the subclass can store the model and react to it; the annotation allows null.
   */
  public abstract void setVm(@Nullable HomeVM vm);

  @Nullable
  public HomeVM getVm() {
    return mVm;
  }

  /**
   * Uses the default component from DataBindingUtil and inflates without any parent.
   */
  @NonNull
  public static LayoutDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root, so root must then be non-null; with
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static LayoutDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here; the cast holds because the library maps
    // layout_drawer_header to this binding type.
    return (LayoutDrawerHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_drawer_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutDrawerHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_drawer_header, null, false, component);
  }

  /**
   * The view must be the root of a layout_drawer_header tree for the cast in the overload below to
   * succeed.
   */
  public static LayoutDrawerHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDrawerHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library can find or create the binding for that view.
    return (LayoutDrawerHeaderBinding)bind(component, view, R.layout.layout_drawer_header);
  }
}
