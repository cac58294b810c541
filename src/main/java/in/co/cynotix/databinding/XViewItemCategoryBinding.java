/*
 * Declares the typed binding for the x_view_item_category layout: one category-name TextView plus
 * three bindable slots (adapter, click listener, category data) that a concrete subclass fills
 * through the abstract setters. Callers get an instance either by inflating the layout or by
 * binding a view that is already inflated, and every path ends in ViewDataBinding keyed on this
 * layout's resource id. Each getter returns the last value handed to the matching setter, so it
 * stays null until that setter runs.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.co.cynotix.R;
import in.co.cynotix.xapp.data.remote.model.XItemCategory;
import in.co.cynotix.xapp.view.adapter.XItemCategoryAdapter;
import in.co.cynotix.xapp.view.listener.XItemCategoryAdapterListener;

public abstract class XViewItemCategoryBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass finds in the layout; the subclass
   * writes the category name into it.
   */
  @NonNull
  public final TextView tvItemCategoryName;

  @Bindable
  protected XItemCategoryAdapter mAdapter;

  @Bindable
  protected XItemCategoryAdapterListener mClickListener;

  @Bindable
  protected XItemCategory mData;

  public XViewItemCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvItemCategoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemCategoryName = tvItemCategoryName;
  }

  public abstract void setAdapter(@Nullable XItemCategoryAdapter adapter);

  public abstract void setClickListener(@Nullable XItemCategoryAdapterListener clickListener);

  public abstract void setData(@Nullable XItemCategory data);

  @Nullable
  public XItemCategoryAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public XItemCategoryAdapterListener getClickListener() {
    return mClickListener;
  }

  @Nullable
  public XItemCategory getData() {
    return mData;
  }

  @NonNull
  public static XViewItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default binding component and leaves the inflation to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XViewItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding for it; with
    // attachToRoot false, the root only supplies layout params and the caller adds the view
    // itself.
    return ViewDataBinding.<XViewItemCategoryBinding>inflateInternal(inflater, R.layout.x_view_item_category, root, attachToRoot, component);
  }

  @NonNull
  public static XViewItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XViewItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root view has no layout params from a container
    // until the caller adds it somewhere.
    return ViewDataBinding.<XViewItemCategoryBinding>inflateInternal(inflater, R.layout.x_view_item_category, null, false, component);
  }

  public static XViewItemCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated. Use {@link #bind(View)}
   */
  @Deprecated
  public static XViewItemCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding from the layout id; the cast assumes the view really was
    // inflated from this layout.
    return (XViewItemCategoryBinding)bind(component, view, R.layout.x_view_item_category);
  }
}
