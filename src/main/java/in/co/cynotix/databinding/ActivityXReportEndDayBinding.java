/*
 * Declares the typed view holder for the end-of-day report layout. It keeps one final field per
 * view that has an ID, plus the binding of the included secondary app bar, and a subclass
 * constructor fills all of them once from views it has already found. The static inflate overloads
 * create the view tree from R.layout.activity_x_report_end_day and return its binding. The bind
 * overloads build the binding for a view that was already inflated from that layout. The overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.co.cynotix.R;

public abstract class ActivityXReportEndDayBinding extends ViewDataBinding {
  /**
   * This is the binding of the included app bar layout rather than a View; the app bar's own views
   * are reached through it.
   */
  @NonNull
  public final XLayoutAppBarSecondaryBinding appBarSecondary;

  @NonNull
  public final TextView btnPrint;

  @NonNull
  public final LinearLayout containerBottom;

  @NonNull
  public final LinearLayout containerConnectPrinter;

  @NonNull
  public final LinearLayout containerPrintRoot;

  @NonNull
  public final LinearLayout containerTable;

  @NonNull
  public final TextView containerTableTitle;

  @NonNull
  public final TextView tvBluetoothEnabled;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndTimeDivider;

  @NonNull
  public final TextView tvEndTimeTitle;

  @NonNull
  public final TextView tvLocationEnabled;

  @NonNull
  public final TextView tvPermissionsAllowed;

  @NonNull
  public final TextView tvPrinterStatus;

  /**
   * Each report row has three views named ...Title, ...Divider and a value view. The implementing
   * class puts them in that order in its slots, for example 4, 5 and 6 for the start time row.
   */
  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTimeDivider;

  @NonNull
  public final TextView tvStartTimeTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalAmountsTitle;

  @NonNull
  public final TextView tvTotalMoneyIns;

  @NonNull
  public final TextView tvTotalMoneyInsDivider;

  @NonNull
  public final TextView tvTotalMoneyInsInCash;

  @NonNull
  public final TextView tvTotalMoneyInsInCashDivider;

  @NonNull
  public final TextView tvTotalMoneyInsInCashTitle;

  @NonNull
  public final TextView tvTotalMoneyInsInCheque;

  @NonNull
  public final TextView tvTotalMoneyInsInChequeDivider;

  @NonNull
  public final TextView tvTotalMoneyInsInChequeTitle;

  @NonNull
  public final TextView tvTotalMoneyInsInUpi;

  @NonNull
  public final TextView tvTotalMoneyInsInUpiDivider;

  @NonNull
  public final TextView tvTotalMoneyInsInUpiTitle;

  @NonNull
  public final TextView tvTotalMoneyInsTitle;

  @NonNull
  public final TextView tvTotalSale;

  @NonNull
  public final TextView tvTotalSaleDivider;

  @NonNull
  public final TextView tvTotalSaleTitle;

  /**
   * Parameters come in the same alphabetical order as the fields, so a subclass must pass each
   * view in exactly this order. Swapping two TextView arguments still compiles but binds the wrong
   * views. _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks.
   */
  public ActivityXReportEndDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XLayoutAppBarSecondaryBinding appBarSecondary, TextView btnPrint,
      LinearLayout containerBottom, LinearLayout containerConnectPrinter,
      LinearLayout containerPrintRoot, LinearLayout containerTable, TextView containerTableTitle,
      TextView tvBluetoothEnabled, TextView tvEndTime, TextView tvEndTimeDivider,
      TextView tvEndTimeTitle, TextView tvLocationEnabled, TextView tvPermissionsAllowed,
      TextView tvPrinterStatus, TextView tvStartTime, TextView tvStartTimeDivider,
      TextView tvStartTimeTitle, TextView tvTitle, TextView tvTotalAmountsTitle,
      TextView tvTotalMoneyIns, TextView tvTotalMoneyInsDivider, TextView tvTotalMoneyInsInCash,
      TextView tvTotalMoneyInsInCashDivider, TextView tvTotalMoneyInsInCashTitle,
      TextView tvTotalMoneyInsInCheque, TextView tvTotalMoneyInsInChequeDivider,
      TextView tvTotalMoneyInsInChequeTitle, TextView tvTotalMoneyInsInUpi,
      TextView tvTotalMoneyInsInUpiDivider, TextView tvTotalMoneyInsInUpiTitle,
      TextView tvTotalMoneyInsTitle, TextView tvTotalSale, TextView tvTotalSaleDivider,
      TextView tvTotalSaleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarSecondary = appBarSecondary;
    this.btnPrint = btnPrint;
    this.containerBottom = containerBottom;
    this.containerConnectPrinter = containerConnectPrinter;
    this.containerPrintRoot = containerPrintRoot;
    this.containerTable = containerTable;
    this.containerTableTitle = containerTableTitle;
    this.tvBluetoothEnabled = tvBluetoothEnabled;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeDivider = tvEndTimeDivider;
    this.tvEndTimeTitle = tvEndTimeTitle;
    this.tvLocationEnabled = tvLocationEnabled;
    this.tvPermissionsAllowed = tvPermissionsAllowed;
    this.tvPrinterStatus = tvPrinterStatus;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeDivider = tvStartTimeDivider;
    this.tvStartTimeTitle = tvStartTimeTitle;
    this.tvTitle = tvTitle;
    this.tvTotalAmountsTitle = tvTotalAmountsTitle;
    this.tvTotalMoneyIns = tvTotalMoneyIns;
    this.tvTotalMoneyInsDivider = tvTotalMoneyInsDivider;
    this.tvTotalMoneyInsInCash = tvTotalMoneyInsInCash;
    this.tvTotalMoneyInsInCashDivider = tvTotalMoneyInsInCashDivider;
    this.tvTotalMoneyInsInCashTitle = tvTotalMoneyInsInCashTitle;
    this.tvTotalMoneyInsInCheque = tvTotalMoneyInsInCheque;
    this.tvTotalMoneyInsInChequeDivider = tvTotalMoneyInsInChequeDivider;
    this.tvTotalMoneyInsInChequeTitle = tvTotalMoneyInsInChequeTitle;
    this.tvTotalMoneyInsInUpi = tvTotalMoneyInsInUpi;
    this.tvTotalMoneyInsInUpiDivider = tvTotalMoneyInsInUpiDivider;
    this.tvTotalMoneyInsInUpiTitle = tvTotalMoneyInsInUpiTitle;
    this.tvTotalMoneyInsTitle = tvTotalMoneyInsTitle;
    this.tvTotalSale = tvTotalSale;
    this.tvTotalSaleDivider = tvTotalSaleDivider;
    this.tvTotalSaleTitle = tvTotalSaleTitle;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root; with false, root only supplies
   * layout parameters. Either way the binding is returned, and its getRoot gives the view.
   */
  @NonNull
  public static ActivityXReportEndDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the layout ID and the component, typed as Object, straight to
   * ViewDataBinding.inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ActivityXReportEndDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityXReportEndDayBinding>inflateInternal(inflater, R.layout.activity_x_report_end_day, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static ActivityXReportEndDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXReportEndDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityXReportEndDayBinding>inflateInternal(inflater, R.layout.activity_x_report_end_day, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_x_report_end_day, because the
   * result is cast to this type.
   */
  public static ActivityXReportEndDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXReportEndDayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityXReportEndDayBinding)bind(component, view, R.layout.activity_x_report_end_day);
  }
}
