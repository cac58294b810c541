/*
 * Typed handle over the x_view_money_out layout. It exposes five text views and holds three
 * bindable variables: an XMoneyOutAdapterListener, an XMoneyOut and an XMoneyOutAdapter. Its shape
 * matches XViewMoneyInBinding, including the same view field names, but every variable is typed
 * for outgoing money. Setters are abstract and getters read the protected fields directly.
 * Instances come from the static inflate overloads or bind, all tied to R.layout.x_view_money_out,
 * with DataBindingUtil's default component filled in where none is passed.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import in.co.cynotix.R;
import in.co.cynotix.xapp.data.remote.model.XMoneyOut;
import in.co.cynotix.xapp.view.adapter.XMoneyOutAdapter;
import in.co.cynotix.xapp.view.listener.XMoneyOutAdapterListener;

public abstract class XViewMoneyOutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCreator;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvInvoiceAmount;

  @NonNull
  public final TextView tvPartyName;

  @NonNull
  public final TextView tvTxnMode;

  /**
   * Read by the getters below. Nothing here writes them, so they are null unless a subclass's
   * setter has run.
   */
  @Bindable
  protected XMoneyOutAdapterListener mClickListener;

  @Bindable
  protected XMoneyOut mData;

  @Bindable
  protected XMoneyOutAdapter mAdapter;

  /**
   * View references arrive already resolved from the inflated layout and are stored once;
   * _localFieldCount is forwarded to ViewDataBinding.
   */
  public XViewMoneyOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCreator, TextView tvDetails, TextView tvInvoiceAmount, TextView tvPartyName,
      TextView tvTxnMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCreator = tvCreator;
    this.tvDetails = tvDetails;
    this.tvInvoiceAmount = tvInvoiceAmount;
    this.tvPartyName = tvPartyName;
    this.tvTxnMode = tvTxnMode;
  }

  /**
   * Abstract, so getClickListener reflects only what a subclass stored.
   */
  public abstract void setClickListener(@Nullable XMoneyOutAdapterListener clickListener);

  @Nullable
  public XMoneyOutAdapterListener getClickListener() {
    return mClickListener;
  }

  public abstract void setData(@Nullable XMoneyOut data);

  @Nullable
  public XMoneyOut getData() {
    return mData;
  }

  public abstract void setAdapter(@Nullable XMoneyOutAdapter adapter);

  @Nullable
  public XMoneyOutAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static XViewMoneyOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, so the result is unparented.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static XViewMoneyOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XViewMoneyOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Inflates x_view_money_out under root. When attachToRoot is false, root only supplies layout
    // parameters and the view is not added.
    return ViewDataBinding.<XViewMoneyOutBinding>inflateInternal(inflater, R.layout.x_view_money_out, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static XViewMoneyOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attachment; placing the root view is left to the caller.
    return ViewDataBinding.<XViewMoneyOutBinding>inflateInternal(inflater, R.layout.x_view_money_out, null, false, bindingComponent);
  }

  public static XViewMoneyOutBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XViewMoneyOutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only if view came from x_view_money_out.
    return (XViewMoneyOutBinding)bind(bindingComponent, view, R.layout.x_view_money_out);
  }
}
