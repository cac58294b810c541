/*
 * Holds typed references to the activity_x_home_page views and two bindable variables, a
 * payment-mode adapter and a home view model. Two included layouts are held as nested binding
 * objects rather than views. The inflate overloads create the view tree from the layout, and the
 * bind overloads wrap an existing one. The short forms add DataBindingUtil's default component and
 * forward to the deprecated forms. Both variables are read through plain getters, while the
 * setters are abstract and left to a concrete subclass.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import in.co.cynotix.R;
import in.co.cynotix.xapp.view.adapter.XPaymentModeAdapter;
import in.co.cynotix.xapp.viewModel.XHomeViewModel;

public abstract class ActivityXHomePageBinding extends ViewDataBinding {
  /**
   * Binding object for the included app-bar layout, not a view.
   */
  @NonNull
  public final XLayoutAppBarBinding appBar;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final MaterialButton btnDashboardImage;

  @NonNull
  public final MaterialButton btnEndDay;

  @NonNull
  public final MaterialButton btnOpenOffer;

  @NonNull
  public final MaterialButton btnRateUs;

  @NonNull
  public final LinearLayout containerConnectPrinter;

  @NonNull
  public final LinearLayout containerDashboard;

  @NonNull
  public final LinearLayout containerReports;

  /**
   * Two horizontally scrolling rows, stored the same way as the plain LinearLayout containers.
   */
  @NonNull
  public final HorizontalScrollView containerRow1;

  @NonNull
  public final HorizontalScrollView containerRow2;

  @NonNull
  public final LinearLayout containerTop;

  @NonNull
  public final LinearLayout containerTotalMoneyIn;

  @NonNull
  public final LinearLayout containerTotalMoneyInBank;

  @NonNull
  public final LinearLayout containerTotalMoneyInCash;

  @NonNull
  public final LinearLayout containerTotalMoneyInCheque;

  @NonNull
  public final LinearLayout containerTotalPayable;

  @NonNull
  public final LinearLayout containerTotalReceivable;

  @NonNull
  public final LinearLayout containerTotalSale;

  /**
   * Binding object for the included drawer layout; drawerHome below is the DrawerLayout view
   * itself.
   */
  @NonNull
  public final XLayoutDrawerBinding drawer;

  @NonNull
  public final DrawerLayout drawerHome;

  @NonNull
  public final ExtendedFloatingActionButton fabNewSale;

  @NonNull
  public final ImageView ivDashboardImage;

  /**
   * Only the RecyclerView reference is kept here; nothing in this class sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvRecentTransaction;

  /**
   * The framework Switch widget, unlike the Material types used for the buttons.
   */
  @NonNull
  public final Switch swDashboardPrivacy;

  @NonNull
  public final TextView tvBluetoothEnabled;

  @NonNull
  public final TextView tvLocationEnabled;

  @NonNull
  public final TextView tvNoTransactionYet;

  @NonNull
  public final TextView tvPermissionsAllowed;

  @NonNull
  public final TextView tvPrinterStatus;

  @NonNull
  public final TextView tvRefreshDashboardData;

  @NonNull
  public final TextView tvTotalMoneyIn;

  @NonNull
  public final TextView tvTotalMoneyInBank;

  @NonNull
  public final TextView tvTotalMoneyInCash;

  @NonNull
  public final TextView tvTotalMoneyInCheque;

  @NonNull
  public final TextView tvTotalSale;

  @Bindable
  protected XPaymentModeAdapter mAdapter;

  /**
   * Same as mAdapter: bindable, protected, and null until something assigns it.
   */
  @Bindable
  protected XHomeViewModel mViewModel;

  /**
   * The parameters come in the same order as the fields and are stored one to one; only the
   * component, root and observed-field count go to the superclass.
   */
  public ActivityXHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XLayoutAppBarBinding appBar, BottomNavigationView bottomNavigation,
      MaterialButton btnDashboardImage, MaterialButton btnEndDay, MaterialButton btnOpenOffer,
      MaterialButton btnRateUs, LinearLayout containerConnectPrinter,
      LinearLayout containerDashboard, LinearLayout containerReports,
      HorizontalScrollView containerRow1, HorizontalScrollView containerRow2, LinearLayout containerTop,
      LinearLayout containerTotalMoneyIn, LinearLayout containerTotalMoneyInBank,
      LinearLayout containerTotalMoneyInCash, LinearLayout containerTotalMoneyInCheque,
      LinearLayout containerTotalPayable, LinearLayout containerTotalReceivable,
      LinearLayout containerTotalSale, XLayoutDrawerBinding drawer, DrawerLayout drawerHome,
      ExtendedFloatingActionButton fabNewSale, ImageView ivDashboardImage,
      RecyclerView rvRecentTransaction, Switch swDashboardPrivacy, TextView tvBluetoothEnabled,
      TextView tvLocationEnabled, TextView tvNoTransactionYet, TextView tvPermissionsAllowed,
      TextView tvPrinterStatus,
      TextView tvRefreshDashboardData, TextView tvTotalMoneyIn, TextView tvTotalMoneyInBank,
      TextView tvTotalMoneyInCash, TextView tvTotalMoneyInCheque, TextView tvTotalSale) {
    // The count tells ViewDataBinding how many observable fields the subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bottomNavigation = bottomNavigation;
    this.btnDashboardImage = btnDashboardImage;
    this.btnEndDay = btnEndDay;
    this.btnOpenOffer = btnOpenOffer;
    this.btnRateUs = btnRateUs;
    this.containerConnectPrinter = containerConnectPrinter;
    this.containerDashboard = containerDashboard;
    this.containerReports = containerReports;
    this.containerRow1 = containerRow1;
    this.containerRow2 = containerRow2;
    this.containerTop = containerTop;
    this.containerTotalMoneyIn = containerTotalMoneyIn;
    this.containerTotalMoneyInBank = containerTotalMoneyInBank;
    this.containerTotalMoneyInCash = containerTotalMoneyInCash;
    this.containerTotalMoneyInCheque = containerTotalMoneyInCheque;
    this.containerTotalPayable = containerTotalPayable;
    this.containerTotalReceivable = containerTotalReceivable;
    this.containerTotalSale = containerTotalSale;
    this.drawer = drawer;
    this.drawerHome = drawerHome;
    this.fabNewSale = fabNewSale;
    this.ivDashboardImage = ivDashboardImage;
    this.rvRecentTransaction = rvRecentTransaction;
    this.swDashboardPrivacy = swDashboardPrivacy;
    this.tvBluetoothEnabled = tvBluetoothEnabled;
    this.tvLocationEnabled = tvLocationEnabled;
    this.tvNoTransactionYet = tvNoTransactionYet;
    this.tvPermissionsAllowed = tvPermissionsAllowed;
    this.tvPrinterStatus = tvPrinterStatus;
    this.tvRefreshDashboardData = tvRefreshDashboardData;
    this.tvTotalMoneyIn = tvTotalMoneyIn;
    this.tvTotalMoneyInBank = tvTotalMoneyInBank;
    this.tvTotalMoneyInCash = tvTotalMoneyInCash;
    this.tvTotalMoneyInCheque = tvTotalMoneyInCheque;
    this.tvTotalSale = tvTotalSale;
  }

  /**
   * Abstract, so the concrete subclass decides how a new adapter is stored and how rebinding is
   * triggered.
   */
  public abstract void setAdapter(@Nullable XPaymentModeAdapter adapter);

  @Nullable
  public XPaymentModeAdapter getAdapter() {
    // Returns the field directly; it is null until mAdapter is assigned.
    return mAdapter;
  }

  /**
   * Abstract like setAdapter; a null view model is allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable XHomeViewModel viewModel);

  @Nullable
  public XHomeViewModel getViewModel() {
    // Returns the field directly; it is null until mViewModel is assigned.
    return mViewModel;
  }

  @NonNull
  public static ActivityXHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller must attach the returned root, for example through
    // setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent with attachToRoot false gives a detached root with no parent layout params
    // applied.
    return ViewDataBinding.<ActivityXHomePageBinding>inflateInternal(inflater, R.layout.activity_x_home_page, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityXHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and attach flag unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root during
    // inflation.
    return ViewDataBinding.<ActivityXHomePageBinding>inflateInternal(inflater, R.layout.activity_x_home_page, root, attachToRoot, _bindingComponent);
  }

  public static ActivityXHomePageBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXHomePageBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The layout id selects the concrete binding, and the cast assumes the view came from
    // activity_x_home_page.
    return (ActivityXHomePageBinding)bind(_bindingComponent, view, R.layout.activity_x_home_page);
  }
}
