/*
 * Declares the typed view references and the four bindable variables of the item selector layout,
 * and provides the static factories that create a binding for it. The setters are abstract: the
 * concrete subclass stores the value, marks a dirty bit and schedules a rebind, while the getters
 * here simply return what was last stored, or null before any set. The inflate overloads inflate
 * R.layout.activity_selector_item, and the bind overloads attach to an already-inflated view.
 * Overloads without a component use DataBindingUtil's default component.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.co.cynotix.R;
import in.co.cynotix.ui.adapter.ItemAdapter;
import in.co.cynotix.ui.adapter.ItemCategoryBookmarkAdapter;
import in.co.cynotix.ui.viewModel.SelectorItemVM;

public abstract class ActivitySelectorItemBinding extends ViewDataBinding {
  @NonNull
  public final LayoutAppBarSecondaryBinding appBarSecondary;

  @NonNull
  public final ConstraintLayout containerIS;

  @NonNull
  public final CoordinatorLayout containerRoot;

  @NonNull
  public final AppCompatAutoCompleteTextView ddItemCategoryShortcut;

  @NonNull
  public final RecyclerView rvItemCategory;

  @NonNull
  public final RecyclerView rvItemSelector;

  /**
   * The four m-prefixed variables are written only by the subclass setters and read by
   * executeBindings and the getters. Nothing observes changes inside them.
   */
  @Bindable
  protected ItemCategoryBookmarkAdapter mAdapterItemCategoryShortcut;

  @Bindable
  protected ItemAdapter mAdapterItem;

  @Bindable
  protected SelectorItemVM mVm;

  @Bindable
  protected ArrayAdapter mAdapterItemCategoryShortcutDropdown;

  /**
   * Views arrive already resolved from the subclass's mapped array. _localFieldCount sizes the
   * library's table of observed fields.
   */
  public ActivitySelectorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAppBarSecondaryBinding appBarSecondary, ConstraintLayout containerIS,
      CoordinatorLayout containerRoot, AppCompatAutoCompleteTextView ddItemCategoryShortcut,
      RecyclerView rvItemCategory, RecyclerView rvItemSelector) {
    // The superclass must be set up before the fields are assigned, because the subclass
    // constructor uses these fields right after this returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarSecondary = appBarSecondary;
    this.containerIS = containerIS;
    this.containerRoot = containerRoot;
    this.ddItemCategoryShortcut = ddItemCategoryShortcut;
    this.rvItemCategory = rvItemCategory;
    this.rvItemSelector = rvItemSelector;
  }

  /**
   * Sets the adapter used for the category list, rvItemCategory.
   */
  public abstract void setAdapterItemCategoryShortcut(
      @Nullable ItemCategoryBookmarkAdapter adapterItemCategoryShortcut);

  @Nullable
  public ItemCategoryBookmarkAdapter getAdapterItemCategoryShortcut() {
    return mAdapterItemCategoryShortcut;
  }

  public abstract void setAdapterItem(@Nullable ItemAdapter adapterItem);

  @Nullable
  public ItemAdapter getAdapterItem() {
    return mAdapterItem;
  }

  /**
   * Replacing the view model re-evaluates the visibility expressions. Mutating fields of the same
   * view model does not, because it is not observed.
   */
  public abstract void setVm(@Nullable SelectorItemVM vm);

  @Nullable
  public SelectorItemVM getVm() {
    return mVm;
  }

  public abstract void setAdapterItemCategoryShortcutDropdown(
      @Nullable ArrayAdapter adapterItemCategoryShortcutDropdown);

  @Nullable
  public ArrayAdapter getAdapterItemCategoryShortcutDropdown() {
    return mAdapterItemCategoryShortcutDropdown;
  }

  /**
   * Passing attachToRoot false with a non-null root still lets the root's layout params be
   * generated, without adding the view.
   */
  @NonNull
  public static ActivitySelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Delegates with a null root and false, matching the single-argument overload.
    return ViewDataBinding.<ActivitySelectorItemBinding>inflateInternal(inflater, R.layout.activity_selector_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectorItemBinding>inflateInternal(inflater, R.layout.activity_selector_item, root, attachToRoot, component);
  }

  /**
   * Use on a view already inflated from activity_selector_item, for example one set as an
   * activity's content.
   */
  public static ActivitySelectorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectorItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from activity_selector_item.
    return (ActivitySelectorItemBinding)bind(component, view, R.layout.activity_selector_item);
  }
}
