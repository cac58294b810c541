/*
 * Gives typed access to the views of the activity_on_boarding_sync layout: a skip button, a scroll
 * view, a row of LinearLayout containers and a status TextView and count TextView for each sync
 * category. The static bind and inflate methods are the entry points. Each overload without a
 * component argument fills in DataBindingUtil.getDefaultComponent() and forwards to the overload
 * that takes one. That overload hands the layout resource to ViewDataBinding's bind or
 * inflateInternal and casts the result to this type. The constructor only stores the views it is
 * given, so a subclass must locate them and pass them in the declared parameter order.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import in.co.cynotix.R;

/**
 * Abstract: the concrete subclass decides how the views are found, and callers get instances
 * through bind or inflate rather than by construction.
 */
public abstract class ActivityOnBoardingSyncBinding extends ViewDataBinding {
  /**
   * Every field in this class is public, final and set once in the constructor, so each keeps
   * pointing at the same view for as long as the binding lives.
   */
  @NonNull
  public final MaterialButton btnSkip;

  /**
   * One of nineteen LinearLayout fields named container...Status; each has a tv...Status and a
   * tv...Count TextView with the same middle name, such as containerSaleStatus with tvSaleStatus
   * and tvSaleCount.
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
  public final LinearLayout containerLicenseStatus;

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
  public final LinearLayout containerPurchaseReturnStatus;

  @NonNull
  public final LinearLayout containerPurchaseStatus;

  @NonNull
  public final LinearLayout containerSaleReturnStatus;

  @NonNull
  public final LinearLayout containerSaleStatus;

  /**
   * The one ScrollView in the binding; it sits apart from the status rows.
   */
  @NonNull
  public final ScrollView svLoaders;

  /**
   * Status and count TextViews come in pairs per category; a caller updating one category's
   * progress normally touches both fields of its pair.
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

  /**
   * A TextView with no matching container or count field.
   */
  @NonNull
  public final TextView tvEzo;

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
  public final TextView tvLicenseCount;

  @NonNull
  public final TextView tvLicenseStatus;

  @NonNull
  public final TextView tvMoneyInCount;

  @NonNull
  public final TextView tvMoneyInStatus;

  @NonNull
  public final TextView tvMoneyOutCount;

  @NonNull
  public final TextView tvMoneyOutStatus;

  /**
   * Declared as a LinearLayout even though its name starts with tv; it has a status TextView,
   * tvMonthWiseLedgerStatus, but no count field, so callers cannot set text on it directly.
   */
  @NonNull
  public final LinearLayout tvMonthWiseLedger;

  @NonNull
  public final TextView tvMonthWiseLedgerStatus;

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
  public final TextView tvPurchaseReturnCount;

  @NonNull
  public final TextView tvPurchaseReturnStatus;

  @NonNull
  public final TextView tvPurchaseStatus;

  @NonNull
  public final TextView tvSaleCount;

  @NonNull
  public final TextView tvSaleReturnCount;

  @NonNull
  public final TextView tvSaleReturnStatus;

  @NonNull
  public final TextView tvSaleStatus;

  /**
   * A TextView that stands alone, outside the per-category rows.
   */
  @NonNull
  public final TextView tvUser;

  /**
   * The many LinearLayout and TextView parameters in a row share types, so passing two of them in
   * swapped order still compiles but binds the wrong view to a field; callers must match this
   * parameter order exactly.
   */
  public ActivityOnBoardingSyncBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSkip, LinearLayout containerCutOffDayStatus,
      LinearLayout containerEstimatesStatus, LinearLayout containerExpensesStatus,
      LinearLayout containerImagesStatus, LinearLayout containerItemCategoryStatus,
      LinearLayout containerItemStatus, LinearLayout containerItemStockAdjustmentsStatus,
      LinearLayout containerItemUnitsStatus, LinearLayout containerKotsStatus,
      LinearLayout containerLicenseStatus, LinearLayout containerMoneyInStatus,
      LinearLayout containerMoneyOutStatus, LinearLayout containerPartyCategoryStatus,
      LinearLayout containerPartyStatus, LinearLayout containerProfileStatus,
      LinearLayout containerPurchaseReturnStatus, LinearLayout containerPurchaseStatus,
      LinearLayout containerSaleReturnStatus, LinearLayout containerSaleStatus, ScrollView svLoaders,
      TextView tvCutOffDayCount, TextView tvCutOffDayStatus, TextView tvEstimatesCount,
      TextView tvEstimatesStatus, TextView tvExpensesCount, TextView tvExpensesStatus,
      TextView tvEzo, TextView tvImagesCount, TextView tvImagesStatus, TextView tvItemCategoryCount,
      TextView tvItemCategoryStatus, TextView tvItemCount, TextView tvItemStatus,
      TextView tvItemStockAdjustmentsCount, TextView tvItemStockAdjustmentsStatus,
      TextView tvItemUnitsCount, TextView tvItemUnitsStatus, TextView tvKotsCount,
      TextView tvKotsStatus, TextView tvLicenseCount, TextView tvLicenseStatus,
      TextView tvMoneyInCount, TextView tvMoneyInStatus, TextView tvMoneyOutCount,
      TextView tvMoneyOutStatus, LinearLayout tvMonthWiseLedger, TextView tvMonthWiseLedgerStatus,
      TextView tvPartyCategoryCount, TextView tvPartyCategoryStatus, TextView tvPartyCount,
      TextView tvPartyStatus, TextView tvProfileCount, TextView tvProfileStatus,
      TextView tvPurchaseCount, TextView tvPurchaseReturnCount, TextView tvPurchaseReturnStatus,
      TextView tvPurchaseStatus, TextView tvSaleCount, TextView tvSaleReturnCount,
      TextView tvSaleReturnStatus, TextView tvSaleStatus, TextView tvUser) {
    // The superclass records the binding component, the root view and the number of observed local
    // fields before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument is stored as given, with no null check or lookup, so the @NonNull promise
    // rests on the caller.
    this.btnSkip = btnSkip;
    this.containerCutOffDayStatus = containerCutOffDayStatus;
    this.containerEstimatesStatus = containerEstimatesStatus;
    this.containerExpensesStatus = containerExpensesStatus;
    this.containerImagesStatus = containerImagesStatus;
    this.containerItemCategoryStatus = containerItemCategoryStatus;
    this.containerItemStatus = containerItemStatus;
    this.containerItemStockAdjustmentsStatus = containerItemStockAdjustmentsStatus;
    this.containerItemUnitsStatus = containerItemUnitsStatus;
    this.containerKotsStatus = containerKotsStatus;
    this.containerLicenseStatus = containerLicenseStatus;
    this.containerMoneyInStatus = containerMoneyInStatus;
    this.containerMoneyOutStatus = containerMoneyOutStatus;
    this.containerPartyCategoryStatus = containerPartyCategoryStatus;
    this.containerPartyStatus = containerPartyStatus;
    this.containerProfileStatus = containerProfileStatus;
    this.containerPurchaseReturnStatus = containerPurchaseReturnStatus;
    this.containerPurchaseStatus = containerPurchaseStatus;
    this.containerSaleReturnStatus = containerSaleReturnStatus;
    this.containerSaleStatus = containerSaleStatus;
    this.svLoaders = svLoaders;
    this.tvCutOffDayCount = tvCutOffDayCount;
    this.tvCutOffDayStatus = tvCutOffDayStatus;
    this.tvEstimatesCount = tvEstimatesCount;
    this.tvEstimatesStatus = tvEstimatesStatus;
    this.tvExpensesCount = tvExpensesCount;
    this.tvExpensesStatus = tvExpensesStatus;
    this.tvEzo = tvEzo;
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
    this.tvLicenseCount = tvLicenseCount;
    this.tvLicenseStatus = tvLicenseStatus;
    this.tvMoneyInCount = tvMoneyInCount;
    this.tvMoneyInStatus = tvMoneyInStatus;
    this.tvMoneyOutCount = tvMoneyOutCount;
    this.tvMoneyOutStatus = tvMoneyOutStatus;
    this.tvMonthWiseLedger = tvMonthWiseLedger;
    this.tvMonthWiseLedgerStatus = tvMonthWiseLedgerStatus;
    this.tvPartyCategoryCount = tvPartyCategoryCount;
    this.tvPartyCategoryStatus = tvPartyCategoryStatus;
    this.tvPartyCount = tvPartyCount;
    this.tvPartyStatus = tvPartyStatus;
    this.tvProfileCount = tvProfileCount;
    this.tvProfileStatus = tvProfileStatus;
    this.tvPurchaseCount = tvPurchaseCount;
    this.tvPurchaseReturnCount = tvPurchaseReturnCount;
    this.tvPurchaseReturnStatus = tvPurchaseReturnStatus;
    this.tvPurchaseStatus = tvPurchaseStatus;
    this.tvSaleCount = tvSaleCount;
    this.tvSaleReturnCount = tvSaleReturnCount;
    this.tvSaleReturnStatus = tvSaleReturnStatus;
    this.tvSaleStatus = tvSaleStatus;
    this.tvUser = tvUser;
  }

  /**
   * Binds an already inflated view using the default binding component, for example a view an
   * activity set with setContentView.
   */
  public static ActivityOnBoardingSyncBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as an Object.
   */
  @Deprecated
  public static ActivityOnBoardingSyncBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind receives this layout's resource id along with the view, and the
    // returned ViewDataBinding is narrowed to this type.
    return (ActivityOnBoardingSyncBinding)bind(component, view, R.layout.activity_on_boarding_sync);
  }

  /**
   * Inflates the layout with the default binding component; root and attachToRoot go unchanged to
   * the four-argument overload.
   */
  @NonNull
  public static ActivityOnBoardingSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as an Object.
   */
  @Deprecated
  @NonNull
  public static ActivityOnBoardingSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_on_boarding_sync under root, attaching it only
    // when attachToRoot is true, and builds the binding for the new views.
    return (ActivityOnBoardingSyncBinding)inflateInternal(inflater, R.layout.activity_on_boarding_sync, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, using the default binding component.
   */
  @NonNull
  public static ActivityOnBoardingSyncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as an Object.
   */
  @Deprecated
  @NonNull
  public static ActivityOnBoardingSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the new view hierarchy is not attached
    // anywhere and gets no layout params from a parent; the caller must add it to a window or
    // container.
    return (ActivityOnBoardingSyncBinding)inflateInternal(inflater, R.layout.activity_on_boarding_sync, null, false, component);
  }
}
