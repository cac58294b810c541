/*
 * Gives typed access to the views of the activity_x_list_staff layout: two extended floating
 * buttons, a list and two text views about staff licences. It also holds one bindable
 * XStaffAdapter. setAdapter is abstract and left to a subclass, and getAdapter returns the stored
 * field. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_x_list_staff, and every bind overload ends in ViewDataBinding.bind. Each uses
 * DataBindingUtil's default component when none is passed.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import in.co.cynotix.R;
import in.co.cynotix.xapp.view.adapter.XStaffAdapter;

public abstract class ActivityXListStaffBinding extends ViewDataBinding {
  /**
   * Binding object of the included app bar layout rather than a plain view.
   */
  @NonNull
  public final XLayoutAppBarSecondaryBinding appBarSecondary;

  @NonNull
  public final ExtendedFloatingActionButton fabAddStaff;

  @NonNull
  public final ExtendedFloatingActionButton fabBuyStaff;

  @NonNull
  public final RecyclerView rvInvoiceList;

  @NonNull
  public final TextView tvStaffLicenseCount;

  @NonNull
  public final TextView tvStaffLicensePrice;

  /**
   * Written by the subclass's setAdapter; it is null until set, so getAdapter may return null.
   */
  @Bindable
  protected XStaffAdapter mAdapter;

  /**
   * Stores each already located view unchanged in its final field, so callers must keep this
   * argument order. _localFieldCount goes to the base class as the number of observed local
   * fields.
   */
  public ActivityXListStaffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XLayoutAppBarSecondaryBinding appBarSecondary,
      ExtendedFloatingActionButton fabAddStaff, ExtendedFloatingActionButton fabBuyStaff,
      RecyclerView rvInvoiceList, TextView tvStaffLicenseCount, TextView tvStaffLicensePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarSecondary = appBarSecondary;
    this.fabAddStaff = fabAddStaff;
    this.fabBuyStaff = fabBuyStaff;
    this.rvInvoiceList = rvInvoiceList;
    this.tvStaffLicenseCount = tvStaffLicenseCount;
    this.tvStaffLicensePrice = tvStaffLicensePrice;
  }

  public abstract void setAdapter(@Nullable XStaffAdapter adapter);

  @Nullable
  public XStaffAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityXListStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityXListStaffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXListStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller places the returned root
    // itself.
    return ViewDataBinding.<ActivityXListStaffBinding>inflateInternal(inflater, R.layout.activity_x_list_staff, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityXListStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Common end point of the inflate overloads; root and attachToRoot are passed straight to the
    // inflater.
    return ViewDataBinding.<ActivityXListStaffBinding>inflateInternal(inflater, R.layout.activity_x_list_staff, root, attachToRoot, bindingComponent);
  }

  public static ActivityXListStaffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXListStaffBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view that already holds this layout instead of inflating a new one, and casts the
    // result to this type.
    return (ActivityXListStaffBinding)bind(bindingComponent, view, R.layout.activity_x_list_staff);
  }
}
