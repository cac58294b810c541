/*
 * Abstract binding for the item selector layout. It holds the app bar include, a ConstraintLayout
 * and two RecyclerViews as final fields set once by the constructor, plus three @Bindable
 * variables (an item adapter, a category shortcut adapter and a view model) whose setters a
 * subclass supplies. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_x_selector_item, using
 * DataBindingUtil's default component unless one is passed.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.co.cynotix.R;
import in.co.cynotix.xapp.view.adapter.XItemAdapter;
import in.co.cynotix.xapp.view.adapter.XItemCategoryShortcutAdapter;
import in.co.cynotix.xapp.viewModel.XSelectorItemViewModel;

public abstract class ActivityXSelectorItemBinding extends ViewDataBinding {
  @NonNull
  public final XLayoutAppBarSecondaryBinding appBarSecondary;

  @NonNull
  public final ConstraintLayout containerIS;

  @NonNull
  public final RecyclerView rvItemCategory;

  @NonNull
  public final RecyclerView rvItemSelectorDefault;

  /**
   * Set only through the abstract setter; the getter returns whatever was last stored, which is
   * null until then.
   */
  @Bindable
  protected XItemAdapter mAdapterItem;

  @Bindable
  protected XItemCategoryShortcutAdapter mAdapterItemCategoryShortcut;

  @Bindable
  protected XSelectorItemViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observed local fields the subclass tracks.
   */
  public ActivityXSelectorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XLayoutAppBarSecondaryBinding appBarSecondary, ConstraintLayout containerIS,
      RecyclerView rvItemCategory, RecyclerView rvItemSelectorDefault) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarSecondary = appBarSecondary;
    this.containerIS = containerIS;
    this.rvItemCategory = rvItemCategory;
    this.rvItemSelectorDefault = rvItemSelectorDefault;
  }

  /**
   * The implementation stores the adapter, sets a dirty bit and schedules the rebind that installs
   * it on the list.
   */
  public abstract void setAdapterItem(@Nullable XItemAdapter adapterItem);

  @Nullable
  public XItemAdapter getAdapterItem() {
    return mAdapterItem;
  }

  public abstract void setAdapterItemCategoryShortcut(
      @Nullable XItemCategoryShortcutAdapter adapterItemCategoryShortcut);

  @Nullable
  public XItemCategoryShortcutAdapter getAdapterItemCategoryShortcut() {
    return mAdapterItemCategoryShortcut;
  }

  public abstract void setViewModel(@Nullable XSelectorItemViewModel viewModel);

  @Nullable
  public XSelectorItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout params for the inflated view.
   */
  @NonNull
  public static ActivityXSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so no container supplies layout params.
   */
  @NonNull
  public static ActivityXSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, the same as the parentless inflate.
    return ViewDataBinding.<ActivityXSelectorItemBinding>inflateInternal(inflater, R.layout.activity_x_selector_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityXSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityXSelectorItemBinding>inflateInternal(inflater, R.layout.activity_x_selector_item, root, attachToRoot, component);
  }

  /**
   * Binds a view that has already been inflated from activity_x_selector_item.
   */
  public static ActivityXSelectorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXSelectorItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from R.layout.activity_x_selector_item, since that
    // layout id selects which binding is built.
    return (ActivityXSelectorItemBinding)bind(component, view, R.layout.activity_x_selector_item);
  }
}
