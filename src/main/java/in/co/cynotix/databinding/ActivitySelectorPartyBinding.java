/*
 * Declares the views and the three bindable variables of the party selector layout: a dropdown
 * adapter, a list adapter and a view model. Concrete setters are left to a subclass, while the
 * getters return the last stored value, or null before any set. The static inflate methods inflate
 * R.layout.activity_selector_party, and the bind methods wrap a view already inflated from it.
 * Overloads without a component fall back to DataBindingUtil's default component.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.co.cynotix.R;
import in.co.cynotix.ui.adapter.PartySelectorAdapter;
import in.co.cynotix.ui.viewModel.SelectorPartyVM;

public abstract class ActivitySelectorPartyBinding extends ViewDataBinding {
  @NonNull
  public final LayoutAppBarSecondaryBinding appBarSecondary;

  @NonNull
  public final CoordinatorLayout containerRoot;

  @NonNull
  public final AppCompatAutoCompleteTextView ddPartyCategoryShortcut;

  @NonNull
  public final RecyclerView rvPartySelector;

  /**
   * These fields are written only through the subclass setters. The getters expose them, and
   * nothing inside them is observed.
   */
  @Bindable
  protected ArrayAdapter mAdapterPartyCategoryShortcutDropdown;

  @Bindable
  protected PartySelectorAdapter mAdapterPartySelector;

  @Bindable
  protected SelectorPartyVM mVm;

  /**
   * The view arguments come from the subclass's mapped bindings array in this parameter order.
   */
  public ActivitySelectorPartyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutAppBarSecondaryBinding appBarSecondary,
      CoordinatorLayout containerRoot, AppCompatAutoCompleteTextView ddPartyCategoryShortcut,
      RecyclerView rvPartySelector) {
    // The superclass must be constructed before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarSecondary = appBarSecondary;
    this.containerRoot = containerRoot;
    this.ddPartyCategoryShortcut = ddPartyCategoryShortcut;
    this.rvPartySelector = rvPartySelector;
  }

  /**
   * Sets the adapter for the category dropdown ddPartyCategoryShortcut.
   */
  public abstract void setAdapterPartyCategoryShortcutDropdown(
      @Nullable ArrayAdapter adapterPartyCategoryShortcutDropdown);

  @Nullable
  public ArrayAdapter getAdapterPartyCategoryShortcutDropdown() {
    return mAdapterPartyCategoryShortcutDropdown;
  }

  public abstract void setAdapterPartySelector(@Nullable PartySelectorAdapter adapterPartySelector);

  @Nullable
  public PartySelectorAdapter getAdapterPartySelector() {
    return mAdapterPartySelector;
  }

  public abstract void setVm(@Nullable SelectorPartyVM vm);

  @Nullable
  public SelectorPartyVM getVm() {
    return mVm;
  }

  /**
   * With attachToRoot false and a non-null root, the root still supplies layout params, but the
   * view is not added to it.
   */
  @NonNull
  public static ActivitySelectorPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectorPartyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectorPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, the same as the one-argument overload.
    return ViewDataBinding.<ActivitySelectorPartyBinding>inflateInternal(inflater, R.layout.activity_selector_party, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySelectorPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectorPartyBinding>inflateInternal(inflater, R.layout.activity_selector_party, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from activity_selector_party.
   */
  public static ActivitySelectorPartyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectorPartyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is activity_selector_party.
    return (ActivitySelectorPartyBinding)bind(component, view, R.layout.activity_selector_party);
  }
}
