/*
 * Holds typed references to the views of R.layout.activity_list_purchase_return and two bindable
 * variables: a PurchaseReturnAdapter and a ListPurchaseReturnVM. The static inflate and bind
 * methods obtain an instance through ViewDataBinding, which passes the found views to the
 * constructor. ActivityListPurchaseReturnBindingImpl implements the two abstract setters; each one
 * stores its value, sets a dirty bit and requests a rebind.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.zagum.switchicon.SwitchIconView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import in.co.cynotix.R;
import in.co.cynotix.ui.adapter.PurchaseReturnAdapter;
import in.co.cynotix.ui.viewModel.ListPurchaseReturnVM;

public abstract class ActivityListPurchaseReturnBinding extends ViewDataBinding {
  /**
   * Binding for the included app bar layout. Its views are reached through this object.
   */
  @NonNull
  public final LayoutAppBarSecondaryBinding appBarSecondary;

  @NonNull
  public final CoordinatorLayout containerRoot;

  @NonNull
  public final LinearLayout containerSummary;

  @NonNull
  public final ExtendedFloatingActionButton fabNew;

  @NonNull
  public final FragmentContainerView fragmentFilter;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwitchIconView swBinList;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCount;

  /**
   * getAdapterPurchaseReturn reads this field. Writes go through the subclass setter so that
   * rvList picks up the new adapter on the next pass.
   */
  @Bindable
  protected PurchaseReturnAdapter mAdapterPurchaseReturn;

  /**
   * Assigning this field directly would skip the dirty bit that setVm sets, so the summary texts
   * would keep their old values.
   */
  @Bindable
  protected ListPurchaseReturnVM mVm;

  /**
   * Receives views already found in the inflated hierarchy. _localFieldCount is the number of
   * observable slots the subclass tracks.
   */
  public ActivityListPurchaseReturnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutAppBarSecondaryBinding appBarSecondary,
      CoordinatorLayout containerRoot, LinearLayout containerSummary,
      ExtendedFloatingActionButton fabNew, FragmentContainerView fragmentFilter,
      RecyclerView rvList, SwitchIconView swBinList, TextView tvAmount, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarSecondary = appBarSecondary;
    this.containerRoot = containerRoot;
    this.containerSummary = containerSummary;
    this.fabNew = fabNew;
    this.fragmentFilter = fragmentFilter;
    this.rvList = rvList;
    this.swBinList = swBinList;
    this.tvAmount = tvAmount;
    this.tvCount = tvCount;
  }

  /**
   * Null is accepted, and it clears the list's adapter on the next pass.
   */
  public abstract void setAdapterPurchaseReturn(
      @Nullable PurchaseReturnAdapter adapterPurchaseReturn);

  @Nullable
  public PurchaseReturnAdapter getAdapterPurchaseReturn() {
    return mAdapterPurchaseReturn;
  }

  /**
   * With a null model, tvAmount and tvCount are bound to null.
   */
  public abstract void setVm(@Nullable ListPurchaseReturnVM vm);

  @Nullable
  public ListPurchaseReturnVM getVm() {
    return mVm;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true, the layout is added to root.
   */
  @NonNull
  public static ActivityListPurchaseReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityListPurchaseReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityListPurchaseReturnBinding>inflateInternal(inflater, R.layout.activity_list_purchase_return, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and does not attach, so the caller must place the returned root
   * view.
   */
  @NonNull
  public static ActivityListPurchaseReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityListPurchaseReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityListPurchaseReturnBinding>inflateInternal(inflater, R.layout.activity_list_purchase_return, null, false, component);
  }

  /**
   * Wraps a hierarchy already inflated from activity_list_purchase_return, using the default
   * component.
   */
  public static ActivityListPurchaseReturnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityListPurchaseReturnBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to come from this layout.
    return (ActivityListPurchaseReturnBinding)bind(component, view, R.layout.activity_list_purchase_return);
  }
}
