/*
 * Declares the data-binding form of the view_estimate layout: an abstract ViewDataBinding whose
 * final fields reference a sync-status image, a container and five text views. Every inflate
 * overload ends in inflateInternal with R.layout.view_estimate, and both bind overloads end in
 * ViewDataBinding.bind with the same layout id. The concrete binding object is therefore chosen by
 * the data-binding library for that layout rather than built here. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class ViewEstimateBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCreateSale;

  @NonNull
  public final LinearLayout containerRoot;

  @NonNull
  public final AppCompatImageView ivSyncStatus;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvDue;

  @NonNull
  public final TextView tvPartyName;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * Public, but callable only from a subclass because the class is abstract. The base constructor
   * receives the binding component, the root view and the local field count before the view
   * references are stored.
   */
  public ViewEstimateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCreateSale, LinearLayout containerRoot, AppCompatImageView ivSyncStatus,
      TextView tvDetails, TextView tvDue, TextView tvPartyName, TextView tvTotalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateSale = btnCreateSale;
    this.containerRoot = containerRoot;
    this.ivSyncStatus = ivSyncStatus;
    this.tvDetails = tvDetails;
    this.tvDue = tvDue;
    this.tvPartyName = tvPartyName;
    this.tvTotalAmount = tvTotalAmount;
  }

  @NonNull
  public static ViewEstimateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewEstimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEstimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, so the library both builds the layout
    // and attaches it when asked.
    return ViewDataBinding.<ViewEstimateBinding>inflateInternal(inflater, R.layout.view_estimate, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewEstimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewEstimateBinding>inflateInternal(inflater, R.layout.view_estimate, null, false, component);
  }

  public static ViewEstimateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEstimateBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the generic bind is cast, so the view given must be the root of a
    // view_estimate layout for the cast to hold.
    return (ViewEstimateBinding)bind(component, view, R.layout.view_estimate);
  }
}
