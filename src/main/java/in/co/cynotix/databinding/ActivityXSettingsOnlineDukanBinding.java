/*
 * Gives typed access to the settings screen's layout through one public final reference for each
 * view that has an id, plus the binding of the included secondary app bar. Callers get an instance
 * only through the static bind or inflate methods, which name the layout resource
 * activity_x_settings_online_dukan and return the concrete subclass built by the data binding
 * library. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * overloads that take one, and those call the library's bind or inflateInternal and cast the
 * result to this type. Every field is set once in the constructor and is final.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.co.cynotix.R;

public abstract class ActivityXSettingsOnlineDukanBinding extends ViewDataBinding {
  /**
   * This is a binding for the included app bar layout, not a view; the app bar's own views are
   * reached through it, and its pending work runs when this binding executes.
   */
  @NonNull
  public final XLayoutAppBarSecondaryBinding appBarSecondary;

  @NonNull
  public final MaterialButton btnShareDomainQR;

  @NonNull
  public final MaterialButton btnShareEzoDigital;

  @NonNull
  public final MaterialButton btnShareUpiQR;

  @NonNull
  public final MaterialButton btnUpdateEzoDigital;

  @NonNull
  public final LinearLayout containerDeliveryCharges;

  @NonNull
  public final LinearLayout containerDomainQR;

  @NonNull
  public final LinearLayout containerDomainRoot;

  @NonNull
  public final LinearLayout containerShareEzoDigital;

  @NonNull
  public final LinearLayout containerUpdateEzoDigital;

  @NonNull
  public final LinearLayout containerUpiQR;

  @NonNull
  public final LinearLayout containerUpiRoot;

  @NonNull
  public final TextInputEditText etBusinessDomain;

  @NonNull
  public final TextInputEditText etDeliveryChargesPerOrder;

  @NonNull
  public final TextInputEditText etFreeDeliveryAbove;

  @NonNull
  public final AppCompatImageView ivDomainQR;

  @NonNull
  public final AppCompatImageView ivUpiQR;

  /**
   * Each Switch field matches a TextView by name, as swDukanStatus matches tvDukanStatus, but that
   * match is only in the names; nothing here links the two objects.
   */
  @NonNull
  public final Switch swCashOnDeliveryStatus;

  @NonNull
  public final Switch swDeliveryChargesStatus;

  @NonNull
  public final Switch swDukanStatus;

  @NonNull
  public final Switch swReduceQuantityAlertStatus;

  @NonNull
  public final Switch swUpiStatus;

  @NonNull
  public final Switch swWholesaleRateStatus;

  @NonNull
  public final Switch swZeroInventoryItemStatus;

  @NonNull
  public final TextInputLayout tilBusinessDomain;

  @NonNull
  public final TextInputLayout tilDeliveryChargesPerOrder;

  @NonNull
  public final TextInputLayout tilFreeDeliveryAbove;

  @NonNull
  public final TextView tvCashOnDeliveryStatus;

  @NonNull
  public final TextView tvDeliveryChargesStatus;

  @NonNull
  public final TextView tvDomain;

  @NonNull
  public final TextView tvDomainQR;

  @NonNull
  public final TextView tvDukanStatus;

  @NonNull
  public final TextView tvEzoDigitalHeader;

  @NonNull
  public final TextView tvEzoDigitalLink;

  @NonNull
  public final TextView tvReduceQuantityAlertStatus;

  @NonNull
  public final TextView tvUpi;

  @NonNull
  public final TextView tvUpiQR;

  @NonNull
  public final TextView tvUpiStatus;

  @NonNull
  public final TextView tvWholesaleRateStatus;

  @NonNull
  public final TextView tvZeroInventoryItemStatus;

  /**
   * Receives every view already found in the inflated tree, ordered alphabetically by field name
   * rather than by position in the layout. The subclass takes each one from its slot array, so
   * adding or removing a view with an id changes this parameter list and the subclass call that
   * fills it.
   */
  public ActivityXSettingsOnlineDukanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, XLayoutAppBarSecondaryBinding appBarSecondary,
      MaterialButton btnShareDomainQR, MaterialButton btnShareEzoDigital,
      MaterialButton btnShareUpiQR, MaterialButton btnUpdateEzoDigital,
      LinearLayout containerDeliveryCharges, LinearLayout containerDomainQR,
      LinearLayout containerDomainRoot, LinearLayout containerShareEzoDigital,
      LinearLayout containerUpdateEzoDigital, LinearLayout containerUpiQR,
      LinearLayout containerUpiRoot, TextInputEditText etBusinessDomain,
      TextInputEditText etDeliveryChargesPerOrder, TextInputEditText etFreeDeliveryAbove,
      AppCompatImageView ivDomainQR, AppCompatImageView ivUpiQR,
      Switch swCashOnDeliveryStatus, Switch swDeliveryChargesStatus, Switch swDukanStatus,
      Switch swReduceQuantityAlertStatus, Switch swUpiStatus, Switch swWholesaleRateStatus,
      Switch swZeroInventoryItemStatus, TextInputLayout tilBusinessDomain,
      TextInputLayout tilDeliveryChargesPerOrder, TextInputLayout tilFreeDeliveryAbove,
      TextView tvCashOnDeliveryStatus, TextView tvDeliveryChargesStatus, TextView tvDomain,
      TextView tvDomainQR, TextView tvDukanStatus, TextView tvEzoDigitalHeader,
      TextView tvEzoDigitalLink, TextView tvReduceQuantityAlertStatus, TextView tvUpi,
      TextView tvUpiQR, TextView tvUpiStatus, TextView tvWholesaleRateStatus,
      TextView tvZeroInventoryItemStatus) {
    // The base class uses _localFieldCount to size its table of listeners for observed fields,
    // which are numbered from zero.
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final, so this is the only place they can be set; leaving any of them out
    // here would not compile.
    this.appBarSecondary = appBarSecondary;
    this.btnShareDomainQR = btnShareDomainQR;
    this.btnShareEzoDigital = btnShareEzoDigital;
    this.btnShareUpiQR = btnShareUpiQR;
    this.btnUpdateEzoDigital = btnUpdateEzoDigital;
    this.containerDeliveryCharges = containerDeliveryCharges;
    this.containerDomainQR = containerDomainQR;
    this.containerDomainRoot = containerDomainRoot;
    this.containerShareEzoDigital = containerShareEzoDigital;
    this.containerUpdateEzoDigital = containerUpdateEzoDigital;
    this.containerUpiQR = containerUpiQR;
    this.containerUpiRoot = containerUpiRoot;
    this.etBusinessDomain = etBusinessDomain;
    this.etDeliveryChargesPerOrder = etDeliveryChargesPerOrder;
    this.etFreeDeliveryAbove = etFreeDeliveryAbove;
    this.ivDomainQR = ivDomainQR;
    this.ivUpiQR = ivUpiQR;
    this.swCashOnDeliveryStatus = swCashOnDeliveryStatus;
    this.swDeliveryChargesStatus = swDeliveryChargesStatus;
    this.swDukanStatus = swDukanStatus;
    this.swReduceQuantityAlertStatus = swReduceQuantityAlertStatus;
    this.swUpiStatus = swUpiStatus;
    this.swWholesaleRateStatus = swWholesaleRateStatus;
    this.swZeroInventoryItemStatus = swZeroInventoryItemStatus;
    this.tilBusinessDomain = tilBusinessDomain;
    this.tilDeliveryChargesPerOrder = tilDeliveryChargesPerOrder;
    this.tilFreeDeliveryAbove = tilFreeDeliveryAbove;
    this.tvCashOnDeliveryStatus = tvCashOnDeliveryStatus;
    this.tvDeliveryChargesStatus = tvDeliveryChargesStatus;
    this.tvDomain = tvDomain;
    this.tvDomainQR = tvDomainQR;
    this.tvDukanStatus = tvDukanStatus;
    this.tvEzoDigitalHeader = tvEzoDigitalHeader;
    this.tvEzoDigitalLink = tvEzoDigitalLink;
    this.tvReduceQuantityAlertStatus = tvReduceQuantityAlertStatus;
    this.tvUpi = tvUpi;
    this.tvUpiQR = tvUpiQR;
    this.tvUpiStatus = tvUpiStatus;
    this.tvWholesaleRateStatus = tvWholesaleRateStatus;
    this.tvZeroInventoryItemStatus = tvZeroInventoryItemStatus;
  }

  /**
   * Binds a view tree already inflated from activity_x_settings_online_dukan; it is the
   * two-argument bind called with DataBindingUtil.getDefaultComponent().
   */
  public static ActivityXSettingsOnlineDukanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the new tree is added to root; otherwise root, which may be null,
   * only supplies layout parameters for the inflated root.
   */
  @NonNull
  public static ActivityXSettingsOnlineDukanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. Passes the component, the view and the layout id to ViewDataBinding.bind,
   * then casts the returned binding to this type.
   */
  @Deprecated
  public static ActivityXSettingsOnlineDukanBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityXSettingsOnlineDukanBinding)bind(component, view, R.layout.activity_x_settings_online_dukan);
  }

  /**
   * Works like the three-argument overload but takes an explicit component; inflateInternal
   * inflates the layout id and builds the binding, and the result is cast to this type.
   */
  @Deprecated
  @NonNull
  public static ActivityXSettingsOnlineDukanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityXSettingsOnlineDukanBinding)inflateInternal(inflater, R.layout.activity_x_settings_online_dukan, root, attachToRoot, component);
  }

  /**
   * The shortest form: it inflates with no parent and no attaching, going through the two-argument
   * overload with the default component.
   */
  @NonNull
  public static ActivityXSettingsOnlineDukanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXSettingsOnlineDukanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root has no layout parameters from a
    // parent until the caller adds it to one.
    return (ActivityXSettingsOnlineDukanBinding)inflateInternal(inflater, R.layout.activity_x_settings_online_dukan, null, false, component);
  }
}
