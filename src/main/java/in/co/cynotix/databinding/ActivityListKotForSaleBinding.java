/*
 * Gives typed access to the activity_list_kot_for_sale layout: the app bar include, the root
 * container and the list, plus a bindable KotAdapter. The inflate and bind factories create
 * instances for that layout. setAdapterKot is left abstract here, and its implementation is where
 * the adapter is stored and scheduled for the list.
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

import in.co.cynotix.R;
import in.co.cynotix.ui.adapter.KotAdapter;

public abstract class ActivityListKotForSaleBinding extends ViewDataBinding {
  @NonNull
  public final LayoutAppBarSecondaryBinding appBarSecondary;

  @NonNull
  public final CoordinatorLayout containerRoot;

  @NonNull
  public final RecyclerView rvKotList;

  /**
   * Returned by getAdapterKot. It is written by the subclass setter, not by this class.
   */
  @Bindable
  protected KotAdapter mAdapterKot;

  /**
   * The three views are stored exactly as passed. _localFieldCount sets how many observed slots
   * the base class keeps.
   */
  public ActivityListKotForSaleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutAppBarSecondaryBinding appBarSecondary,
      CoordinatorLayout containerRoot, RecyclerView rvKotList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarSecondary = appBarSecondary;
    this.containerRoot = containerRoot;
    this.rvKotList = rvKotList;
  }

  /**
   * Looks up the default binding component and delegates to the four-argument form.
   */
  @NonNull
  public static ActivityListKotForSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The root and the component may be null. With attachToRoot false, the returned root is
   * detached.
   */
  @NonNull
  @Deprecated
  public static ActivityListKotForSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityListKotForSaleBinding>inflateInternal(inflater, R.layout.activity_list_kot_for_sale, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root
   * itself.
   */
  @NonNull
  public static ActivityListKotForSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityListKotForSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityListKotForSaleBinding>inflateInternal(inflater, R.layout.activity_list_kot_for_sale, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The cast requires that the view come from
   * activity_list_kot_for_sale.
   */
  public static ActivityListKotForSaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityListKotForSaleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityListKotForSaleBinding)bind(component, view, R.layout.activity_list_kot_for_sale);
  }

  /**
   * Null is accepted; storing the adapter and scheduling it for rvKotList are left to the
   * implementing subclass.
   */
  public abstract void setAdapterKot(@Nullable KotAdapter adapterKot);

  @Nullable
  public KotAdapter getAdapterKot() {
    return mAdapterKot;
  }
}
