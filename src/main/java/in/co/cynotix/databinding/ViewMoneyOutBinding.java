/*
 * Abstract holder for the six views of the money-out row. The holder is filled by a subclass
 * constructor that has already located each view. The static factories either inflate
 * R.layout.view_money_out or bind a view that already exists. The short overloads fetch the
 * default component from DataBindingUtil and delegate to the component-taking ones. Those call
 * ViewDataBinding's bind or inflateInternal with this layout id and cast the result to this type.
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

public abstract class ViewMoneyOutBinding extends ViewDataBinding {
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

  public ViewMoneyOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView containerRoot, AppCompatImageView ivSyncStatus, TextView tvDetails,
      TextView tvPartyName, TextView tvTotalAmount, TextView tvTxnMode) {
    // _localFieldCount is the number of observed fields; the money-out subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerRoot = containerRoot;
    this.ivSyncStatus = ivSyncStatus;
    this.tvDetails = tvDetails;
    this.tvPartyName = tvPartyName;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTxnMode = tvTxnMode;
  }

  /**
   * The view is expected to be the root of a view_money_out layout, since the lookup inside bind
   * is keyed on that layout id.
   */
  public static ViewMoneyOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMoneyOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged; only the component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMoneyOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, as the overload at the end of this class
    // shows.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMoneyOutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewMoneyOutBinding)bind(component, view, R.layout.view_money_out);
  }

  @Deprecated
  @NonNull
  public static ViewMoneyOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal returning a binding for view_money_out, the layout id
    // passed here.
    return (ViewMoneyOutBinding)inflateInternal(inflater, R.layout.view_money_out, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewMoneyOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewMoneyOutBinding)inflateInternal(inflater, R.layout.view_money_out, null, false, component);
  }
}
