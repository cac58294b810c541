/*
 * Gives typed access to the item category list screen's views: the included app bar, a floating
 * action button, two radio buttons and the RecyclerView. It also holds the category adapter meant
 * for that list. The static methods inflate R.layout.activity_x_list_item_category or bind an
 * existing tree through ViewDataBinding. The subclass implements setAdapterItemCategory and puts
 * the adapter into rvItemCategoryList when it rebinds. The root view is not exposed here.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import in.co.cynotix.R;
import in.co.cynotix.xapp.view.adapter.XItemCategoryAdapter;

public abstract class ActivityXListItemCategoryBinding extends ViewDataBinding {
  @NonNull
  public final XLayoutAppBarSecondaryBinding appBarSecondary;

  /**
   * The button and both radio buttons are found by id only; no binding sets anything on them.
   */
  @NonNull
  public final ExtendedFloatingActionButton fabNewItemCategory;

  @NonNull
  public final RadioButton rbItemCategoryList;

  @NonNull
  public final RadioButton rbItemList;

  @NonNull
  public final RecyclerView rvItemCategoryList;

  @Bindable
  protected XItemCategoryAdapter mAdapterItemCategory;

  /**
   * Receives views that were already resolved and stores each one once in a final field.
   */
  public ActivityXListItemCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, XLayoutAppBarSecondaryBinding appBarSecondary,
      ExtendedFloatingActionButton fabNewItemCategory, RadioButton rbItemCategoryList,
      RadioButton rbItemList, RecyclerView rvItemCategoryList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarSecondary = appBarSecondary;
    this.fabNewItemCategory = fabNewItemCategory;
    this.rbItemCategoryList = rbItemCategoryList;
    this.rbItemList = rbItemList;
    this.rvItemCategoryList = rvItemCategoryList;
  }

  /**
   * Abstract so the subclass can store the adapter and mark the list for rebinding in one call.
   */
  public abstract void setAdapterItemCategory(
      @Nullable XItemCategoryAdapter adapterItemCategory);

  /**
   * Returns the last adapter stored, without reading it back from the RecyclerView.
   */
  @Nullable
  public XItemCategoryAdapter getAdapterItemCategory() {
    return mAdapterItemCategory;
  }

  @NonNull
  public static ActivityXListItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXListItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the tree is also added
    // to it.
    return ViewDataBinding.<ActivityXListItemCategoryBinding>inflateInternal(inflater, R.layout.activity_x_list_item_category, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXListItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXListItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated tree stays unattached.
    return ViewDataBinding.<ActivityXListItemCategoryBinding>inflateInternal(inflater, R.layout.activity_x_list_item_category, null, false, component);
  }

  public static ActivityXListItemCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXListItemCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view roots an activity_x_list_item_category layout, because bind
    // resolves the binding by that layout id.
    return (ActivityXListItemCategoryBinding)bind(component, view, R.layout.activity_x_list_item_category);
  }
}
