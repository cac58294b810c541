/*
 * Holds typed references to the x_view_item_selector_restaurant layout's views: two quantity
 * buttons, three containers and four text views. It also holds the bindable adapter, click
 * listener, XInvoiceItem and position. Instances come from the inflate overloads, which all end in
 * ViewDataBinding.inflateInternal with this layout, or from bind for a view inflated elsewhere.
 * The setters are abstract, so a concrete subclass must implement them, and the getters return the
 * backing protected fields.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.co.cynotix.R;
import in.co.cynotix.xapp.data.remote.model.XInvoiceItem;
import in.co.cynotix.xapp.view.adapter.XItemSelectorRestaurantAdapter;
import in.co.cynotix.xapp.view.listener.XItemSelectorAdapterListener;

public abstract class XViewItemSelectorRestaurantBinding extends ViewDataBinding {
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

  @NonNull
  public final TextView tvItemDetails;

  @NonNull
  public final TextView tvItemQuantity;

  @NonNull
  public final TextView tvItemSellPrice;

  @NonNull
  public final TextView tvOriginalSellPrice;

  /**
   * The adapter type is XItemSelectorRestaurantAdapter, while the listener type
   * XItemSelectorAdapterListener is the one the other item selector bindings also use.
   */
  @Bindable
  protected XItemSelectorRestaurantAdapter mAdapter;

  @Bindable
  protected XItemSelectorAdapterListener mClickListener;

  @Bindable
  protected XInvoiceItem mData;

  /**
   * Until setPosition has been called on a concrete subclass, this stays at the int default of 0.
   */
  @Bindable
  protected int mPosition;

  /**
   * Stores the nine views as given; the first three arguments go straight to the ViewDataBinding
   * constructor.
   */
  public XViewItemSelectorRestaurantBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnDecrease, ImageButton btnIncrease,
      LinearLayout containerItemSelectorView, LinearLayout containerItemSellPrice,
      LinearLayout containerQuantityModify, TextView tvItemDetails, TextView tvItemQuantity,
      TextView tvItemSellPrice, TextView tvOriginalSellPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDecrease = btnDecrease;
    this.btnIncrease = btnIncrease;
    this.containerItemSelectorView = containerItemSelectorView;
    this.containerItemSellPrice = containerItemSellPrice;
    this.containerQuantityModify = containerQuantityModify;
    this.tvItemDetails = tvItemDetails;
    this.tvItemQuantity = tvItemQuantity;
    this.tvItemSellPrice = tvItemSellPrice;
    this.tvOriginalSellPrice = tvOriginalSellPrice;
  }

  /**
   * Abstract: a concrete subclass implements it, and getAdapter returns the mAdapter field it is
   * meant to back.
   */
  public abstract void setAdapter(@Nullable XItemSelectorRestaurantAdapter adapter);

  @Nullable
  public XItemSelectorRestaurantAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setClickListener(@Nullable XItemSelectorAdapterListener clickListener);

  @Nullable
  public XItemSelectorAdapterListener getClickListener() {
    return mClickListener;
  }

  /**
   * Accepts null, so getData can return null both before the first call and after data is cleared.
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
   * Supplies DataBindingUtil's default component and passes root and attachToRoot through
   * unchanged to the four-argument overload.
   */
  @NonNull
  public static XViewItemSelectorRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static XViewItemSelectorRestaurantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XViewItemSelectorRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and no attach, so the new view has no parent layout params.
    return ViewDataBinding.<XViewItemSelectorRestaurantBinding>inflateInternal(inflater, R.layout.x_view_item_selector_restaurant, null, false, component);
  }

  @Deprecated
  @NonNull
  public static XViewItemSelectorRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<XViewItemSelectorRestaurantBinding>inflateInternal(inflater, R.layout.x_view_item_selector_restaurant, root, attachToRoot, component);
  }

  /**
   * Binds an existing view from x_view_item_selector_restaurant with the default component.
   */
  public static XViewItemSelectorRestaurantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XViewItemSelectorRestaurantBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding keyed to this layout resource, so the result is cast
    // to this type.
    return (XViewItemSelectorRestaurantBinding)bind(component, view, R.layout.x_view_item_selector_restaurant);
  }
}
