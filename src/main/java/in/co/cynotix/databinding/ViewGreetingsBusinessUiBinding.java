/*
 * Base type for the view_greetings_business_ui data binding, exposing the business logo image and
 * the business name text as final fields. A subclass constructor supplies the two views. The
 * static inflate and bind overloads route to ViewDataBinding.inflateInternal or bind with
 * R.layout.view_greetings_business_ui, filling in DataBindingUtil.getDefaultComponent() when no
 * component is given.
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

import in.co.cynotix.R;

/**
 * Data binding base for the business logo and name placed on a greeting.
 */
public abstract class ViewGreetingsBusinessUiBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBusinessLogo;

  @NonNull
  public final TextView tvBusinessName;

  /**
   * ViewGreetingsBusinessUiBindingImpl passes ivBusinessLogo from slot 1 and tvBusinessName from
   * slot 2 of its mapped array, in that positional order.
   */
  public ViewGreetingsBusinessUiBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivBusinessLogo, TextView tvBusinessName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBusinessLogo = ivBusinessLogo;
    this.tvBusinessName = tvBusinessName;
  }

  @NonNull
  public static ViewGreetingsBusinessUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGreetingsBusinessUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, so the caller controls whether the view
    // is added to a parent.
    return ViewDataBinding.<ViewGreetingsBusinessUiBinding>inflateInternal(inflater, R.layout.view_greetings_business_ui, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGreetingsBusinessUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGreetingsBusinessUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller must place the returned root.
    return ViewDataBinding.<ViewGreetingsBusinessUiBinding>inflateInternal(inflater, R.layout.view_greetings_business_ui, null, false, component);
  }

  public static ViewGreetingsBusinessUiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGreetingsBusinessUiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's result to this type for a view inflated from this layout.
    return (ViewGreetingsBusinessUiBinding)bind(component, view, R.layout.view_greetings_business_ui);
  }
}
