/*
 * Declares the data binding type for a money-in card with a sync status icon, party name,
 * transaction mode, details and total amount. It is abstract and extends ViewDataBinding. Its
 * static methods hand the layout id to ViewDataBinding's bind and inflateInternal, which create
 * the binding instance, then cast the result to this type. The overloads that take no component
 * use DataBindingUtil's default component.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import in.co.cynotix.R;

public abstract class ViewMoneyInBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView containerRoot;

  @NonNull
  public final AppCompatImageView ivSyncStatus;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvPartyName;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTxnMode;

  /**
   * Passes the binding component, root view and local field count up to ViewDataBinding and keeps
   * the child views. containerRoot is a MaterialCardView.
   */
  public ViewMoneyInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView containerRoot, AppCompatImageView ivSyncStatus, TextView tvDetails,
      TextView tvPartyName, TextView tvTotalAmount, TextView tvTxnMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerRoot = containerRoot;
    this.ivSyncStatus = ivSyncStatus;
    this.tvDetails = tvDetails;
    this.tvPartyName = tvPartyName;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTxnMode = tvTxnMode;
  }

  public static ViewMoneyInBinding bind(@NonNull View view) {
    // Uses the default component from DataBindingUtil, which is the one registered with it, if
    // any.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMoneyInBinding bind(@NonNull View view, @Nullable Object component) {
    // The instance is chosen by R.layout.view_money_in, so the cast holds only while that layout
    // maps to a binding of this type.
    return (ViewMoneyInBinding)bind(component, view, R.layout.view_money_in);
  }

  @NonNull
  public static ViewMoneyInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves like the deprecated four-argument overload with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMoneyInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMoneyInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded as given and applied by inflateInternal. It is not attached by
    // hand here.
    return (ViewMoneyInBinding)inflateInternal(inflater, R.layout.view_money_in, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewMoneyInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root and no attaching, the inflated view comes back detached.
    return (ViewMoneyInBinding)inflateInternal(inflater, R.layout.view_money_in, null, false, component);
  }
}
