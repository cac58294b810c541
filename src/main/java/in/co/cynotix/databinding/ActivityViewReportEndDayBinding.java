/*
 * Holds typed references to the views of the end-of-day report layout, including an included app
 * bar binding, and offers static factories that either inflate that layout or wrap a view already
 * inflated from it. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.activity_view_report_end_day, using DataBindingUtil's default component unless one
 * is passed in. The constructor only copies its arguments into final fields, so a concrete
 * subclass must find the views and pass them in the exact parameter order declared here. Once set,
 * the fields cannot be reassigned.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import in.co.cynotix.R;

public abstract class ActivityViewReportEndDayBinding extends ViewDataBinding {
  /**
   * A binding of the included app bar layout rather than a plain view; it carries its own views
   * and its own pending state.
   */
  @NonNull
  public final LayoutAppBarSecondaryBinding appBarSecondary;

  /**
   * Typed as MaterialButton, while btnPrint is typed only as TextView; code that casts or styles
   * these two must respect the declared types.
   */
  @NonNull
  public final MaterialButton btnGenerate;

  @NonNull
  public final TextView btnPrint;

  @NonNull
  public final LinearLayout containerBottom;

  @NonNull
  public final LinearLayout containerCustomDateFilter;

  @NonNull
  public final LinearLayout containerPrintRoot;

  /**
   * Both date fields are AppCompatAutoCompleteTextView, so callers get adapter and dropdown
   * methods on them, not only TextView ones.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView ddEndDate;

  @NonNull
  public final AppCompatAutoCompleteTextView ddStartDate;

  /**
   * Each of the start and end times is held as three separate TextViews, a value, a divider and a
   * title, so each can be filled or hidden on its own.
   */
  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndTimeDivider;

  @NonNull
  public final TextView tvEndTimeTitle;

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

  /**
   * Money-in totals are one overall group plus Cash, Cheque and Upi groups, each again a value,
   * divider and title TextView; the money-out fields from tvTotalMoneyOuts onward mirror this set
   * field for field.
   */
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
  public final TextView tvTotalMoneyOuts;

  @NonNull
  public final TextView tvTotalMoneyOutsDivider;

  @NonNull
  public final TextView tvTotalMoneyOutsInCash;

  @NonNull
  public final TextView tvTotalMoneyOutsInCashDivider;

  @NonNull
  public final TextView tvTotalMoneyOutsInCashTitle;

  @NonNull
  public final TextView tvTotalMoneyOutsInCheque;

  @NonNull
  public final TextView tvTotalMoneyOutsInChequeDivider;

  @NonNull
  public final TextView tvTotalMoneyOutsInChequeTitle;

  @NonNull
  public final TextView tvTotalMoneyOutsInUpi;

  @NonNull
  public final TextView tvTotalMoneyOutsInUpiDivider;

  @NonNull
  public final TextView tvTotalMoneyOutsInUpiTitle;

  @NonNull
  public final TextView tvTotalMoneyOutsTitle;

  /**
   * Purchase and sale totals follow the same value, divider and title pattern as the other totals.
   */
  @NonNull
  public final TextView tvTotalPurchase;

  @NonNull
  public final TextView tvTotalPurchaseDivider;

  @NonNull
  public final TextView tvTotalPurchaseTitle;

  @NonNull
  public final TextView tvTotalSale;

  @NonNull
  public final TextView tvTotalSaleDivider;

  @NonNull
  public final TextView tvTotalSaleTitle;

  public ActivityViewReportEndDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAppBarSecondaryBinding appBarSecondary, MaterialButton btnGenerate, TextView btnPrint,
      LinearLayout containerBottom, LinearLayout containerCustomDateFilter,
      LinearLayout containerPrintRoot, AppCompatAutoCompleteTextView ddEndDate,
      AppCompatAutoCompleteTextView ddStartDate, TextView tvEndTime, TextView tvEndTimeDivider,
      TextView tvEndTimeTitle, TextView tvStartTime, TextView tvStartTimeDivider,
      TextView tvStartTimeTitle, TextView tvTitle, TextView tvTotalAmountsTitle,
      TextView tvTotalMoneyIns, TextView tvTotalMoneyInsDivider, TextView tvTotalMoneyInsInCash,
      TextView tvTotalMoneyInsInCashDivider, TextView tvTotalMoneyInsInCashTitle,
      TextView tvTotalMoneyInsInCheque, TextView tvTotalMoneyInsInChequeDivider,
      TextView tvTotalMoneyInsInChequeTitle, TextView tvTotalMoneyInsInUpi,
      TextView tvTotalMoneyInsInUpiDivider, TextView tvTotalMoneyInsInUpiTitle,
      TextView tvTotalMoneyInsTitle, TextView tvTotalMoneyOuts, TextView tvTotalMoneyOutsDivider,
      TextView tvTotalMoneyOutsInCash, TextView tvTotalMoneyOutsInCashDivider,
      TextView tvTotalMoneyOutsInCashTitle, TextView tvTotalMoneyOutsInCheque,
      TextView tvTotalMoneyOutsInChequeDivider, TextView tvTotalMoneyOutsInChequeTitle,
      TextView tvTotalMoneyOutsInUpi, TextView tvTotalMoneyOutsInUpiDivider,
      TextView tvTotalMoneyOutsInUpiTitle, TextView tvTotalMoneyOutsTitle, TextView tvTotalPurchase,
      TextView tvTotalPurchaseDivider, TextView tvTotalPurchaseTitle, TextView tvTotalSale,
      TextView tvTotalSaleDivider, TextView tvTotalSaleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // Parameters are positional and most share the TextView type, so swapping two in a caller
    // still compiles but puts the wrong view in each field.
    this.appBarSecondary = appBarSecondary;
    this.btnGenerate = btnGenerate;
    this.btnPrint = btnPrint;
    this.containerBottom = containerBottom;
    this.containerCustomDateFilter = containerCustomDateFilter;
    this.containerPrintRoot = containerPrintRoot;
    this.ddEndDate = ddEndDate;
    this.ddStartDate = ddStartDate;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeDivider = tvEndTimeDivider;
    this.tvEndTimeTitle = tvEndTimeTitle;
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
    this.tvTotalMoneyOuts = tvTotalMoneyOuts;
    this.tvTotalMoneyOutsDivider = tvTotalMoneyOutsDivider;
    this.tvTotalMoneyOutsInCash = tvTotalMoneyOutsInCash;
    this.tvTotalMoneyOutsInCashDivider = tvTotalMoneyOutsInCashDivider;
    this.tvTotalMoneyOutsInCashTitle = tvTotalMoneyOutsInCashTitle;
    this.tvTotalMoneyOutsInCheque = tvTotalMoneyOutsInCheque;
    this.tvTotalMoneyOutsInChequeDivider = tvTotalMoneyOutsInChequeDivider;
    this.tvTotalMoneyOutsInChequeTitle = tvTotalMoneyOutsInChequeTitle;
    this.tvTotalMoneyOutsInUpi = tvTotalMoneyOutsInUpi;
    this.tvTotalMoneyOutsInUpiDivider = tvTotalMoneyOutsInUpiDivider;
    this.tvTotalMoneyOutsInUpiTitle = tvTotalMoneyOutsInUpiTitle;
    this.tvTotalMoneyOutsTitle = tvTotalMoneyOutsTitle;
    this.tvTotalPurchase = tvTotalPurchase;
    this.tvTotalPurchaseDivider = tvTotalPurchaseDivider;
    this.tvTotalPurchaseTitle = tvTotalPurchaseTitle;
    this.tvTotalSale = tvTotalSale;
    this.tvTotalSaleDivider = tvTotalSaleDivider;
    this.tvTotalSaleTitle = tvTotalSaleTitle;
  }

  /**
   * Uses the default component; with attachToRoot true the new tree is added to root, with false
   * root only supplies layout parameters.
   */
  @NonNull
  public static ActivityViewReportEndDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityViewReportEndDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewReportEndDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityViewReportEndDayBinding>inflateInternal(inflater, R.layout.activity_view_report_end_day, root, attachToRoot, component);
  }

  /**
   * Reached from inflate(LayoutInflater); the null parent and false attach flag are fixed here.
   */
  @NonNull
  @Deprecated
  public static ActivityViewReportEndDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityViewReportEndDayBinding>inflateInternal(inflater, R.layout.activity_view_report_end_day, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityViewReportEndDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewReportEndDayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for this layout id is of this class; no other check is
    // made here.
    return (ActivityViewReportEndDayBinding)bind(component, view, R.layout.activity_view_report_end_day);
  }
}
