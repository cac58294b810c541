/*
 * Holds typed references to the x_view_item_selector_restaurant_image layout's views. These are
 * two quantity buttons, three containers, an AppCompatImageView and four text views. It also holds
 * the bindable adapter, click listener, XInvoiceItem and position. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout, and bind attaches to a view inflated
 * elsewhere. The variable setters are abstract and left to a concrete subclass, while the getters
 * return the protected fields behind them.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.co.cynotix.R;
import in.co.cynotix.xapp.data.remote.model.XInvoiceItem;
import in.co.cynotix.xapp.view.adapter.XItemSelectorRestaurantImageAdapter;
import in.co.cynotix.xapp.view.listener.XItemSelectorAdapterListener;

public abstract class XViewItemSelectorRestaurantImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnDecrease;

  @NonNull
  public final ImageButton btnIncrease;

  @NonNull
  public final LinearLayout containerItemSelectorView;

  @NonNull
  public final LinearLayout containerItemSellPrice;

  @NonNull
  public final LinearLayout containerQuantityModify;

  /**
   * ivItemImage is typed as AppCompatImageView rather than a plain ImageView, so callers get the
   * AppCompat widget's API directly.
   */
  @NonNull
  public final AppCompatImageView ivItemImage;

  @NonNull
  public final TextView tvItemDetails;

  @NonNull
  public final TextView tvItemQuantity;

  @NonNull
  public final TextView tvItemSellPrice;

  @NonNull
  public final TextView tvOriginalSellPrice;

  /**
   * Like the other three bindable fields, this is only written by subclass code; it starts as
   * null.
   */
  @Bindable
  protected XItemSelectorRestaurantImageAdapter mAdapter;

  @Bindable
  protected XItemSelectorAdapterListener mClickListener;

  @Bindable
  protected XInvoiceItem mData;

  /**
   * A primitive int, so it reads 0 until setPosition runs and can never be null.
   */
  @Bindable
  protected int mPosition;

  /**
   * Stores the ten views as given; the binding component, root and local field count are handed to
   * the ViewDataBinding constructor before any field is set.
   */
  public XViewItemSelectorRestaurantImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnDecrease, ImageButton btnIncrease,
      LinearLayout containerItemSelectorView, LinearLayout containerItemSellPrice,
      LinearLayout containerQuantityModify, AppCompatImageView ivItemImage, TextView tvItemDetails,
      TextView tvItemQuantity, TextView tvItemSellPrice, TextView tvOriginalSellPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDecrease = btnDecrease;
    this.btnIncrease = btnIncrease;
    this.containerItemSelectorView = containerItemSelectorView;
    this.containerItemSellPrice = containerItemSellPrice;
    this.containerQuantityModify = containerQuantityModify;
    this.ivItemImage = ivItemImage;
    this.tvItemDetails = tvItemDetails;
    this.tvItemQuantity = tvItemQuantity;
    this.tvItemSellPrice = tvItemSellPrice;
    this.tvOriginalSellPrice = tvOriginalSellPrice;
  }

  /**
   * Abstract, so a concrete subclass must implement it; getAdapter returns mAdapter without any
   * work of its own.
   */
  public abstract void setAdapter(@Nullable XItemSelectorRestaurantImageAdapter adapter);

  @Nullable
  public XItemSelectorRestaurantImageAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setClickListener(@Nullable XItemSelectorAdapterListener clickListener);

  @Nullable
  public XItemSelectorAdapterListener getClickListener() {
    return mClickListener;
  }

  /**
   * The XInvoiceItem may be null, and getData then returns null as well.
   */
  public abstract void setData(@Nullable XInvoiceItem data);

  @Nullable
  public XInvoiceItem getData() {
    return mData;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  /**
   * Adds DataBindingUtil's default component and passes root and attachToRoot unchanged to the
   * four-argument overload.
   */
  @NonNull
  public static XViewItemSelectorRestaurantImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static XViewItemSelectorRestaurantImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XViewItemSelectorRestaurantImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach set to false, the inflated view has no parent and no parent
    // layout params.
    return ViewDataBinding.<XViewItemSelectorRestaurantImageBinding>inflateInternal(inflater, R.layout.x_view_item_selector_restaurant_image, null, false, component);
  }

  @Deprecated
  @NonNull
  public static XViewItemSelectorRestaurantImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<XViewItemSelectorRestaurantImageBinding>inflateInternal(inflater, R.layout.x_view_item_selector_restaurant_image, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from x_view_item_selector_restaurant_image; uses the default
   * component.
   */
  public static XViewItemSelectorRestaurantImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XViewItemSelectorRestaurantImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is typed as ViewDataBinding for this layout resource, so its result is cast
    // here.
    return (XViewItemSelectorRestaurantImageBinding)bind(component, view, R.layout.x_view_item_selector_restaurant_image);
  }
}
