/*
 * Declares the views of the item quantity form as public fields: the included app bar binding, the
 * quantity input, the current-stock and header texts, and the save button. It also declares static
 * factories that inflate or bind the activity_form_item_quantity layout. A subclass supplies the
 * concrete views through the constructor. The factories that take no component pass
 * DataBindingUtil's default component to their deprecated counterparts, which do the work.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

import in.co.cynotix.R;

public abstract class ActivityFormItemQuantityBinding extends ViewDataBinding {
  @NonNull
  public final LayoutAppBarSecondaryBinding appBarSecondary;

  @NonNull
  public final TextInputEditText etQuantity;

  @NonNull
  public final ExtendedFloatingActionButton fabSave;

  @NonNull
  public final TextView tvCurrentStock;

  @NonNull
  public final TextView tvQuantityHeader;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of local fields this binding
   * observes. Each view is stored exactly as given.
   */
  public ActivityFormItemQuantityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutAppBarSecondaryBinding appBarSecondary,
      TextInputEditText etQuantity, ExtendedFloatingActionButton fabSave,
      TextView tvCurrentStock, TextView tvQuantityHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarSecondary = appBarSecondary;
    this.etQuantity = etQuantity;
    this.fabSave = fabSave;
    this.tvCurrentStock = tvCurrentStock;
    this.tvQuantityHeader = tvQuantityHeader;
  }

  @NonNull
  public static ActivityFormItemQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers that never set one can still inflate the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormItemQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. attachToRoot decides whether
    // the new view is added to root or root is only used for layout parameters.
    return ViewDataBinding.<ActivityFormItemQuantityBinding>inflateInternal(inflater, R.layout.activity_form_item_quantity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFormItemQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormItemQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view is inflated detached, and the caller must
    // attach binding.getRoot() itself.
    return ViewDataBinding.<ActivityFormItemQuantityBinding>inflateInternal(inflater, R.layout.activity_form_item_quantity, null, false, component);
  }

  public static ActivityFormItemQuantityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFormItemQuantityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind looks up the binding for this layout id on an already inflated view. The cast relies on
    // that view having been inflated from activity_form_item_quantity.
    return (ActivityFormItemQuantityBinding)bind(component, view, R.layout.activity_form_item_quantity);
  }
}
