/*
 * Declares the typed binding for the x_view_item_category_shortcut layout, with three bindable
 * slots: a shortcut adapter, a shortcut click listener and a plain String as data. It exposes no
 * view fields; a concrete subclass keeps its own view references and implements the three abstract
 * setters. Instances come from inflating the layout or binding an existing view, both through
 * ViewDataBinding keyed on this layout's resource id, and each getter returns only what its setter
 * last stored, null until then.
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

import in.co.cynotix.R;
import in.co.cynotix.xapp.view.adapter.XItemCategoryShortcutAdapter;
import in.co.cynotix.xapp.view.listener.XItemCategoryShortcutAdapterListener;

public abstract class XViewItemCategoryShortcutBinding extends ViewDataBinding {
  @Bindable
  protected XItemCategoryShortcutAdapter mAdapter;

  @Bindable
  protected XItemCategoryShortcutAdapterListener mClickListener;

  /**
   * The data is a bare String rather than a model object, so the row shows this value directly.
   */
  @Bindable
  protected String mData;

  public XViewItemCategoryShortcutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Only the local field count is forwarded; no views are passed up, unlike bindings that expose
    // their child views as fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAdapter(@Nullable XItemCategoryShortcutAdapter adapter);

  public abstract void setClickListener(
      @Nullable XItemCategoryShortcutAdapterListener clickListener);

  public abstract void setData(@Nullable String data);

  @Nullable
  public XItemCategoryShortcutAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public XItemCategoryShortcutAdapterListener getClickListener() {
    return mClickListener;
  }

  @Nullable
  public String getData() {
    return mData;
  }

  @NonNull
  public static XViewItemCategoryShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default binding component and leaves the inflation to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XViewItemCategoryShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the shortcut layout and returns its binding; with attachToRoot
    // false, root only supplies layout params.
    return ViewDataBinding.<XViewItemCategoryShortcutBinding>inflateInternal(inflater, R.layout.x_view_item_category_shortcut, root, attachToRoot, component);
  }

  @NonNull
  public static XViewItemCategoryShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XViewItemCategoryShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and never attached, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<XViewItemCategoryShortcutBinding>inflateInternal(inflater, R.layout.x_view_item_category_shortcut, null, false, component);
  }

  public static XViewItemCategoryShortcutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated. Use {@link #bind(View)}
   */
  @Deprecated
  public static XViewItemCategoryShortcutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding from the layout id; the cast assumes the view came from
    // the shortcut layout.
    return (XViewItemCategoryShortcutBinding)bind(component, view, R.layout.x_view_item_category_shortcut);
  }
}
