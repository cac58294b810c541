/*
 * Holds typed references to the views of the R.layout.activity_x_sync layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * inflate overload without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * forwards to a deprecated overload. The deprecated inflate overloads call
 * ViewDataBinding.inflateInternal, and both bind overloads end in ViewDataBinding's static bind
 * with the same layout id. A concrete subclass supplies the views once through the constructor,
 * and they are stored in final fields, so the references never change after construction.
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

/**
 * The views fall into eleven groups, each made of a LinearLayout container, a status TextView and
 * a count TextView that share a name stem such as Sale or PurchaseReturn; tvEzo and btnSkip stand
 * outside these groups.
 */
public abstract class ActivityXSyncBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSkip;

  @NonNull
  public final LinearLayout containerEstimateStatus;

  @NonNull
  public final LinearLayout containerExpenseStatus;

  @NonNull
  public final LinearLayout containerItemStatus;

  @NonNull
  public final LinearLayout containerMoneyInStatus;

  @NonNull
  public final LinearLayout containerMoneyOutStatus;

  @NonNull
  public final LinearLayout containerPartyStatus;

  @NonNull
  public final LinearLayout containerPurchaseReturnStatus;

  @NonNull
  public final LinearLayout containerPurchaseStatus;

  @NonNull
  public final LinearLayout containerSaleReturnStatus;

  @NonNull
  public final LinearLayout containerSaleStatus;

  @NonNull
  public final LinearLayout containerStaffStatus;

  @NonNull
  public final TextView tvEstimateCount;

  @NonNull
  public final TextView tvEstimateStatus;

  @NonNull
  public final TextView tvExpenseCount;

  @NonNull
  public final TextView tvExpenseStatus;

  @NonNull
  public final TextView tvEzo;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvItemStatus;

  @NonNull
  public final TextView tvMoneyInCount;

  @NonNull
  public final TextView tvMoneyInStatus;

  @NonNull
  public final TextView tvMoneyOutCount;

  @NonNull
  public final TextView tvMoneyOutStatus;

  @NonNull
  public final TextView tvPartyCount;

  @NonNull
  public final TextView tvPartyStatus;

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

  @NonNull
  public final TextView tvStaffCount;

  @NonNull
  public final TextView tvStaffStatus;

  /**
   * Arguments are positional and follow the alphabetical order of the fields, and the subclass
   * passes its views in exactly this order. Adding, removing or reordering a parameter shifts
   * every later view into the wrong field unless the subclass call changes with it.
   * _localFieldCount is handed to ViewDataBinding to size its list of observed fields.
   */
  public ActivityXSyncBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSkip, LinearLayout containerEstimateStatus,
      LinearLayout containerExpenseStatus, LinearLayout containerItemStatus,
      LinearLayout containerMoneyInStatus, LinearLayout containerMoneyOutStatus,
      LinearLayout containerPartyStatus, LinearLayout containerPurchaseReturnStatus,
      LinearLayout containerPurchaseStatus, LinearLayout containerSaleReturnStatus,
      LinearLayout containerSaleStatus, LinearLayout containerStaffStatus, TextView tvEstimateCount,
      TextView tvEstimateStatus, TextView tvExpenseCount, TextView tvExpenseStatus, TextView tvEzo,
      TextView tvItemCount, TextView tvItemStatus, TextView tvMoneyInCount,
      TextView tvMoneyInStatus, TextView tvMoneyOutCount, TextView tvMoneyOutStatus,
      TextView tvPartyCount, TextView tvPartyStatus, TextView tvPurchaseCount,
      TextView tvPurchaseReturnCount, TextView tvPurchaseReturnStatus, TextView tvPurchaseStatus,
      TextView tvSaleCount, TextView tvSaleReturnCount, TextView tvSaleReturnStatus,
      TextView tvSaleStatus, TextView tvStaffCount, TextView tvStaffStatus) {
    // The superclass is initialised first, with the root view and the binding component, before
    // any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSkip = btnSkip;
    this.containerEstimateStatus = containerEstimateStatus;
    this.containerExpenseStatus = containerExpenseStatus;
    this.containerItemStatus = containerItemStatus;
    this.containerMoneyInStatus = containerMoneyInStatus;
    this.containerMoneyOutStatus = containerMoneyOutStatus;
    this.containerPartyStatus = containerPartyStatus;
    this.containerPurchaseReturnStatus = containerPurchaseReturnStatus;
    this.containerPurchaseStatus = containerPurchaseStatus;
    this.containerSaleReturnStatus = containerSaleReturnStatus;
    this.containerSaleStatus = containerSaleStatus;
    this.containerStaffStatus = containerStaffStatus;
    this.tvEstimateCount = tvEstimateCount;
    this.tvEstimateStatus = tvEstimateStatus;
    this.tvExpenseCount = tvExpenseCount;
    this.tvExpenseStatus = tvExpenseStatus;
    this.tvEzo = tvEzo;
    this.tvItemCount = tvItemCount;
    this.tvItemStatus = tvItemStatus;
    this.tvMoneyInCount = tvMoneyInCount;
    this.tvMoneyInStatus = tvMoneyInStatus;
    this.tvMoneyOutCount = tvMoneyOutCount;
    this.tvMoneyOutStatus = tvMoneyOutStatus;
    this.tvPartyCount = tvPartyCount;
    this.tvPartyStatus = tvPartyStatus;
    this.tvPurchaseCount = tvPurchaseCount;
    this.tvPurchaseReturnCount = tvPurchaseReturnCount;
    this.tvPurchaseReturnStatus = tvPurchaseReturnStatus;
    this.tvPurchaseStatus = tvPurchaseStatus;
    this.tvSaleCount = tvSaleCount;
    this.tvSaleReturnCount = tvSaleReturnCount;
    this.tvSaleReturnStatus = tvSaleReturnStatus;
    this.tvSaleStatus = tvSaleStatus;
    this.tvStaffCount = tvStaffCount;
    this.tvStaffStatus = tvStaffStatus;
  }

  @NonNull
  public static ActivityXSyncBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached anywhere and the layout params from
    // the XML are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityXSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root only
    // supplies layout params, and a null root behaves like the one-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id through DataBindingUtil, which asks the app's
    // binding mapper for the matching binding object; the type argument only fits because the id
    // is activity_x_sync.
    return ViewDataBinding.<ActivityXSyncBinding>inflateInternal(inflater, R.layout.activity_x_sync, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityXSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityXSyncBinding>inflateInternal(inflater, R.layout.activity_x_sync, null, false, component);
  }

  /**
   * Used for a view that is already inflated from activity_x_sync, and supplies the default
   * component.
   */
  public static ActivityXSyncBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXSyncBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the binding mapper to build the binding for this layout id from the given view; the
    // view must come from R.layout.activity_x_sync, or the cast to this type cannot hold.
    return (ActivityXSyncBinding)bind(component, view, R.layout.activity_x_sync);
  }
}
