/*
 * Describes the x_view_item layout for data binding: six directly referenced views, an
 * AppCompatImageView and five TextViews, and four bindable variables, an XItemAdapter, an
 * XItemAdapterListener, an XItem and an int position. The constructor stores the views in final
 * fields; the abstract setters for the variables are implemented by a subclass, and the getters
 * return the protected fields, where position starts at 0 and the others at null. The static
 * factories create or attach the binding for x_view_item through ViewDataBinding.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.co.cynotix.R;
import in.co.cynotix.xapp.data.remote.model.XItem;
import in.co.cynotix.xapp.view.adapter.XItemAdapter;
import in.co.cynotix.xapp.view.listener.XItemAdapterListener;

public abstract class XViewItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivItemImage;

  @NonNull
  public final TextView tvBarcode;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemPrice;

  @NonNull
  public final TextView tvItemStock;

  @NonNull
  public final TextView tvSyncTime;

  @Bindable
  protected XItemAdapter mAdapter;

  @Bindable
  protected XItemAdapterListener mClickListener;

  @Bindable
  protected XItem mData;

  @Bindable
  protected int mPosition;

  /**
   * Receives the six views in a fixed order after the three base arguments; swapping two TextView
   * arguments would still compile yet put each field on the wrong view.
   */
  public XViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivItemImage, TextView tvBarcode, TextView tvItemName, TextView tvItemPrice,
      TextView tvItemStock, TextView tvSyncTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemImage = ivItemImage;
    this.tvBarcode = tvBarcode;
    this.tvItemName = tvItemName;
    this.tvItemPrice = tvItemPrice;
    this.tvItemStock = tvItemStock;
    this.tvSyncTime = tvSyncTime;
  }

  public abstract void setAdapter(@Nullable XItemAdapter adapter);

  @Nullable
  public XItemAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setClickListener(@Nullable XItemAdapterListener clickListener);

  @Nullable
  public XItemAdapterListener getClickListener() {
    return mClickListener;
  }

  public abstract void setData(@Nullable XItem data);

  @Nullable
  public XItem getData() {
    return mData;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  @NonNull
  public static XViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then reaches inflateInternal through the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static XViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.x_view_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static XViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates x_view_item without a parent, so the root returned is not attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.x_view_item, null, false, component);
  }

  public static XViewItemBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XViewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding from the layout id; the cast then narrows it and
    // fails if the view came from another layout.
    return (XViewItemBinding)bind(component, view, R.layout.x_view_item);
  }
}
