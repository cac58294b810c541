/*
 * Abstract binding for the party selector layout. It exposes the included app bar and one
 * RecyclerView as final fields, plus two @Bindable variables, a party selector adapter and a view
 * model, whose setters a subclass supplies. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_x_selector_party, using
 * DataBindingUtil's default component unless one is passed.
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
import androidx.recyclerview.widget.RecyclerView;

import in.co.cynotix.R;
import in.co.cynotix.xapp.view.adapter.XPartySelectorAdapter;
import in.co.cynotix.xapp.viewModel.XSelectorPartyViewModel;

public abstract class ActivityXSelectorPartyBinding extends ViewDataBinding {
  @NonNull
  public final XLayoutAppBarSecondaryBinding appBarSecondary;

  @NonNull
  public final RecyclerView rvPartySelector;

  /**
   * Null until the subclass setter runs; the getter only returns the stored reference.
   */
  @Bindable
  protected XPartySelectorAdapter mAdapterPartySelector;

  @Bindable
  protected XSelectorPartyViewModel mViewModel;

  /**
   * Both view references are fixed here and never reassigned.
   */
  public ActivityXSelectorPartyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, XLayoutAppBarSecondaryBinding appBarSecondary,
      RecyclerView rvPartySelector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarSecondary = appBarSecondary;
    this.rvPartySelector = rvPartySelector;
  }

  public abstract void setAdapterPartySelector(@Nullable XPartySelectorAdapter adapterPartySelector);

  @Nullable
  public XPartySelectorAdapter getAdapterPartySelector() {
    return mAdapterPartySelector;
  }

  public abstract void setViewModel(@Nullable XSelectorPartyViewModel viewModel);

  @Nullable
  public XSelectorPartyViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout params for the inflated view.
   */
  @NonNull
  public static ActivityXSelectorPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityXSelectorPartyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXSelectorPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and no attachment.
    return ViewDataBinding.<ActivityXSelectorPartyBinding>inflateInternal(inflater, R.layout.activity_x_selector_party, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityXSelectorPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityXSelectorPartyBinding>inflateInternal(inflater, R.layout.activity_x_selector_party, root, attachToRoot, component);
  }

  /**
   * view must come from R.layout.activity_x_selector_party, or the cast in the two-argument bind
   * fails.
   */
  public static ActivityXSelectorPartyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXSelectorPartyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityXSelectorPartyBinding)bind(component, view, R.layout.activity_x_selector_party);
  }
}
