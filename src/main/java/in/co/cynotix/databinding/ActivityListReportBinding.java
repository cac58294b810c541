/*
 * Holds typed references to the views of the activity_list_report layout: the binding of an
 * included app bar, twenty-six MaterialCardView fields and four LinearLayout fields. It also
 * supplies the static entry points that create the binding. The inflate overloads without a
 * component argument fetch DataBindingUtil's default component and pass it to the deprecated
 * overloads, which call inflateInternal with R.layout.activity_list_report. bind instead wraps a
 * view tree that is already inflated. The concrete subclass resolves every view and hands it to
 * the constructor, which only stores it, so each field is assigned once and is final afterwards.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import in.co.cynotix.R;

public abstract class ActivityListReportBinding extends ViewDataBinding {
  /**
   * This is the binding of the included app bar layout, not a plain view. The subclass registers
   * it as a contained binding, and its invalidateAll and executeBindings calls pass through this
   * one.
   */
  @NonNull
  public final LayoutAppBarSecondaryBinding appBarSecondary;

  @NonNull
  public final MaterialCardView containerBarcodeFile;

  @NonNull
  public final MaterialCardView containerBusinessReport;

  @NonNull
  public final MaterialCardView containerDayBook;

  @NonNull
  public final MaterialCardView containerDayEndReport;

  @NonNull
  public final MaterialCardView containerExpense;

  @NonNull
  public final MaterialCardView containerExpenseCategoryWise;

  @NonNull
  public final MaterialCardView containerItem;

  @NonNull
  public final MaterialCardView containerItemDetails;

  @NonNull
  public final MaterialCardView containerItemOrder;

  /**
   * One of the four LinearLayout fields; all the others except appBarSecondary are
   * MaterialCardView. In the subclass's lookup table it takes slot 23, just before the stock
   * summary, item sale, item, item order, barcode file and item details cards in slots 24 to 29.
   */
  @NonNull
  public final LinearLayout containerItemReports;

  @NonNull
  public final MaterialCardView containerItemSale;

  @NonNull
  public final MaterialCardView containerMoneyIn;

  @NonNull
  public final MaterialCardView containerMoneyOut;

  @NonNull
  public final MaterialCardView containerOrder;

  @NonNull
  public final LinearLayout containerOtherReports;

  @NonNull
  public final MaterialCardView containerPartyDetails;

  @NonNull
  public final MaterialCardView containerPartyLedger;

  @NonNull
  public final MaterialCardView containerPartyReceivablePayable;

  @NonNull
  public final LinearLayout containerPartyReports;

  @NonNull
  public final MaterialCardView containerPendingInvoices;

  @NonNull
  public final MaterialCardView containerPurchase;

  @NonNull
  public final MaterialCardView containerPurchaseReturn;

  @NonNull
  public final MaterialCardView containerSale;

  @NonNull
  public final MaterialCardView containerSalePersonWise;

  @NonNull
  public final MaterialCardView containerSalePersonWiseMoneyIn;

  @NonNull
  public final MaterialCardView containerSaleReturn;

  @NonNull
  public final MaterialCardView containerSaleWiseProfitAndLoss;

  @NonNull
  public final MaterialCardView containerStaffWiseSaleReport;

  @NonNull
  public final MaterialCardView containerStockSummary;

  @NonNull
  public final LinearLayout containerTransactionReports;

  /**
   * _localFieldCount is the number of observed slots the subclass tracks;
   * ActivityListReportBindingImpl passes 1, for the app bar binding. The view parameters follow
   * the alphabetical order of the field names, not the layout order. A view added to the layout
   * therefore has to be inserted at the matching position both here and in the subclass's super
   * call.
   */
  public ActivityListReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAppBarSecondaryBinding appBarSecondary, MaterialCardView containerBarcodeFile,
      MaterialCardView containerBusinessReport, MaterialCardView containerDayBook,
      MaterialCardView containerDayEndReport, MaterialCardView containerExpense,
      MaterialCardView containerExpenseCategoryWise, MaterialCardView containerItem,
      MaterialCardView containerItemDetails, MaterialCardView containerItemOrder,
      LinearLayout containerItemReports, MaterialCardView containerItemSale,
      MaterialCardView containerMoneyIn, MaterialCardView containerMoneyOut,
      MaterialCardView containerOrder, LinearLayout containerOtherReports,
      MaterialCardView containerPartyDetails, MaterialCardView containerPartyLedger,
      MaterialCardView containerPartyReceivablePayable, LinearLayout containerPartyReports,
      MaterialCardView containerPendingInvoices, MaterialCardView containerPurchase,
      MaterialCardView containerPurchaseReturn, MaterialCardView containerSale,
      MaterialCardView containerSalePersonWise, MaterialCardView containerSalePersonWiseMoneyIn,
      MaterialCardView containerSaleReturn, MaterialCardView containerSaleWiseProfitAndLoss,
      MaterialCardView containerStaffWiseSaleReport, MaterialCardView containerStockSummary,
      LinearLayout containerTransactionReports) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarSecondary = appBarSecondary;
    this.containerBarcodeFile = containerBarcodeFile;
    this.containerBusinessReport = containerBusinessReport;
    this.containerDayBook = containerDayBook;
    this.containerDayEndReport = containerDayEndReport;
    this.containerExpense = containerExpense;
    this.containerExpenseCategoryWise = containerExpenseCategoryWise;
    this.containerItem = containerItem;
    this.containerItemDetails = containerItemDetails;
    this.containerItemOrder = containerItemOrder;
    this.containerItemReports = containerItemReports;
    this.containerItemSale = containerItemSale;
    this.containerMoneyIn = containerMoneyIn;
    this.containerMoneyOut = containerMoneyOut;
    this.containerOrder = containerOrder;
    this.containerOtherReports = containerOtherReports;
    this.containerPartyDetails = containerPartyDetails;
    this.containerPartyLedger = containerPartyLedger;
    this.containerPartyReceivablePayable = containerPartyReceivablePayable;
    this.containerPartyReports = containerPartyReports;
    this.containerPendingInvoices = containerPendingInvoices;
    this.containerPurchase = containerPurchase;
    this.containerPurchaseReturn = containerPurchaseReturn;
    this.containerSale = containerSale;
    this.containerSalePersonWise = containerSalePersonWise;
    this.containerSalePersonWiseMoneyIn = containerSalePersonWiseMoneyIn;
    this.containerSaleReturn = containerSaleReturn;
    this.containerSaleWiseProfitAndLoss = containerSaleWiseProfitAndLoss;
    this.containerStaffWiseSaleReport = containerStaffWiseSaleReport;
    this.containerStockSummary = containerStockSummary;
    this.containerTransactionReports = containerTransactionReports;
  }

  /**
   * root, when given, supplies layout parameters and becomes the parent only if attachToRoot is
   * true. With a null root the tree is returned detached.
   */
  @NonNull
  public static ActivityListReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, through the two-argument overload, so the
   * caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityListReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view tree of this layout instead of inflating a new one, using
   * DataBindingUtil's default component.
   */
  public static ActivityListReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityListReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_list_report and builds the binding for it. The
    // type argument lets the result come back already typed.
    return ViewDataBinding.<ActivityListReportBinding>inflateInternal(inflater, R.layout.activity_list_report, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityListReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityListReportBinding>inflateInternal(inflater, R.layout.activity_list_report, null, false, component);
  }

  @Deprecated
  public static ActivityListReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind(Object, View, int) returns a general ViewDataBinding for the layout id,
    // so the cast narrows it. view is expected to be this layout's root.
    return (ActivityListReportBinding)bind(component, view, R.layout.activity_list_report);
  }
}
