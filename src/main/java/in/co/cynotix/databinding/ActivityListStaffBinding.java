/*
 * Typed handle for the staff list layout. Its final fields hold the app-bar include, the root, the
 * add button, the list, and the assign-to-invoice switch with its label, and the constructor sets
 * each of them once. The only bindable variable is the staff adapter, whose abstract setter the
 * generated subclass implements by applying it to rvStaffList. The static inflate and bind methods
 * pass R.layout.activity_list_staff to ViewDataBinding, and the short overloads only add
 * DataBindingUtil's default component.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import in.co.cynotix.R;
import in.co.cynotix.ui.adapter.StaffAdapter;

public abstract class ActivityListStaffBinding extends ViewDataBinding {
  @NonNull
  public final LayoutAppBarSecondaryBinding appBarSecondary;

  @NonNull
  public final CoordinatorLayout containerRoot;

  @NonNull
  public final ExtendedFloatingActionButton fabNewStaff;

  @NonNull
  public final RecyclerView rvStaffList;

  @NonNull
  public final Switch swAssignStaffToInvoice;

  @NonNull
  public final TextView tvAssignStaffToInvoice;

  /**
   * getAdapterStaff reads this back. Only the subclass's setter writes it, and that setter also
   * marks it dirty.
   */
  @Bindable
  protected StaffAdapter mAdapterStaff;

  /**
   * The views come already resolved from the inflated tree, and _localFieldCount is the
   * observed-slot count that the subclass needs.
   */
  public ActivityListStaffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAppBarSecondaryBinding appBarSecondary, CoordinatorLayout containerRoot,
      ExtendedFloatingActionButton fabNewStaff, RecyclerView rvStaffList, Switch swAssignStaffToInvoice,
      TextView tvAssignStaffToInvoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarSecondary = appBarSecondary;
    this.containerRoot = containerRoot;
    this.fabNewStaff = fabNewStaff;
    this.rvStaffList = rvStaffList;
    this.swAssignStaffToInvoice = swAssignStaffToInvoice;
    this.tvAssignStaffToInvoice = tvAssignStaffToInvoice;
  }

  /**
   * Storing the adapter does not touch the list at once; it reaches rvStaffList on the next
   * binding pass.
   */
  public abstract void setAdapterStaff(@Nullable StaffAdapter adapterStaff);

  @Nullable
  public StaffAdapter getAdapterStaff() {
    return mAdapterStaff;
  }

  @NonNull
  public static ActivityListStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false.
   */
  @NonNull
  public static ActivityListStaffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityListStaffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityListStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityListStaffBinding>inflateInternal(inflater, R.layout.activity_list_staff, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityListStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityListStaffBinding>inflateInternal(inflater, R.layout.activity_list_staff, null, false, component);
  }

  @Deprecated
  public static ActivityListStaffBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for an existing root view of activity_list_staff and casts it to this
    // type.
    return (ActivityListStaffBinding)bind(component, view, R.layout.activity_list_staff);
  }
}
