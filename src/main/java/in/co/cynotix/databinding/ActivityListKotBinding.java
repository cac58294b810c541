/*
 * Gives typed access to the views of the activity_list_kot layout and holds one bindable
 * KotAdapter. The views are the app bar include, the root container, a summary row with a count
 * and a switch icon, a fragment container and the list. Instances come from the inflate or bind
 * factories. The adapter is set through the abstract setter, which ActivityListKotBindingImpl
 * implements.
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

import in.co.cynotix.R;
import in.co.cynotix.ui.adapter.KotAdapter;

public abstract class ActivityListKotBinding extends ViewDataBinding {
  @NonNull
  public final LayoutAppBarSecondaryBinding appBarSecondary;

  @NonNull
  public final CoordinatorLayout containerRoot;

  @NonNull
  public final LinearLayout containerSummary;

  @NonNull
  public final FragmentContainerView fragmentFilter;

  @NonNull
  public final RecyclerView rvKotList;

  @NonNull
  public final SwitchIconView swBinList;

  @NonNull
  public final TextView tvCount;

  /**
   * Returned by getAdapterKot. The subclass setter writes it and marks it dirty, so the next pass
   * hands it to rvKotList.
   */
  @Bindable
  protected KotAdapter mAdapterKot;

  /**
   * The views are stored exactly as passed, and _localFieldCount sets how many observed slots the
   * base class keeps.
   */
  public ActivityListKotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAppBarSecondaryBinding appBarSecondary, CoordinatorLayout containerRoot,
      LinearLayout containerSummary, FragmentContainerView fragmentFilter, RecyclerView rvKotList,
      SwitchIconView swBinList, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarSecondary = appBarSecondary;
    this.containerRoot = containerRoot;
    this.containerSummary = containerSummary;
    this.fragmentFilter = fragmentFilter;
    this.rvKotList = rvKotList;
    this.swBinList = swBinList;
    this.tvCount = tvCount;
  }

  /**
   * Looks up the default binding component and delegates to the four-argument form.
   */
  @NonNull
  public static ActivityListKotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout resource is fixed, so the inflated tree always matches the fields above. The root
   * and the component may be null.
   */
  @NonNull
  @Deprecated
  public static ActivityListKotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityListKotBinding>inflateInternal(inflater, R.layout.activity_list_kot, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root
   * itself.
   */
  @NonNull
  public static ActivityListKotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityListKotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityListKotBinding>inflateInternal(inflater, R.layout.activity_list_kot, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The cast requires that the view come from
   * activity_list_kot.
   */
  public static ActivityListKotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityListKotBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityListKotBinding)bind(component, view, R.layout.activity_list_kot);
  }

  /**
   * Null is accepted; the list receives whatever value is stored on the next pass.
   */
  public abstract void setAdapterKot(@Nullable KotAdapter adapterKot);

  @Nullable
  public KotAdapter getAdapterKot() {
    return mAdapterKot;
  }
}
