/*
 * Declares the typed view holder for the mandatory update layout, exposing its update button, plus
 * static factories that inflate R.layout.activity_mandatory_update or bind an existing view. The
 * non-deprecated overloads only add DataBindingUtil's default component and call the deprecated
 * ones, which do the inflating or binding.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import in.co.cynotix.R;

/**
 * Data binding base for the mandatory update screen.
 */
public abstract class ActivityMandatoryUpdateBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnUpdate;

  /**
   * Stores the button the concrete subclass read from its mapped view array; _localFieldCount is
   * the number of observables that subclass tracks.
   */
  public ActivityMandatoryUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdate = btnUpdate;
  }

  @NonNull
  public static ActivityMandatoryUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMandatoryUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMandatoryUpdateBinding>inflateInternal(inflater, R.layout.activity_mandatory_update, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMandatoryUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMandatoryUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<ActivityMandatoryUpdateBinding>inflateInternal(inflater, R.layout.activity_mandatory_update, null, false, component);
  }

  public static ActivityMandatoryUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMandatoryUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, and the cast assumes the binding returned is of
    // this type.
    return (ActivityMandatoryUpdateBinding)bind(component, view, R.layout.activity_mandatory_update);
  }
}
