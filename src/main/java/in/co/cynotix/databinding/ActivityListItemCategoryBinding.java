/*
 * Gives typed access to the views of the activity_list_item_category layout and holds two bindable
 * variables: an adapter and a view model. Callers get an instance from one of the inflate or bind
 * factories and then set the variables. ActivityListItemCategoryBindingImpl implements the
 * setters: it records each change and later pushes it into the views.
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
import in.co.cynotix.ui.adapter.ItemCategoryAdapter;
import in.co.cynotix.ui.viewModel.ListItemCategoryVM;

public abstract class ActivityListItemCategoryBinding extends ViewDataBinding {
  @NonNull
  public final LayoutAppBarSecondaryBinding appBarSecondary;

  @NonNull
  public final ExtendedFloatingActionButton btnSavePosition;

  @NonNull
  public final ExtendedFloatingActionButton fabNewItemCategory;

  @NonNull
  public final RadioButton rbItemCategoryList;

  @NonNull
  public final RadioButton rbItemList;

  @NonNull
  public final RecyclerView rvItemCategoryList;

  /**
   * Returned by getAdapterItemCategory. The subclass setter writes it and also marks it dirty, so
   * the next binding pass hands it to the list.
   */
  @Bindable
  protected ItemCategoryAdapter mAdapterItemCategory;

  @Bindable
  protected ListItemCategoryVM mVm;

  /**
   * The views are stored exactly as passed, so the caller must resolve them from the inflated tree
   * first. _localFieldCount tells the base class how many observed slots to keep.
   */
  public ActivityListItemCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutAppBarSecondaryBinding appBarSecondary,
      ExtendedFloatingActionButton btnSavePosition,
      ExtendedFloatingActionButton fabNewItemCategory, RadioButton rbItemCategoryList,
      RadioButton rbItemList, RecyclerView rvItemCategoryList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarSecondary = appBarSecondary;
    this.btnSavePosition = btnSavePosition;
    this.fabNewItemCategory = fabNewItemCategory;
    this.rbItemCategoryList = rbItemCategoryList;
    this.rbItemList = rbItemList;
    this.rvItemCategoryList = rvItemCategoryList;
  }

  /**
   * Looks up the default binding component from DataBindingUtil and delegates to the four-argument
   * form. With attachToRoot false, the root only supplies layout parameters.
   */
  @NonNull
  public static ActivityListItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityListItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityListItemCategoryBinding>inflateInternal(inflater, R.layout.activity_list_item_category, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ActivityListItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityListItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityListItemCategoryBinding>inflateInternal(inflater, R.layout.activity_list_item_category, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one. The result is cast to
   * this type, so the view must come from activity_list_item_category.
   */
  public static ActivityListItemCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityListItemCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityListItemCategoryBinding)bind(component, view, R.layout.activity_list_item_category);
  }

  /**
   * The subclass stores the adapter and schedules a rebind that hands it to rvItemCategoryList.
   * Null is accepted and passed on as is.
   */
  public abstract void setAdapterItemCategory(@Nullable ItemCategoryAdapter adapterItemCategory);

  @Nullable
  public ItemCategoryAdapter getAdapterItemCategory() {
    return mAdapterItemCategory;
  }

  /**
   * Null is accepted. The next pass then treats both LiveData values as absent: the title text
   * becomes null and both visibilities are computed from false.
   */
  public abstract void setVm(@Nullable ListItemCategoryVM vm);

  @Nullable
  public ListItemCategoryVM getVm() {
    return mVm;
  }
}
