/*
 * Declares the typed view-binding base for fragment_x_item_search_selection, exposing the single
 * RecyclerView that lists search matches. The inflate overloads without a component fill in
 * DataBindingUtil's default component and call ViewDataBinding.inflateInternal with this layout
 * id. The bind overloads wrap a tree that is already inflated. A concrete subclass passes the
 * found RecyclerView up through the constructor, so the field is set once, at construction.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.co.cynotix.R;

/**
 * Data binding base for the sheet that lists the items a search matched.
 */
public abstract class FragmentXItemSearchSelectionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvItemSearchSelector;

  /**
   * _localFieldCount sizes the base class's observed-field table; the subclass passes 0.
   */
  public FragmentXItemSearchSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvItemSearchSelector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvItemSearchSelector = rvItemSearchSelector;
  }

  @NonNull
  public static FragmentXItemSearchSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, a non-null root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentXItemSearchSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every binding from this overload holds
    // fragment_x_item_search_selection.
    return ViewDataBinding.<FragmentXItemSearchSelectionBinding>inflateInternal(inflater, R.layout.fragment_x_item_search_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentXItemSearchSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentXItemSearchSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree, as a fragment's onCreateView
    // usually expects when the container is not given.
    return ViewDataBinding.<FragmentXItemSearchSelectionBinding>inflateInternal(inflater, R.layout.fragment_x_item_search_selection, null, false, component);
  }

  public static FragmentXItemSearchSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentXItemSearchSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of fragment_x_item_search_selection.
    return (FragmentXItemSearchSelectionBinding)bind(component, view, R.layout.fragment_x_item_search_selection);
  }
}
