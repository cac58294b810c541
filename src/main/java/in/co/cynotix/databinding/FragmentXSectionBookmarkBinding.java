/*
 * Gives typed access to the fragment_x_section_bookmark layout, which consists of a LinearLayout
 * container and a RecyclerView for section bookmarks. Instances come only from the static inflate
 * and bind methods. The non-deprecated ones forward DataBindingUtil's default component to the
 * deprecated overloads, which delegate to ViewDataBinding with this layout's id. Both view fields
 * are final and fixed at construction.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.co.cynotix.R;

public abstract class FragmentXSectionBookmarkBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerSectionBookmarks;

  @NonNull
  public final RecyclerView rvSectionBookmarks;

  /**
   * The base-class constructor stores the root and the number of tracked observable fields before
   * the view references are kept.
   */
  public FragmentXSectionBookmarkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout containerSectionBookmarks,
      RecyclerView rvSectionBookmarks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerSectionBookmarks = containerSectionBookmarks;
    this.rvSectionBookmarks = rvSectionBookmarks;
  }

  @NonNull
  public static FragmentXSectionBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still supplies the layout parameters, but the caller must add
    // the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentXSectionBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentXSectionBookmarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentXSectionBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentXSectionBookmarkBinding>inflateInternal(inflater, R.layout.fragment_x_section_bookmark, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentXSectionBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the inflated root has no parent layout parameters applied.
    return ViewDataBinding.<FragmentXSectionBookmarkBinding>inflateInternal(inflater, R.layout.fragment_x_section_bookmark, null, false, component);
  }

  @Deprecated
  public static FragmentXSectionBookmarkBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentXSectionBookmarkBinding)bind(component, view, R.layout.fragment_x_section_bookmark);
  }
}
