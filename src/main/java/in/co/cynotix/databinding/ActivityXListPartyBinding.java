/*
 * Declares the typed view holder for the party list layout. It exposes the included secondary app
 * bar as a nested binding, plus the root coordinator, the add button and the list, and holds two
 * bindable variables: a party adapter and a list view model. Instances come from the inflate
 * overloads or from bind on an inflated view, and the data binding library supplies the concrete
 * subclass. Both setters are abstract, so that subclass decides how a new value is marked and
 * rebound; the getters return the stored fields, which are null until set.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import in.co.cynotix.R;
import in.co.cynotix.xapp.view.adapter.XPartyAdapter;
import in.co.cynotix.xapp.viewModel.XListPartyViewModel;

public abstract class ActivityXListPartyBinding extends ViewDataBinding {
  /**
   * Binding of the included app bar layout rather than a view; its children are reached through
   * it.
   */
  @NonNull
  public final XLayoutAppBarSecondaryBinding appBarSecondary;

  @NonNull
  public final CoordinatorLayout containerRoot;

  @NonNull
  public final ExtendedFloatingActionButton fabNewParty;

  @NonNull
  public final RecyclerView rvPartyList;

  /**
   * Bindable adapter field, read by getAdapterParty and written by the subclass's setAdapterParty.
   */
  @Bindable
  protected XPartyAdapter mAdapterParty;

  /**
   * Bindable view model field, read by getViewModel and written by the subclass's setViewModel.
   */
  @Bindable
  protected XListPartyViewModel mViewModel;

  /**
   * Stores the four views the subclass has located. _localFieldCount is the number of observable
   * fields the base class tracks.
   */
  public ActivityXListPartyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XLayoutAppBarSecondaryBinding appBarSecondary, CoordinatorLayout containerRoot,
      ExtendedFloatingActionButton fabNewParty, RecyclerView rvPartyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarSecondary = appBarSecondary;
    this.containerRoot = containerRoot;
    this.fabNewParty = fabNewParty;
    this.rvPartyList = rvPartyList;
  }

  public abstract void setAdapterParty(@Nullable XPartyAdapter adapterParty);

  @Nullable
  public XPartyAdapter getAdapterParty() {
    return mAdapterParty;
  }

  public abstract void setViewModel(@Nullable XListPartyViewModel viewModel);

  @Nullable
  public XListPartyViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Supplies the library's default component and forwards to the four-argument overload.
   */
  @NonNull
  public static ActivityXListPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityXListPartyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXListPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the party list layout, and the library returns the binding mapped to that layout
    // id.
    return ViewDataBinding.<ActivityXListPartyBinding>inflateInternal(inflater, R.layout.activity_x_list_party, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityXListPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root view comes back unattached.
    return ViewDataBinding.<ActivityXListPartyBinding>inflateInternal(inflater, R.layout.activity_x_list_party, null, false, component);
  }

  /**
   * Wraps an already inflated party list view instead of inflating a new one.
   */
  public static ActivityXListPartyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXListPartyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, and the cast assumes the view came from the party
    // list layout.
    return (ActivityXListPartyBinding)bind(component, view, R.layout.activity_x_list_party);
  }
}
