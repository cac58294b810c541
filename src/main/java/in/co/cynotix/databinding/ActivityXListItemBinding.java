/*
 * Gives typed access to the item list screen's views: the included app bar, the root layout, a
 * floating action button, two radio buttons and the RecyclerView. It also holds the item adapter
 * meant for that list. Instances come from inflating R.layout.activity_x_list_item or from binding
 * an existing tree, both through ViewDataBinding. A subclass implements setAdapterItem and moves
 * the adapter into rvItemList when it binds.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import in.co.cynotix.R;
import in.co.cynotix.xapp.view.adapter.XItemAdapter;

public abstract class ActivityXListItemBinding extends ViewDataBinding {
  @NonNull
  public final XLayoutAppBarSecondaryBinding appBarSecondary;

  /**
   * The root view of the layout, exposed here for callers rather than kept private.
   */
  @NonNull
  public final CoordinatorLayout containerRoot;

  /**
   * This button and the two radio buttons are only looked up by id; no binding writes to them, so
   * callers wire their behaviour themselves.
   */
  @NonNull
  public final ExtendedFloatingActionButton fabNewItem;

  @NonNull
  public final RadioButton rbItemCategoryList;

  @NonNull
  public final RadioButton rbItemList;

  @NonNull
  public final RecyclerView rvItemList;

  @Bindable
  protected XItemAdapter mAdapterItem;

  /**
   * The view arguments arrive already resolved and are stored once; each field is final.
   */
  public ActivityXListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XLayoutAppBarSecondaryBinding appBarSecondary, CoordinatorLayout containerRoot,
      ExtendedFloatingActionButton fabNewItem, RadioButton rbItemCategoryList,
      RadioButton rbItemList, RecyclerView rvItemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarSecondary = appBarSecondary;
    this.containerRoot = containerRoot;
    this.fabNewItem = fabNewItem;
    this.rbItemCategoryList = rbItemCategoryList;
    this.rbItemList = rbItemList;
    this.rvItemList = rvItemList;
  }

  /**
   * Abstract so the subclass can both store the adapter and flag the list for rebinding.
   */
  public abstract void setAdapterItem(@Nullable XItemAdapter adapterItem);

  @Nullable
  public XItemAdapter getAdapterItem() {
    return mAdapterItem;
  }

  @NonNull
  public static ActivityXListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params; with true, the tree is added to
    // root as well.
    return ViewDataBinding.<ActivityXListItemBinding>inflateInternal(inflater, R.layout.activity_x_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the tree is left unattached.
    return ViewDataBinding.<ActivityXListItemBinding>inflateInternal(inflater, R.layout.activity_x_list_item, null, false, component);
  }

  public static ActivityXListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view roots an activity_x_list_item layout, because bind resolves
    // the binding by that layout id.
    return (ActivityXListItemBinding)bind(component, view, R.layout.activity_x_list_item);
  }
}
