/*
 * Exposes the x_view_expense_ledger layout through data binding, pairing a tvCategory TextView
 * with three bindable variables: an XLedgerPartyAdapter, an XLedgerPartyAdapterListener and an
 * XLedgerPartyModel. Callers obtain an instance from inflate or bind, then supply the variables
 * through the abstract setters; the getters return the protected fields, which start out null.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.co.cynotix.R;
import in.co.cynotix.xapp.data.remote.model.XLedgerPartyModel;
import in.co.cynotix.xapp.view.adapter.XLedgerPartyAdapter;
import in.co.cynotix.xapp.view.listener.XLedgerPartyAdapterListener;

public abstract class XViewExpenseLedgerBinding extends ViewDataBinding {
  /**
   * Final and set only in the constructor, so it always points at the same TextView.
   */
  @NonNull
  public final TextView tvCategory;

  /**
   * Protected so the implementing subclass can read and write it; starts null.
   */
  @Bindable
  protected XLedgerPartyAdapter mAdapter;

  @Bindable
  protected XLedgerPartyAdapterListener mClickListener;

  @Bindable
  protected XLedgerPartyModel mData;

  public XViewExpenseLedgerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCategory = tvCategory;
  }

  public abstract void setAdapter(@Nullable XLedgerPartyAdapter adapter);

  @Nullable
  public XLedgerPartyAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setClickListener(@Nullable XLedgerPartyAdapterListener clickListener);

  @Nullable
  public XLedgerPartyAdapterListener getClickListener() {
    return mClickListener;
  }

  public abstract void setData(@Nullable XLedgerPartyModel data);

  @Nullable
  public XLedgerPartyModel getData() {
    return mData;
  }

  @NonNull
  public static XViewExpenseLedgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component before delegating, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static XViewExpenseLedgerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XViewExpenseLedgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument variant below, both inflating
    // x_view_expense_ledger through ViewDataBinding.inflateInternal.
    return ViewDataBinding.inflateInternal(inflater, R.layout.x_view_expense_ledger, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static XViewExpenseLedgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.x_view_expense_ledger, null, false, component);
  }

  public static XViewExpenseLedgerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XViewExpenseLedgerBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned for x_view_expense_ledger; a view from any other layout
    // makes this cast throw.
    return (XViewExpenseLedgerBinding)bind(component, view, R.layout.x_view_expense_ledger);
  }
}
