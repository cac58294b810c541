/*
 * Base type for the data binding of the view_expense layout. It exposes no view fields, so callers
 * get only the root and the ViewDataBinding behaviour. The four inflate overloads and two bind
 * overloads reduce to two library calls, inflateInternal and bind, both with
 * R.layout.view_expense. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.co.cynotix.R;

/**
 * Data binding base for an expense row; it names no views.
 */
public abstract class ViewExpenseBinding extends ViewDataBinding {
  /**
   * _localFieldCount is forwarded to ViewDataBinding; ViewExpenseBindingImpl passes 0.
   */
  public ViewExpenseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through, so whether the row is added to a parent is the
    // caller's choice.
    return ViewDataBinding.<ViewExpenseBinding>inflateInternal(inflater, R.layout.view_expense, root, attachToRoot, component);
  }

  @NonNull
  public static ViewExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the row is returned detached and the caller must
    // add it to a container.
    return ViewDataBinding.<ViewExpenseBinding>inflateInternal(inflater, R.layout.view_expense, null, false, component);
  }

  public static ViewExpenseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewExpenseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's result to this type, for a view inflated from view_expense.
    return (ViewExpenseBinding)bind(component, view, R.layout.view_expense);
  }
}
