/*
 * Data-binding contract for the x_view_expense layout, holding one directly referenced view,
 * tvCategory, alongside bindable adapter, click-listener and XExpense variables. Instances come
 * from the static factories, which all route through ViewDataBinding with the x_view_expense id;
 * the abstract setters leave storing and applying each variable to the implementing subclass.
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
import in.co.cynotix.xapp.data.remote.model.XExpense;
import in.co.cynotix.xapp.view.adapter.XExpenseAdapter;
import in.co.cynotix.xapp.view.listener.XExpenseAdapterListener;

public abstract class XViewExpenseBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and final, so it refers to the same TextView for the life of
   * the binding.
   */
  @NonNull
  public final TextView tvCategory;

  @Bindable
  protected XExpenseAdapter mAdapter;

  @Bindable
  protected XExpenseAdapterListener mClickListener;

  @Bindable
  protected XExpense mData;

  /**
   * Only tvCategory is kept as a field; the other arguments go straight to ViewDataBinding.
   */
  public XViewExpenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCategory = tvCategory;
  }

  public abstract void setAdapter(@Nullable XExpenseAdapter adapter);

  @Nullable
  public XExpenseAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setClickListener(@Nullable XExpenseAdapterListener clickListener);

  @Nullable
  public XExpenseAdapterListener getClickListener() {
    return mClickListener;
  }

  public abstract void setData(@Nullable XExpense data);

  @Nullable
  public XExpense getData() {
    return mData;
  }

  @NonNull
  public static XViewExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and leaves the attach decision to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static XViewExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    // Defers to the component overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XViewExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.x_view_expense, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static XViewExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.x_view_expense, null, false, component);
  }

  public static XViewExpenseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XViewExpenseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base-class result and throws ClassCastException if the view belongs to
    // a different layout's binding class.
    return (XViewExpenseBinding)bind(component, view, R.layout.x_view_expense);
  }
}
