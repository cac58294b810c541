/*
 * Declares the typed view references of the view_purchase layout for the data binding library: a
 * LinearLayout root, an AppCompatImageView and six TextViews. The class is abstract. Its static
 * inflate and bind methods route through ViewDataBinding with the view_purchase layout id.
 * ViewPurchaseBindingImpl is a concrete subclass whose constructor fills these fields from the
 * views it maps. Overloads without a component argument pass DataBindingUtil's default component.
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

public abstract class ViewPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAddMoneyOut;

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
   * ViewDataBinding; ViewPurchaseBindingImpl passes 0.
   */
  public ViewPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAddMoneyOut, LinearLayout containerRoot, AppCompatImageView ivSyncStatus,
      TextView tvBalanceAmount, TextView tvDetails, TextView tvDue, TextView tvPartyName,
      TextView tvTotalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddMoneyOut = btnAddMoneyOut;
    this.containerRoot = containerRoot;
    this.ivSyncStatus = ivSyncStatus;
    this.tvBalanceAmount = tvBalanceAmount;
    this.tvDetails = tvDetails;
    this.tvDue = tvDue;
    this.tvPartyName = tvPartyName;
    this.tvTotalAmount = tvTotalAmount;
  }

  @NonNull
  public static ViewPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the component overload below, which inflates with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates view_purchase and returns its binding. With attachToRoot true, root
    // must be non-null to receive the new view.
    return ViewDataBinding.<ViewPurchaseBinding>inflateInternal(inflater, R.layout.view_purchase, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPurchaseBinding>inflateInternal(inflater, R.layout.view_purchase, null, false, component);
  }

  public static ViewPurchaseBinding bind(@NonNull View view) {
    // Same as the component overload, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for view, and the result is cast
    // to this type.
    return (ViewPurchaseBinding)bind(component, view, R.layout.view_purchase);
  }
}
