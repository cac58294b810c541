/*
 * Abstract data-binding class for the activity_home layout. It holds final references to the
 * layout's views, including nested bindings for two included layouts (appBar and drawer). It also
 * holds three bindable variables: a PaymentModeAdapter, a BirthdayReminderAdapter and a HomeVM.
 * The static inflate and bind methods all pass R.layout.activity_home to ViewDataBinding, which
 * creates the binding and hands the located views to the constructor. The set methods are
 * abstract, so a subclass decides how each value is stored in the protected m-fields that the
 * getters read. Callers inflate or bind first, then set the adapters and view model so the
 * layout's expressions have data to use.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import in.co.cynotix.R;
import in.co.cynotix.ui.adapter.BirthdayReminderAdapter;
import in.co.cynotix.ui.adapter.PaymentModeAdapter;
import in.co.cynotix.ui.viewModel.HomeVM;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  /**
   * Typed as the included layout's own binding rather than a bare View, so the app bar's child
   * views are reached through this object.
   */
  @NonNull
  public final LayoutAppBarBinding appBar;

  @NonNull
  public final LinearLayout bdayContainer;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final MaterialButton btnEndDay;

  @NonNull
  public final TextView btnOpenOffer;

  @NonNull
  public final LinearLayout containerBookNow;

  @NonNull
  public final LinearLayout containerConnectPrinter;

  @NonNull
  public final LinearLayout containerCountLowStock;

  @NonNull
  public final LinearLayout containerDashboard;

  @NonNull
  public final LinearLayout containerEndDay;

  @NonNull
  public final FrameLayout containerFragment;

  @NonNull
  public final LinearLayout containerFullScreen;

  @NonNull
  public final LinearLayout containerLicenseExpiryDate;

  @NonNull
  public final LinearLayout containerRecentTransactions;

  @NonNull
  public final LinearLayout containerReports;

  @NonNull
  public final HorizontalScrollView containerRow1;

  @NonNull
  public final LinearLayout containerSyncPending;

  @NonNull
  public final LinearLayout containerTop;

  @NonNull
  public final LinearLayout containerTotalCustomers;

  @NonNull
  public final LinearLayout containerTotalLoyalCustomers;

  @NonNull
  public final LinearLayout containerTotalMoneyIn;

  @NonNull
  public final LinearLayout containerTotalMoneyInBank;

  @NonNull
  public final LinearLayout containerTotalMoneyInCash;

  @NonNull
  public final LinearLayout containerTotalMoneyInCheque;

  @NonNull
  public final LinearLayout containerTotalMoneyOut;

  @NonNull
  public final LinearLayout containerTotalMoneyOutBank;

  @NonNull
  public final LinearLayout containerTotalMoneyOutCash;

  @NonNull
  public final LinearLayout containerTotalMoneyOutCheque;

  @NonNull
  public final LinearLayout containerTotalNewCustomers;

  @NonNull
  public final LinearLayout containerTotalPayable;

  @NonNull
  public final LinearLayout containerTotalPurchase;

  @NonNull
  public final LinearLayout containerTotalReceivable;

  @NonNull
  public final LinearLayout containerTotalSale;

  /**
   * Nested binding for the included drawer layout. The DrawerLayout view itself is held separately
   * in drawerRoot.
   */
  @NonNull
  public final LayoutDrawerBinding drawer;

  @NonNull
  public final DrawerLayout drawerRoot;

  @NonNull
  public final TextView fabNetworkStatus;

  @NonNull
  public final CardView fabNewSale;

  @NonNull
  public final AppCompatImageView ivLuckyImage;

  @NonNull
  public final TextView licenseExpireDate;

  @NonNull
  public final LinearLayout linearLayoutNewSaleBtn;

  @NonNull
  public final MaterialCardView materialCardForLuckyImage;

  @NonNull
  public final RadioButton rbBirthdayReminders;

  @NonNull
  public final RadioButton rbBirthdayToday;

  @NonNull
  public final RadioButton rbBirthdayTomorrow;

  @NonNull
  public final RadioButton rbBirthdayWeek;

  @NonNull
  public final RadioButton rbRecentTransaction;

  @NonNull
  public final RadioGroup rgRecentTabs;

  @NonNull
  public final RecyclerView rvBirthdayReminder;

  @NonNull
  public final RecyclerView rvRecentTransaction;

  @NonNull
  public final TextView tvBluetoothEnabled;

  @NonNull
  public final TextView tvBookNow;

  @NonNull
  public final TextView tvCountLowStock;

  @NonNull
  public final TextView tvLocationEnabled;

  @NonNull
  public final TextView tvPermissionsAllowed;

  @NonNull
  public final TextView tvPrinterStatus;

  @NonNull
  public final TextView tvSaleRemaining;

  @NonNull
  public final TextView tvTotalCustomers;

  @NonNull
  public final TextView tvTotalLoyalCustomers;

  @NonNull
  public final TextView tvTotalMoneyIn;

  @NonNull
  public final TextView tvTotalMoneyInBank;

  @NonNull
  public final TextView tvTotalMoneyInCash;

  @NonNull
  public final TextView tvTotalMoneyInCheque;

  @NonNull
  public final TextView tvTotalMoneyOut;

  @NonNull
  public final TextView tvTotalMoneyOutBank;

  @NonNull
  public final TextView tvTotalMoneyOutCash;

  @NonNull
  public final TextView tvTotalMoneyOutCheque;

  @NonNull
  public final TextView tvTotalNewCustomers;

  @NonNull
  public final TextView tvTotalPayable;

  @NonNull
  public final TextView tvTotalPurchase;

  @NonNull
  public final TextView tvTotalReceivable;

  @NonNull
  public final TextView tvTotalSale;

  @Bindable
  protected PaymentModeAdapter mAdapter;

  /**
   * Backing field for the birthday-reminder adapter, read by getAdapterBirthdayReminder. It is
   * null until setAdapterBirthdayReminder stores one.
   */
  @Bindable
  protected BirthdayReminderAdapter mAdapterBirthdayReminder;

  /**
   * Backing field for the screen's HomeVM, read by getVm. It is null until setVm runs, so
   * expressions that read it should handle that case.
   */
  @Bindable
  protected HomeVM mVm;

  /**
   * Receives every view already located by the base class's inflate or bind path and stores each
   * one unchanged. Because every argument has its own view type, the parameter order must match
   * the caller's argument order exactly whenever views are added to or removed from the layout.
   */
  public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAppBarBinding appBar, LinearLayout bdayContainer,
      BottomNavigationView bottomNavigation, MaterialButton btnEndDay, TextView btnOpenOffer,
      LinearLayout containerBookNow, LinearLayout containerConnectPrinter,
      LinearLayout containerCountLowStock, LinearLayout containerDashboard,
      LinearLayout containerEndDay, FrameLayout containerFragment,
      LinearLayout containerFullScreen, LinearLayout containerLicenseExpiryDate,
      LinearLayout containerRecentTransactions, LinearLayout containerReports,
      HorizontalScrollView containerRow1, LinearLayout containerSyncPending,
      LinearLayout containerTop, LinearLayout containerTotalCustomers,
      LinearLayout containerTotalLoyalCustomers, LinearLayout containerTotalMoneyIn,
      LinearLayout containerTotalMoneyInBank, LinearLayout containerTotalMoneyInCash,
      LinearLayout containerTotalMoneyInCheque, LinearLayout containerTotalMoneyOut,
      LinearLayout containerTotalMoneyOutBank, LinearLayout containerTotalMoneyOutCash,
      LinearLayout containerTotalMoneyOutCheque, LinearLayout containerTotalNewCustomers,
      LinearLayout containerTotalPayable, LinearLayout containerTotalPurchase,
      LinearLayout containerTotalReceivable, LinearLayout containerTotalSale,
      LayoutDrawerBinding drawer, DrawerLayout drawerRoot, TextView fabNetworkStatus,
      CardView fabNewSale, AppCompatImageView ivLuckyImage, TextView licenseExpireDate,
      LinearLayout linearLayoutNewSaleBtn, MaterialCardView materialCardForLuckyImage,
      RadioButton rbBirthdayReminders, RadioButton rbBirthdayToday, RadioButton rbBirthdayTomorrow,
      RadioButton rbBirthdayWeek, RadioButton rbRecentTransaction, RadioGroup rgRecentTabs,
      RecyclerView rvBirthdayReminder, RecyclerView rvRecentTransaction,
      TextView tvBluetoothEnabled, TextView tvBookNow, TextView tvCountLowStock,
      TextView tvLocationEnabled, TextView tvPermissionsAllowed, TextView tvPrinterStatus,
      TextView tvSaleRemaining, TextView tvTotalCustomers, TextView tvTotalLoyalCustomers,
      TextView tvTotalMoneyIn, TextView tvTotalMoneyInBank, TextView tvTotalMoneyInCash,
      TextView tvTotalMoneyInCheque, TextView tvTotalMoneyOut, TextView tvTotalMoneyOutBank,
      TextView tvTotalMoneyOutCash, TextView tvTotalMoneyOutCheque, TextView tvTotalNewCustomers,
      TextView tvTotalPayable, TextView tvTotalPurchase, TextView tvTotalReceivable,
      TextView tvTotalSale) {
    // The base class needs the binding component, the root view and the count of locally observed
    // fields before anything else. The count sets how many observable fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bdayContainer = bdayContainer;
    this.bottomNavigation = bottomNavigation;
    this.btnEndDay = btnEndDay;
    this.btnOpenOffer = btnOpenOffer;
    this.containerBookNow = containerBookNow;
    this.containerConnectPrinter = containerConnectPrinter;
    this.containerCountLowStock = containerCountLowStock;
    this.containerDashboard = containerDashboard;
    this.containerEndDay = containerEndDay;
    this.containerFragment = containerFragment;
    this.containerFullScreen = containerFullScreen;
    this.containerLicenseExpiryDate = containerLicenseExpiryDate;
    this.containerRecentTransactions = containerRecentTransactions;
    this.containerReports = containerReports;
    this.containerRow1 = containerRow1;
    this.containerSyncPending = containerSyncPending;
    this.containerTop = containerTop;
    this.containerTotalCustomers = containerTotalCustomers;
    this.containerTotalLoyalCustomers = containerTotalLoyalCustomers;
    this.containerTotalMoneyIn = containerTotalMoneyIn;
    this.containerTotalMoneyInBank = containerTotalMoneyInBank;
    this.containerTotalMoneyInCash = containerTotalMoneyInCash;
    this.containerTotalMoneyInCheque = containerTotalMoneyInCheque;
    this.containerTotalMoneyOut = containerTotalMoneyOut;
    this.containerTotalMoneyOutBank = containerTotalMoneyOutBank;
    this.containerTotalMoneyOutCash = containerTotalMoneyOutCash;
    this.containerTotalMoneyOutCheque = containerTotalMoneyOutCheque;
    this.containerTotalNewCustomers = containerTotalNewCustomers;
    this.containerTotalPayable = containerTotalPayable;
    this.containerTotalPurchase = containerTotalPurchase;
    this.containerTotalReceivable = containerTotalReceivable;
    this.containerTotalSale = containerTotalSale;
    this.drawer = drawer;
    this.drawerRoot = drawerRoot;
    this.fabNetworkStatus = fabNetworkStatus;
    this.fabNewSale = fabNewSale;
    this.ivLuckyImage = ivLuckyImage;
    this.licenseExpireDate = licenseExpireDate;
    this.linearLayoutNewSaleBtn = linearLayoutNewSaleBtn;
    this.materialCardForLuckyImage = materialCardForLuckyImage;
    this.rbBirthdayReminders = rbBirthdayReminders;
    this.rbBirthdayToday = rbBirthdayToday;
    this.rbBirthdayTomorrow = rbBirthdayTomorrow;
    this.rbBirthdayWeek = rbBirthdayWeek;
    this.rbRecentTransaction = rbRecentTransaction;
    this.rgRecentTabs = rgRecentTabs;
    this.rvBirthdayReminder = rvBirthdayReminder;
    this.rvRecentTransaction = rvRecentTransaction;
    this.tvBluetoothEnabled = tvBluetoothEnabled;
    this.tvBookNow = tvBookNow;
    this.tvCountLowStock = tvCountLowStock;
    this.tvLocationEnabled = tvLocationEnabled;
    this.tvPermissionsAllowed = tvPermissionsAllowed;
    this.tvPrinterStatus = tvPrinterStatus;
    this.tvSaleRemaining = tvSaleRemaining;
    this.tvTotalCustomers = tvTotalCustomers;
    this.tvTotalLoyalCustomers = tvTotalLoyalCustomers;
    this.tvTotalMoneyIn = tvTotalMoneyIn;
    this.tvTotalMoneyInBank = tvTotalMoneyInBank;
    this.tvTotalMoneyInCash = tvTotalMoneyInCash;
    this.tvTotalMoneyInCheque = tvTotalMoneyInCheque;
    this.tvTotalMoneyOut = tvTotalMoneyOut;
    this.tvTotalMoneyOutBank = tvTotalMoneyOutBank;
    this.tvTotalMoneyOutCash = tvTotalMoneyOutCash;
    this.tvTotalMoneyOutCheque = tvTotalMoneyOutCheque;
    this.tvTotalNewCustomers = tvTotalNewCustomers;
    this.tvTotalPayable = tvTotalPayable;
    this.tvTotalPurchase = tvTotalPurchase;
    this.tvTotalReceivable = tvTotalReceivable;
    this.tvTotalSale = tvTotalSale;
  }

  public abstract void setAdapter(@Nullable PaymentModeAdapter adapter);

  public abstract void setAdapterBirthdayReminder(@Nullable BirthdayReminderAdapter adapterBirthdayReminder);

  /**
   * Setting the view model lets the layout's expressions read HomeVM state. Call it after inflate
   * or bind, because there is no binding to set it on before that.
   */
  public abstract void setVm(@Nullable HomeVM vm);

  /**
   * Returns whatever the subclass's setAdapter last stored, or null if it was never called.
   */
  @Nullable
  public PaymentModeAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public BirthdayReminderAdapter getAdapterBirthdayReminder() {
    return mAdapterBirthdayReminder;
  }

  /**
   * Returns the HomeVM last stored through setVm, or null before the first call.
   */
  @Nullable
  public HomeVM getVm() {
    return mVm;
  }

  /**
   * Inflates with no parent, using the default component from DataBindingUtil, and delegates to
   * the deprecated two-argument form.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses root for layout parameters. With attachToRoot true, the inflated view is also added to
   * root, as with LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overloads that take an explicit component end here or in the next method. inflateInternal
   * inflates R.layout.activity_home with the given inflater and returns its binding, typed by the
   * explicit type argument.
   */
  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  /**
   * Passing a null root and false means the returned root view has no parent and no parent-derived
   * layout parameters. The caller must attach it, for example through
   * setContentView(binding.getRoot()).
   */
  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_home, such as one set as the content view. No new
   * views are created.
   */
  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind locates this layout's views under the given view and builds the binding. The
    // cast is needed because that method returns ViewDataBinding.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
