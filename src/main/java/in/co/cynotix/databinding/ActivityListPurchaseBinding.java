/*
 * Holds typed references to the views of R.layout.activity_list_purchase and two bindable
 * variables: a ListPurchaseVM and a PurchaseAdapter. The static inflate and bind methods go
 * through ViewDataBinding, which finds the views in the hierarchy and passes them to the
 * constructor. setVm and setAdapterPurchase are abstract. ActivityListPurchaseBindingImpl
 * implements them by storing the value, marking it dirty and requesting a rebind.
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
import in.co.cynotix.ui.adapter.PurchaseAdapter;
import in.co.cynotix.ui.viewModel.ListPurchaseVM;

public abstract class ActivityListPurchaseBinding extends ViewDataBinding {
  /**
   * Binding for the included app bar layout. That layout's own views and variables are reached
   * through this object, not through fields here.
   */
  @NonNull
  public final LayoutAppBarSecondaryBinding appBarSecondary;

  @NonNull
  public final CoordinatorLayout containerRoot;

  @NonNull
  public final LinearLayout containerSummary;

  @NonNull
  public final ExtendedFloatingActionButton fabNewPurchase;

  @NonNull
  public final FragmentContainerView fragmentFilter;

  @NonNull
  public final RecyclerView rvPurchaseList;

  @NonNull
  public final SwitchIconView swBinList;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCount;

  /**
   * getVm reads this field, and setVm in the subclass writes it. setVm also sets a dirty bit, so
   * assigning the field directly would leave the views showing the old model.
   */
  @Bindable
  protected ListPurchaseVM mVm;

  /**
   * Same arrangement as mVm. The subclass's setter must be used so the RecyclerView receives the
   * new adapter on the next pass.
   */
  @Bindable
  protected PurchaseAdapter mAdapterPurchase;

  /**
   * Every view argument comes already found in the inflated hierarchy. _localFieldCount is the
   * number of observable slots the subclass tracks.
   */
  public ActivityListPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAppBarSecondaryBinding appBarSecondary, CoordinatorLayout containerRoot,
      LinearLayout containerSummary, ExtendedFloatingActionButton fabNewPurchase,
      FragmentContainerView fragmentFilter, RecyclerView rvPurchaseList,
      SwitchIconView swBinList, TextView tvAmount, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarSecondary = appBarSecondary;
    this.containerRoot = containerRoot;
    this.containerSummary = containerSummary;
    this.fabNewPurchase = fabNewPurchase;
    this.fragmentFilter = fragmentFilter;
    this.rvPurchaseList = rvPurchaseList;
    this.swBinList = swBinList;
    this.tvAmount = tvAmount;
    this.tvCount = tvCount;
  }

  /**
   * Null is accepted. With a null model, the amount and count texts are bound to null on the next
   * pass.
   */
  public abstract void setVm(@Nullable ListPurchaseVM vm);

  @Nullable
  public ListPurchaseVM getVm() {
    return mVm;
  }

  public abstract void setAdapterPurchase(@Nullable PurchaseAdapter adapterPurchase);

  @Nullable
  public PurchaseAdapter getAdapterPurchase() {
    return mAdapterPurchase;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true, the inflated layout is added
   * to root.
   */
  @NonNull
  public static ActivityListPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityListPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityListPurchaseBinding>inflateInternal(inflater, R.layout.activity_list_purchase, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ActivityListPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityListPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityListPurchaseBinding>inflateInternal(inflater, R.layout.activity_list_purchase, null, false, component);
  }

  /**
   * Wraps a hierarchy that was already inflated from activity_list_purchase, using the default
   * component.
   */
  public static ActivityListPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityListPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from this layout.
    return (ActivityListPurchaseBinding)bind(component, view, R.layout.activity_list_purchase);
  }
}
