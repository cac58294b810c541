/*
 * Holds the greetings list screen's app bar binding and RecyclerView along with a bindable
 * GreetingsAdapter. It also offers inflate and bind factories for
 * R.layout.activity_list_greetings. Factories without a component use DataBindingUtil's default
 * one. A subclass implements setAdapter, and getAdapter returns whatever it stored in mAdapter.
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
import in.co.cynotix.ui.adapter.GreetingsAdapter;

public abstract class ActivityListGreetingsBinding extends ViewDataBinding {
  @NonNull
  public final LayoutAppBarSecondaryBinding appBarSecondary;

  @NonNull
  public final RecyclerView rvGreetingsList;

  /**
   * Null until setAdapter stores a value; getAdapter returns it unchanged.
   */
  @Bindable
  protected GreetingsAdapter mAdapter;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks.
   */
  public ActivityListGreetingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAppBarSecondaryBinding appBarSecondary, RecyclerView rvGreetingsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarSecondary = appBarSecondary;
    this.rvGreetingsList = rvGreetingsList;
  }

  /**
   * The subclass decides how and when the adapter reaches rvGreetingsList.
   */
  public abstract void setAdapter(@Nullable GreetingsAdapter adapter);

  @Nullable
  public GreetingsAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityListGreetingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the caller attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityListGreetingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityListGreetingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root comes back unattached.
    return ViewDataBinding.<ActivityListGreetingsBinding>inflateInternal(inflater, R.layout.activity_list_greetings, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityListGreetingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityListGreetingsBinding>inflateInternal(inflater, R.layout.activity_list_greetings, root, attachToRoot, component);
  }

  public static ActivityListGreetingsBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityListGreetingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityListGreetingsBinding)bind(component, view, R.layout.activity_list_greetings);
  }
}
