/*
 * Binds the x_view_profile_selector layout to one user access profile. It exposes the single card
 * container and holds the profile data, an adapter and a click listener as bindable values.
 * Inflate or bind yields a concrete subclass whose setters store those values, and the getters
 * read them back. Each public shortcut fetches the default binding component and passes into a
 * deprecated overload that supplies the layout id.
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

import com.google.android.material.card.MaterialCardView;

import in.co.cynotix.R;
import in.co.cynotix.xapp.data.local.model.XUserAccessProfile;
import in.co.cynotix.xapp.view.adapter.XProfileSelectorAdapter;
import in.co.cynotix.xapp.view.listener.XProfileSelectorListener;

public abstract class XViewProfileSelectorBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView containerProfileSelectorItem;

  /**
   * These fields are null until set through the matching setter, and the getters return them
   * unchanged.
   */
  @Bindable
  protected XProfileSelectorAdapter mAdapter;

  @Bindable
  protected XProfileSelectorListener mClickListener;

  @Bindable
  protected XUserAccessProfile mData;

  public XViewProfileSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView containerProfileSelectorItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerProfileSelectorItem = containerProfileSelectorItem;
  }

  public abstract void setAdapter(@Nullable XProfileSelectorAdapter adapter);

  public abstract void setClickListener(@Nullable XProfileSelectorListener clickListener);

  public abstract void setData(@Nullable XUserAccessProfile data);

  @Nullable
  public XProfileSelectorAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public XProfileSelectorListener getClickListener() {
    return mClickListener;
  }

  @Nullable
  public XUserAccessProfile getData() {
    return mData;
  }

  /**
   * root may be null, in which case the view is inflated detached whatever attachToRoot says.
   */
  @NonNull
  public static XViewProfileSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static XViewProfileSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static XViewProfileSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit component is passed to inflateInternal along with the layout id, so a component
   * other than the default can be supplied here.
   */
  @NonNull
  @Deprecated
  public static XViewProfileSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<XViewProfileSelectorBinding>inflateInternal(inflater, R.layout.x_view_profile_selector, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static XViewProfileSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<XViewProfileSelectorBinding>inflateInternal(inflater, R.layout.x_view_profile_selector, null, false, component);
  }

  /**
   * The cast holds when the view was inflated from x_view_profile_selector, since bind picks the
   * subclass from that layout id.
   */
  @Deprecated
  public static XViewProfileSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    return (XViewProfileSelectorBinding)bind(component, view, R.layout.x_view_profile_selector);
  }
}
