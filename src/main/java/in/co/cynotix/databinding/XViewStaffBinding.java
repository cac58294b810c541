/*
 * Abstract data-binding base for a staff row. It exposes a delete icon and name, phone and role
 * text views. It also holds four bindable values, an adapter, a click listener, a staff model and
 * a position, which a subclass sets through the abstract setters. Static factories inflate
 * x_view_staff or bind an existing view, defaulting to the app-wide DataBindingComponent.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.co.cynotix.R;
import in.co.cynotix.xapp.data.remote.model.XStaff;
import in.co.cynotix.xapp.view.adapter.XStaffAdapter;
import in.co.cynotix.xapp.view.listener.XStaffAdapterListener;

public abstract class XViewStaffBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final TextView tvStaffName;

  @NonNull
  public final TextView tvStaffPhone;

  @NonNull
  public final TextView tvStaffRole;

  /**
   * The bindable fields are protected so the subclass's setters can write them. The getters below
   * only read them back.
   */
  @Bindable
  protected XStaffAdapter mAdapter;

  @Bindable
  protected XStaffAdapterListener mClickListener;

  @Bindable
  protected XStaff mData;

  /**
   * Unlike the other three, position is a primitive, so it reads 0 until set rather than null.
   */
  @Bindable
  protected int mPosition;

  public XViewStaffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDelete, TextView tvStaffName, TextView tvStaffPhone, TextView tvStaffRole) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.tvStaffName = tvStaffName;
    this.tvStaffPhone = tvStaffPhone;
    this.tvStaffRole = tvStaffRole;
  }

  /**
   * The subclass provides these setters. Callers change row values through them rather than
   * through the fields.
   */
  public abstract void setAdapter(@Nullable XStaffAdapter adapter);

  public abstract void setClickListener(@Nullable XStaffAdapterListener clickListener);

  public abstract void setData(@Nullable XStaff data);

  public abstract void setPosition(int position);

  @Nullable
  public XStaffAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public XStaffAdapterListener getClickListener() {
    return mClickListener;
  }

  @Nullable
  public XStaff getData() {
    return mData;
  }

  public int getPosition() {
    return mPosition;
  }

  @NonNull
  public static XViewStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static XViewStaffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static XViewStaffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XViewStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates x_view_staff and returns the binding made for it. attachToRoot
    // controls whether the row joins root.
    return ViewDataBinding.<XViewStaffBinding>inflateInternal(inflater, R.layout.x_view_staff, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static XViewStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<XViewStaffBinding>inflateInternal(inflater, R.layout.x_view_staff, null, false, component);
  }

  @Deprecated
  public static XViewStaffBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from x_view_staff.
    return (XViewStaffBinding)bind(component, view, R.layout.x_view_staff);
  }
}
