/*
 * Declares the binding for the layout R.layout.activity_list_party. Public final fields expose the
 * widgets that layout provides, and three @Bindable fields hold the view model and two adapters.
 * The setters are abstract, so the subclass decides how assigning a variable reaches the views;
 * the getters only return the last value stored. The static inflate and bind methods create or
 * attach a concrete binding through ViewDataBinding, using the default binding component unless
 * one is passed. Callers inflate or bind first, then set vm and the adapters.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import in.co.cynotix.R;
import in.co.cynotix.ui.adapter.PartyAdapter;
import in.co.cynotix.ui.viewModel.ListPartyVM;

public abstract class ActivityListPartyBinding extends ViewDataBinding {
  /**
   * A nested binding for the included app bar layout rather than a plain View, so its own
   * variables and rebinds are handled by that binding object.
   */
  @NonNull
  public final LayoutAppBarSecondaryBinding appBarSecondary;

  @NonNull
  public final MaterialButton btnImportFromContact;

  @NonNull
  public final LinearLayout containerFilter;

  @NonNull
  public final CoordinatorLayout containerRoot;

  @NonNull
  public final ExtendedFloatingActionButton fabNewParty;

  @NonNull
  public final AppCompatAutoCompleteTextView filterDropdown;

  @NonNull
  public final RadioButton rbPartyCategoryList;

  @NonNull
  public final RadioButton rbPartyList;

  @NonNull
  public final RecyclerView rvPartyList;

  /**
   * Raw ArrayAdapter that may be null; the subclass hands it to filterDropdown, and null clears
   * that dropdown's adapter.
   */
  @Bindable
  protected ArrayAdapter mAdapterFilterPartyList;

  @Bindable
  protected ListPartyVM mVm;

  @Bindable
  protected PartyAdapter mAdapterParty;

  /**
   * _localFieldCount is the number of observable sources the subclass tracks, and it is passed
   * straight to ViewDataBinding. The view arguments are taken from the array of mapped views, in
   * the order the subclass picks from it.
   */
  public ActivityListPartyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAppBarSecondaryBinding appBarSecondary, MaterialButton btnImportFromContact,
      LinearLayout containerFilter, CoordinatorLayout containerRoot,
      ExtendedFloatingActionButton fabNewParty, AppCompatAutoCompleteTextView filterDropdown,
      RadioButton rbPartyCategoryList, RadioButton rbPartyList, RecyclerView rvPartyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarSecondary = appBarSecondary;
    this.btnImportFromContact = btnImportFromContact;
    this.containerFilter = containerFilter;
    this.containerRoot = containerRoot;
    this.fabNewParty = fabNewParty;
    this.filterDropdown = filterDropdown;
    this.rbPartyCategoryList = rbPartyCategoryList;
    this.rbPartyList = rbPartyList;
    this.rvPartyList = rvPartyList;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind, so the dropdown
   * changes on the next binding pass rather than during this call.
   */
  public abstract void setAdapterFilterPartyList(@Nullable ArrayAdapter adapterFilterPartyList);

  @Nullable
  public ArrayAdapter getAdapterFilterPartyList() {
    return mAdapterFilterPartyList;
  }

  public abstract void setVm(@Nullable ListPartyVM vm);

  @Nullable
  public ListPartyVM getVm() {
    return mVm;
  }

  public abstract void setAdapterParty(@Nullable PartyAdapter adapterParty);

  @Nullable
  public PartyAdapter getAdapterParty() {
    return mAdapterParty;
  }

  /**
   * Delegates with the default component; when attachToRoot is true the inflated view is added to
   * root.
   */
  @NonNull
  public static ActivityListPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place binding.getRoot()
   * itself, for example through setContentView.
   */
  @NonNull
  public static ActivityListPartyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the next method, which pass the layout id to
   * inflateInternal together with the component.
   */
  @Deprecated
  @NonNull
  public static ActivityListPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityListPartyBinding>inflateInternal(inflater, R.layout.activity_list_party, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityListPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityListPartyBinding>inflateInternal(inflater, R.layout.activity_list_party, null, false, component);
  }

  /**
   * Wraps a view that was already inflated, which must be the root of activity_list_party, using
   * the default component.
   */
  public static ActivityListPartyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityListPartyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityListPartyBinding)bind(component, view, R.layout.activity_list_party);
  }
}
