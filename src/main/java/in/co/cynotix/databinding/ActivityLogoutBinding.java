/*
 * Declares the view fields for the activity_logout layout and the static ways to obtain a binding
 * for it. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_logout, and bind goes through ViewDataBinding's three-argument bind with the
 * same layout id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so the constructor only stores the
 * views that a concrete subclass hands in and passes the root and local field count to the
 * superclass.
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

import com.google.android.material.button.MaterialButton;

import in.co.cynotix.R;

public abstract class ActivityLogoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnLogout;

  /**
   * Each of the sixteen container*Status rows has a tv*Count and tv*Status pair with the same stem
   * further down; for example, containerSaleStatus goes with tvSaleCount and tvSaleStatus.
   */
  @NonNull
  public final LinearLayout containerCutOffDayStatus;

  @NonNull
  public final LinearLayout containerEstimatesStatus;

  @NonNull
  public final LinearLayout containerExpensesStatus;

  @NonNull
  public final LinearLayout containerImagesStatus;

  @NonNull
  public final LinearLayout containerItemCategoryStatus;

  @NonNull
  public final LinearLayout containerItemStatus;

  @NonNull
  public final LinearLayout containerItemStockAdjustmentsStatus;

  @NonNull
  public final LinearLayout containerItemUnitsStatus;

  @NonNull
  public final LinearLayout containerKotsStatus;

  @NonNull
  public final LinearLayout containerMoneyInStatus;

  @NonNull
  public final LinearLayout containerMoneyOutStatus;

  @NonNull
  public final LinearLayout containerPartyCategoryStatus;

  @NonNull
  public final LinearLayout containerPartyStatus;

  @NonNull
  public final LinearLayout containerProfileStatus;

  @NonNull
  public final LinearLayout containerPurchaseStatus;

  @NonNull
  public final LinearLayout containerSaleStatus;

  @NonNull
  public final LinearLayout llAutoLogout;

  @NonNull
  public final LinearLayout llManualLogout;

  /**
   * The text views are sorted by name, so each Count view sits directly before the Status view of
   * the same stem.
   */
  @NonNull
  public final TextView tvCutOffDayCount;

  @NonNull
  public final TextView tvCutOffDayStatus;

  @NonNull
  public final TextView tvEstimatesCount;

  @NonNull
  public final TextView tvEstimatesStatus;

  @NonNull
  public final TextView tvExpensesCount;

  @NonNull
  public final TextView tvExpensesStatus;

  @NonNull
  public final TextView tvImagesCount;

  @NonNull
  public final TextView tvImagesStatus;

  @NonNull
  public final TextView tvItemCategoryCount;

  @NonNull
  public final TextView tvItemCategoryStatus;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvItemStatus;

  @NonNull
  public final TextView tvItemStockAdjustmentsCount;

  @NonNull
  public final TextView tvItemStockAdjustmentsStatus;

  @NonNull
  public final TextView tvItemUnitsCount;

  @NonNull
  public final TextView tvItemUnitsStatus;

  @NonNull
  public final TextView tvKotsCount;

  @NonNull
  public final TextView tvKotsStatus;

  @NonNull
  public final TextView tvMoneyInCount;

  @NonNull
  public final TextView tvMoneyInStatus;

  @NonNull
  public final TextView tvMoneyOutCount;

  @NonNull
  public final TextView tvMoneyOutStatus;

  @NonNull
  public final TextView tvPartyCategoryCount;

  @NonNull
  public final TextView tvPartyCategoryStatus;

  @NonNull
  public final TextView tvPartyCount;

  @NonNull
  public final TextView tvPartyStatus;

  @NonNull
  public final TextView tvProfileCount;

  @NonNull
  public final TextView tvProfileStatus;

  @NonNull
  public final TextView tvPurchaseCount;

  @NonNull
  public final TextView tvPurchaseStatus;

  @NonNull
  public final TextView tvSaleCount;

  @NonNull
  public final TextView tvSaleStatus;

  /**
   * The parameters follow the fields' alphabetical order, and a subclass must pass the views in
   * exactly this order. Swapping two arguments of the same type, such as two TextViews, still
   * compiles but stores the wrong view in a field.
   */
  public ActivityLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCancel, MaterialButton btnLogout, LinearLayout containerCutOffDayStatus,
      LinearLayout containerEstimatesStatus, LinearLayout containerExpensesStatus,
      LinearLayout containerImagesStatus, LinearLayout containerItemCategoryStatus,
      LinearLayout containerItemStatus, LinearLayout containerItemStockAdjustmentsStatus,
      LinearLayout containerItemUnitsStatus, LinearLayout containerKotsStatus,
      LinearLayout containerMoneyInStatus, LinearLayout containerMoneyOutStatus,
      LinearLayout containerPartyCategoryStatus, LinearLayout containerPartyStatus,
      LinearLayout containerProfileStatus, LinearLayout containerPurchaseStatus,
      LinearLayout containerSaleStatus, LinearLayout llAutoLogout, LinearLayout llManualLogout,
      TextView tvCutOffDayCount, TextView tvCutOffDayStatus, TextView tvEstimatesCount,
      TextView tvEstimatesStatus, TextView tvExpensesCount, TextView tvExpensesStatus,
      TextView tvImagesCount, TextView tvImagesStatus, TextView tvItemCategoryCount,
      TextView tvItemCategoryStatus, TextView tvItemCount, TextView tvItemStatus,
      TextView tvItemStockAdjustmentsCount, TextView tvItemStockAdjustmentsStatus,
      TextView tvItemUnitsCount, TextView tvItemUnitsStatus, TextView tvKotsCount,
      TextView tvKotsStatus, TextView tvMoneyInCount, TextView tvMoneyInStatus,
      TextView tvMoneyOutCount, TextView tvMoneyOutStatus, TextView tvPartyCategoryCount,
      TextView tvPartyCategoryStatus, TextView tvPartyCount, TextView tvPartyStatus,
      TextView tvProfileCount, TextView tvProfileStatus, TextView tvPurchaseCount,
      TextView tvPurchaseStatus, TextView tvSaleCount, TextView tvSaleStatus) {
    // _localFieldCount goes to ViewDataBinding, which uses it to size its table of observed fields
    // before any field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnLogout = btnLogout;
    this.containerCutOffDayStatus = containerCutOffDayStatus;
    this.containerEstimatesStatus = containerEstimatesStatus;
    this.containerExpensesStatus = containerExpensesStatus;
    this.containerImagesStatus = containerImagesStatus;
    this.containerItemCategoryStatus = containerItemCategoryStatus;
    this.containerItemStatus = containerItemStatus;
    this.containerItemStockAdjustmentsStatus = containerItemStockAdjustmentsStatus;
    this.containerItemUnitsStatus = containerItemUnitsStatus;
    this.containerKotsStatus = containerKotsStatus;
    this.containerMoneyInStatus = containerMoneyInStatus;
    this.containerMoneyOutStatus = containerMoneyOutStatus;
    this.containerPartyCategoryStatus = containerPartyCategoryStatus;
    this.containerPartyStatus = containerPartyStatus;
    this.containerProfileStatus = containerProfileStatus;
    this.containerPurchaseStatus = containerPurchaseStatus;
    this.containerSaleStatus = containerSaleStatus;
    this.llAutoLogout = llAutoLogout;
    this.llManualLogout = llManualLogout;
    this.tvCutOffDayCount = tvCutOffDayCount;
    this.tvCutOffDayStatus = tvCutOffDayStatus;
    this.tvEstimatesCount = tvEstimatesCount;
    this.tvEstimatesStatus = tvEstimatesStatus;
    this.tvExpensesCount = tvExpensesCount;
    this.tvExpensesStatus = tvExpensesStatus;
    this.tvImagesCount = tvImagesCount;
    this.tvImagesStatus = tvImagesStatus;
    this.tvItemCategoryCount = tvItemCategoryCount;
    this.tvItemCategoryStatus = tvItemCategoryStatus;
    this.tvItemCount = tvItemCount;
    this.tvItemStatus = tvItemStatus;
    this.tvItemStockAdjustmentsCount = tvItemStockAdjustmentsCount;
    this.tvItemStockAdjustmentsStatus = tvItemStockAdjustmentsStatus;
    this.tvItemUnitsCount = tvItemUnitsCount;
    this.tvItemUnitsStatus = tvItemUnitsStatus;
    this.tvKotsCount = tvKotsCount;
    this.tvKotsStatus = tvKotsStatus;
    this.tvMoneyInCount = tvMoneyInCount;
    this.tvMoneyInStatus = tvMoneyInStatus;
    this.tvMoneyOutCount = tvMoneyOutCount;
    this.tvMoneyOutStatus = tvMoneyOutStatus;
    this.tvPartyCategoryCount = tvPartyCategoryCount;
    this.tvPartyCategoryStatus = tvPartyCategoryStatus;
    this.tvPartyCount = tvPartyCount;
    this.tvPartyStatus = tvPartyStatus;
    this.tvProfileCount = tvProfileCount;
    this.tvProfileStatus = tvProfileStatus;
    this.tvPurchaseCount = tvPurchaseCount;
    this.tvPurchaseStatus = tvPurchaseStatus;
    this.tvSaleCount = tvSaleCount;
    this.tvSaleStatus = tvSaleStatus;
  }

  /**
   * Inflates without a parent, using whatever component DataBindingUtil currently holds as its
   * default.
   */
  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root; otherwise root only supplies
   * layout parameters, or none if it is null.
   */
  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate paths end here or in the next overload, which lets inflateInternal return the
   * binding for R.layout.activity_logout, cast to this type.
   */
  @NonNull
  @Deprecated
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLogoutBinding>inflateInternal(inflater, R.layout.activity_logout, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument overload, with no parent and no attaching.
   */
  @NonNull
  @Deprecated
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLogoutBinding>inflateInternal(inflater, R.layout.activity_logout, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component. The cast in the next
   * overload expects the view to come from R.layout.activity_logout.
   */
  public static ActivityLogoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The unqualified bind call resolves to ViewDataBinding's static bind(Object, View, int) and
    // not to these overloads, because only that method takes three arguments.
    return (ActivityLogoutBinding)bind(component, view, R.layout.activity_logout);
  }
}
