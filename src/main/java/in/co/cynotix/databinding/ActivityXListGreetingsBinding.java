/*
 * Gives typed access to the greetings list screen's views and holds the adapter for its
 * RecyclerView. The inflate methods build the view tree from R.layout.activity_x_list_greetings,
 * and the bind methods wrap a tree that already exists; both go through ViewDataBinding. A
 * concrete subclass supplies setAdapter, and it applies the stored adapter to rvGreetingsList on
 * its next binding pass.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.co.cynotix.R;
import in.co.cynotix.xapp.view.adapter.XGreetingsAdapter;

public abstract class ActivityXListGreetingsBinding extends ViewDataBinding {
  @NonNull
  public final XLayoutAppBarSecondaryBinding appBarSecondary;

  @NonNull
  public final RecyclerView rvGreetingsList;

  @Bindable
  protected XGreetingsAdapter mAdapter;

  /**
   * _localFieldCount sizes the table of observed local fields that ViewDataBinding keeps for
   * change tracking.
   */
  public ActivityXListGreetingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XLayoutAppBarSecondaryBinding appBarSecondary, RecyclerView rvGreetingsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarSecondary = appBarSecondary;
    this.rvGreetingsList = rvGreetingsList;
  }

  /**
   * Left abstract so the subclass can store the value and also mark the RecyclerView binding as
   * dirty.
   */
  public abstract void setAdapter(@Nullable XGreetingsAdapter adapter);

  @Nullable
  public XGreetingsAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityXListGreetingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXListGreetingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated tree is
    // also added to root.
    return ViewDataBinding.<ActivityXListGreetingsBinding>inflateInternal(inflater, R.layout.activity_x_list_greetings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXListGreetingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXListGreetingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the tree is not attached and gets no layout params from a parent.
    return ViewDataBinding.<ActivityXListGreetingsBinding>inflateInternal(inflater, R.layout.activity_x_list_greetings, null, false, component);
  }

  public static ActivityXListGreetingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXListGreetingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of an activity_x_list_greetings layout, because
    // bind looks the binding up by that layout id.
    return (ActivityXListGreetingsBinding)bind(component, view, R.layout.activity_x_list_greetings);
  }
}
