/*
 * Holds typed references to the views of the activity_list_sale layout and the ListSaleVM it
 * binds, along with the static entry points that inflate or bind the layout. The constructor only
 * stores views already resolved by the concrete subclass. setVm is abstract, so the subclass can
 * mark its bindings dirty and request a rebind, while getVm just returns the stored mVm. The
 * inflate overloads without a component argument supply DataBindingUtil's default component and
 * delegate to the deprecated ones, which inflate R.layout.activity_list_sale through
 * inflateInternal.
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
import in.co.cynotix.ui.viewModel.ListSaleVM;

public abstract class ActivityListSaleBinding extends ViewDataBinding {
  @NonNull
  public final LayoutAppBarSecondaryBinding appBarSecondary;

  @NonNull
  public final CoordinatorLayout containerRoot;

  @NonNull
  public final LinearLayout containerSummary;

  @NonNull
  public final ExtendedFloatingActionButton fabNewSale;

  @NonNull
  public final FragmentContainerView fragmentFilter;

  @NonNull
  public final RecyclerView rvSaleList;

  @NonNull
  public final SwitchIconView swBinList;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCount;

  /**
   * Null until setVm is called. The subclass null-checks it before reading the label LiveData from
   * it.
   */
  @Bindable
  protected ListSaleVM mVm;

  /**
   * The subclass passes 3 for _localFieldCount: the app bar plus the two LiveData labels it
   * observes. The view parameters are in alphabetical field order, not layout order.
   */
  public ActivityListSaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAppBarSecondaryBinding appBarSecondary, CoordinatorLayout containerRoot,
      LinearLayout containerSummary, ExtendedFloatingActionButton fabNewSale,
      FragmentContainerView fragmentFilter, RecyclerView rvSaleList, SwitchIconView swBinList,
      TextView tvAmount, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarSecondary = appBarSecondary;
    this.containerRoot = containerRoot;
    this.containerSummary = containerSummary;
    this.fabNewSale = fabNewSale;
    this.fragmentFilter = fragmentFilter;
    this.rvSaleList = rvSaleList;
    this.swBinList = swBinList;
    this.tvAmount = tvAmount;
    this.tvCount = tvCount;
  }

  /**
   * An implementation must store vm in mVm and schedule a rebind. null is accepted, and the
   * subclass then writes null text to tvAmount and tvCount.
   */
  public abstract void setVm(@Nullable ListSaleVM vm);

  @Nullable
  public ListSaleVM getVm() {
    return mVm;
  }

  /**
   * root, when given, supplies layout parameters and becomes the parent only if attachToRoot is
   * true.
   */
  @NonNull
  public static ActivityListSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent, so the caller attaches getRoot() itself.
   */
  @NonNull
  public static ActivityListSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityListSaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityListSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityListSaleBinding>inflateInternal(inflater, R.layout.activity_list_sale, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityListSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityListSaleBinding>inflateInternal(inflater, R.layout.activity_list_sale, null, false, component);
  }

  @Deprecated
  public static ActivityListSaleBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a general ViewDataBinding, and the cast narrows it to this
    // layout's type.
    return (ActivityListSaleBinding)bind(component, view, R.layout.activity_list_sale);
  }
}
