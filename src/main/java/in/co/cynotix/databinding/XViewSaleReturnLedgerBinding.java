/*
 * Declares the binding for the x_view_sale_return_ledger layout, using the same adapter, listener
 * and model types as the sale-ledger row binding: XLedgerPartyAdapter, XLedgerPartyAdapterListener
 * and XLedgerPartyModel. The getters expose the stored values, and the abstract setters make a
 * subclass keep each value and refresh the views. The static inflate and bind overloads fall back
 * to the default binding component and pass x_view_sale_return_ledger as the layout to build.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.co.cynotix.R;
import in.co.cynotix.xapp.data.remote.model.XLedgerPartyModel;
import in.co.cynotix.xapp.view.adapter.XLedgerPartyAdapter;
import in.co.cynotix.xapp.view.listener.XLedgerPartyAdapterListener;

public abstract class XViewSaleReturnLedgerBinding extends ViewDataBinding {
  /**
   * Protected and bindable so a subclass can read them when binding views. The getters return
   * these fields directly, which are null until the matching setter runs.
   */
  @Bindable
  protected XLedgerPartyAdapter mAdapter;

  @Bindable
  protected XLedgerPartyAdapterListener mClickListener;

  @Bindable
  protected XLedgerPartyModel mData;

  public XViewSaleReturnLedgerBinding(final Object _bindingComponent,
      final View _root, final int _localFieldCount) {
    // The count passed on is the number of observable fields a subclass will watch for changes.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public XLedgerPartyAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public XLedgerPartyAdapterListener getClickListener() {
    return mClickListener;
  }

  @Nullable
  public XLedgerPartyModel getData() {
    return mData;
  }

  public abstract void setAdapter(@Nullable XLedgerPartyAdapter adapter);

  public abstract void setClickListener(@Nullable XLedgerPartyAdapterListener clickListener);

  public abstract void setData(@Nullable XLedgerPartyModel data);

  @NonNull
  public static XViewSaleReturnLedgerBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // The short overload supplies DataBindingUtil's default component and delegates to the
    // deprecated variant that takes one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XViewSaleReturnLedgerBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // When attachToRoot is true the inflated row is added to root; when it is false root only
    // shapes its layout parameters.
    return ViewDataBinding.<XViewSaleReturnLedgerBinding>inflateInternal(inflater, R.layout.x_view_sale_return_ledger, root, attachToRoot, component);
  }

  @NonNull
  public static XViewSaleReturnLedgerBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XViewSaleReturnLedgerBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // No parent is given, so the row is created detached and keeps no layout parameters from a
    // container.
    return ViewDataBinding.<XViewSaleReturnLedgerBinding>inflateInternal(inflater, R.layout.x_view_sale_return_ledger, null, false, component);
  }

  public static XViewSaleReturnLedgerBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XViewSaleReturnLedgerBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // Passing the ledger layout id makes bind produce a binding for that layout, which is then
    // cast to this type.
    return (XViewSaleReturnLedgerBinding)bind(component, view, R.layout.x_view_sale_return_ledger);
  }
}
