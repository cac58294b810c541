/*
 * Declares the typed view references of the view_sale layout for the data binding library: a
 * LinearLayout root, an AppCompatImageView and seven TextViews. The class is abstract, and
 * instances come from its static inflate and bind methods. Those methods route through
 * ViewDataBinding with the view_sale layout id, which inflates or maps the layout and returns the
 * binding for it. Overloads without a component argument pass DataBindingUtil's default component.
 * Each field is final and set once by the constructor from the views the concrete binding maps.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.co.cynotix.R;

public abstract class ViewSaleBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAddMoneyIn;

  @NonNull
  public final TextView btnSendReminder;

  @NonNull
  public final LinearLayout containerRoot;

  @NonNull
  public final AppCompatImageView ivSyncStatus;

  @NonNull
  public final TextView tvBalanceAmount;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvDue;

  @NonNull
  public final TextView tvPartyName;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * _localFieldCount is the number of observable fields the binding tracks and goes straight to
   * ViewDataBinding. The view arguments are stored in the same order they are declared.
   */
  public ViewSaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAddMoneyIn, TextView btnSendReminder, LinearLayout containerRoot,
      AppCompatImageView ivSyncStatus, TextView tvBalanceAmount, TextView tvDetails, TextView tvDue,
      TextView tvPartyName, TextView tvTotalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddMoneyIn = btnAddMoneyIn;
    this.btnSendReminder = btnSendReminder;
    this.containerRoot = containerRoot;
    this.ivSyncStatus = ivSyncStatus;
    this.tvBalanceAmount = tvBalanceAmount;
    this.tvDetails = tvDetails;
    this.tvDue = tvDue;
    this.tvPartyName = tvPartyName;
    this.tvTotalAmount = tvTotalAmount;
  }

  @NonNull
  public static ViewSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the component overload below, which inflates with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates view_sale and returns its binding. With attachToRoot true, root
    // must be non-null to receive the new view.
    return ViewDataBinding.<ViewSaleBinding>inflateInternal(inflater, R.layout.view_sale, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout_ attributes on the layout's root are not turned into layout
    // params.
    return ViewDataBinding.<ViewSaleBinding>inflateInternal(inflater, R.layout.view_sale, null, false, component);
  }

  public static ViewSaleBinding bind(@NonNull View view) {
    // Binds an already inflated view_sale root with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSaleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for view, and the result is cast
    // to this type.
    return (ViewSaleBinding)bind(component, view, R.layout.view_sale);
  }
}
