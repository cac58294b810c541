/*
 * Declares the binding for R.layout.activity_list_party_category. Final fields expose that
 * layout's widgets, including a nested binding for the included app bar, and two @Bindable fields
 * hold the adapter and the view model. The setters are abstract and the getters return the last
 * stored value. Static inflate and bind methods build a concrete binding for the layout through
 * ViewDataBinding, passing the default binding component unless one is given.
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
import in.co.cynotix.ui.adapter.PartyCategoryAdapter;
import in.co.cynotix.ui.viewModel.ListPartyCategoryVM;

public abstract class ActivityListPartyCategoryBinding extends ViewDataBinding {
  /**
   * A binding object for the included app bar rather than a View; the subclass forwards
   * invalidation, the lifecycle owner and rebinds to it.
   */
  @NonNull
  public final LayoutAppBarSecondaryBinding appBarSecondary;

  /**
   * The subclass shows this button and fabNewPartyCategory in turn, based on vm.loading, so at
   * most one of them is visible after a pass.
   */
  @NonNull
  public final ExtendedFloatingActionButton btnSavePosition;

  @NonNull
  public final ExtendedFloatingActionButton fabNewPartyCategory;

  @NonNull
  public final RadioButton rbPartyCategoryList;

  @NonNull
  public final RadioButton rbPartyList;

  @NonNull
  public final RecyclerView rvPartyCategoryList;

  /**
   * May be null; the subclass passes it to rvPartyCategoryList as the adapter, and null removes
   * the current adapter.
   */
  @Bindable
  protected PartyCategoryAdapter mAdapter;

  @Bindable
  protected ListPartyCategoryVM mVm;

  /**
   * The local field count and the views come from the subclass, which picks the views from its
   * mapped array by index.
   */
  public ActivityListPartyCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutAppBarSecondaryBinding appBarSecondary,
      ExtendedFloatingActionButton btnSavePosition,
      ExtendedFloatingActionButton fabNewPartyCategory, RadioButton rbPartyCategoryList,
      RadioButton rbPartyList, RecyclerView rvPartyCategoryList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarSecondary = appBarSecondary;
    this.btnSavePosition = btnSavePosition;
    this.fabNewPartyCategory = fabNewPartyCategory;
    this.rbPartyCategoryList = rbPartyCategoryList;
    this.rbPartyList = rbPartyList;
    this.rvPartyCategoryList = rvPartyCategoryList;
  }

  /**
   * The implementation marks only the adapter as dirty and requests a rebind; the list changes on
   * the next pass.
   */
  public abstract void setAdapter(@Nullable PartyCategoryAdapter adapter);

  @Nullable
  public PartyCategoryAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setVm(@Nullable ListPartyCategoryVM vm);

  @Nullable
  public ListPartyCategoryVM getVm() {
    return mVm;
  }

  /**
   * Uses the default component; the inflated view joins root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityListPartyCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and does not attach, so the caller places getRoot() itself.
   */
  @NonNull
  public static ActivityListPartyCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityListPartyCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component overloads hand this layout id to inflateInternal.
    return ViewDataBinding.<ActivityListPartyCategoryBinding>inflateInternal(inflater, R.layout.activity_list_party_category, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityListPartyCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityListPartyCategoryBinding>inflateInternal(inflater, R.layout.activity_list_party_category, null, false, component);
  }

  /**
   * Attaches to a view already inflated from activity_list_party_category, using the default
   * component.
   */
  public static ActivityListPartyCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityListPartyCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityListPartyCategoryBinding)bind(component, view, R.layout.activity_list_party_category);
  }
}
