/*
 * Declares the typed view holder for the reports menu layout. It keeps one final field per card
 * with an ID, one LinearLayout, and the binding of the included secondary app bar, and a subclass
 * constructor supplies all of them once. The static inflate overloads create the view tree from
 * R.layout.activity_x_reports and return its binding, and the bind overloads wrap a view already
 * inflated from that layout. Overloads without a component argument pass DataBindingUtil's default
 * component, and the others are marked deprecated.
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

public abstract class ActivityXReportsBinding extends ViewDataBinding {
  /**
   * This is the binding of the included app bar layout, not a View; the app bar's own views are
   * reached through it.
   */
  @NonNull
  public final XLayoutAppBarSecondaryBinding appBarSecondary;

  @NonNull
  public final MaterialCardView containerBarcodeFile;

  @NonNull
  public final MaterialCardView containerDayEndReport;

  @NonNull
  public final MaterialCardView containerExpenseCategoryWise;

  @NonNull
  public final MaterialCardView containerGSTR1;

  @NonNull
  public final MaterialCardView containerGSTR2;

  @NonNull
  public final MaterialCardView containerGSTR3B;

  @NonNull
  public final MaterialCardView containerItem;

  @NonNull
  public final MaterialCardView containerItemDetails;

  @NonNull
  public final MaterialCardView containerItemOrder;

  @NonNull
  public final MaterialCardView containerItemSale;

  @NonNull
  public final MaterialCardView containerMoneyIn;

  @NonNull
  public final MaterialCardView containerMoneyOut;

  /**
   * This is the only container field typed as LinearLayout; every other container field is a
   * MaterialCardView.
   */
  @NonNull
  public final LinearLayout containerNonSalesReports;

  @NonNull
  public final MaterialCardView containerOrder;

  @NonNull
  public final MaterialCardView containerPartyDetails;

  @NonNull
  public final MaterialCardView containerPartyLedger;

  @NonNull
  public final MaterialCardView containerPartyReceivablePayable;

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
  public final MaterialCardView containerStockSummary;

  /**
   * Parameters come in the same alphabetical order as the fields, so a subclass must pass each
   * view in exactly this order. Swapping two MaterialCardView arguments still compiles but binds
   * the wrong cards. _localFieldCount tells ViewDataBinding how many observed fields the subclass
   * tracks.
   */
  public ActivityXReportsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XLayoutAppBarSecondaryBinding appBarSecondary, MaterialCardView containerBarcodeFile,
      MaterialCardView containerDayEndReport, MaterialCardView containerExpenseCategoryWise,
      MaterialCardView containerGSTR1, MaterialCardView containerGSTR2,
      MaterialCardView containerGSTR3B, MaterialCardView containerItem,
      MaterialCardView containerItemDetails, MaterialCardView containerItemOrder,
      MaterialCardView containerItemSale, MaterialCardView containerMoneyIn,
      MaterialCardView containerMoneyOut, LinearLayout containerNonSalesReports,
      MaterialCardView containerOrder, MaterialCardView containerPartyDetails,
      MaterialCardView containerPartyLedger, MaterialCardView containerPartyReceivablePayable,
      MaterialCardView containerPendingInvoices, MaterialCardView containerPurchase,
      MaterialCardView containerPurchaseReturn, MaterialCardView containerSale,
      MaterialCardView containerSalePersonWise,
      MaterialCardView containerSalePersonWiseMoneyIn, MaterialCardView containerSaleReturn,
      MaterialCardView containerSaleWiseProfitAndLoss, MaterialCardView containerStockSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarSecondary = appBarSecondary;
    this.containerBarcodeFile = containerBarcodeFile;
    this.containerDayEndReport = containerDayEndReport;
    this.containerExpenseCategoryWise = containerExpenseCategoryWise;
    this.containerGSTR1 = containerGSTR1;
    this.containerGSTR2 = containerGSTR2;
    this.containerGSTR3B = containerGSTR3B;
    this.containerItem = containerItem;
    this.containerItemDetails = containerItemDetails;
    this.containerItemOrder = containerItemOrder;
    this.containerItemSale = containerItemSale;
    this.containerMoneyIn = containerMoneyIn;
    this.containerMoneyOut = containerMoneyOut;
    this.containerNonSalesReports = containerNonSalesReports;
    this.containerOrder = containerOrder;
    this.containerPartyDetails = containerPartyDetails;
    this.containerPartyLedger = containerPartyLedger;
    this.containerPartyReceivablePayable = containerPartyReceivablePayable;
    this.containerPendingInvoices = containerPendingInvoices;
    this.containerPurchase = containerPurchase;
    this.containerPurchaseReturn = containerPurchaseReturn;
    this.containerSale = containerSale;
    this.containerSalePersonWise = containerSalePersonWise;
    this.containerSalePersonWiseMoneyIn = containerSalePersonWiseMoneyIn;
    this.containerSaleReturn = containerSaleReturn;
    this.containerSaleWiseProfitAndLoss = containerSaleWiseProfitAndLoss;
    this.containerStockSummary = containerStockSummary;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root; with false, root only supplies
   * layout parameters. Either way the binding is returned, and its getRoot gives the view.
   */
  @NonNull
  public static ActivityXReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the layout ID and the component, typed as Object, straight to
   * ViewDataBinding.inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ActivityXReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityXReportsBinding>inflateInternal(inflater, R.layout.activity_x_reports, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself, for example through setContentView.
   */
  @NonNull
  public static ActivityXReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityXReportsBinding>inflateInternal(inflater, R.layout.activity_x_reports, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_x_reports, because the result is
   * cast to this type.
   */
  public static ActivityXReportsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXReportsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the view up against R.layout.activity_x_reports and casts the result to this binding
    // type.
    return (ActivityXReportsBinding)bind(component, view, R.layout.activity_x_reports);
  }
}
