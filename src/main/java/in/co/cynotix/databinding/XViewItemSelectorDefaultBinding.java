/*
 * Holds typed references to the views of the x_view_item_selector_default layout and four bindable
 * variables: an adapter, a click listener, an XInvoiceItem and an int position. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout resource, and both bind
 * overloads end in the base bind with the same resource. The setters are abstract, so a concrete
 * subclass must implement them. The getters here only return the protected fields that back those
 * setters.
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
import in.co.cynotix.xapp.view.adapter.XItemSelectorDefaultAdapter;
import in.co.cynotix.xapp.view.listener.XItemSelectorAdapterListener;

public abstract class XViewItemSelectorDefaultBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnDecrease;

  @NonNull
  public final ImageButton btnEditItem;

  @NonNull
  public final ImageButton btnIncrease;

  @NonNull
  public final LinearLayout containerApplyWholesaleRate;

  @NonNull
  public final LinearLayout containerItemSelectorView;

  @NonNull
  public final LinearLayout containerQuantityAdd;

  @NonNull
  public final LinearLayout containerQuantityModify;

  @NonNull
  public final TextView tvBarcode;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemQuantity;

  @NonNull
  public final TextView tvItemSellPrice;

  @NonNull
  public final TextView tvItemStock;

  @NonNull
  public final TextView tvOriginalSellPrice;

  /**
   * This class never assigns the four bindable fields, so until a subclass setter runs they keep
   * Java defaults: null for the three references and 0 for mPosition.
   */
  @Bindable
  protected XItemSelectorDefaultAdapter mAdapter;

  @Bindable
  protected XItemSelectorAdapterListener mClickListener;

  @Bindable
  protected XInvoiceItem mData;

  @Bindable
  protected int mPosition;

  /**
   * Each view argument is stored unchanged and is expected to be non-null, as the field
   * annotations declare. _bindingComponent and _localFieldCount go straight to the ViewDataBinding
   * constructor.
   */
  public XViewItemSelectorDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnDecrease, ImageButton btnEditItem, ImageButton btnIncrease,
      LinearLayout containerApplyWholesaleRate, LinearLayout containerItemSelectorView,
      LinearLayout containerQuantityAdd, LinearLayout containerQuantityModify, TextView tvBarcode,
      TextView tvItemName, TextView tvItemQuantity, TextView tvItemSellPrice, TextView tvItemStock,
      TextView tvOriginalSellPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDecrease = btnDecrease;
    this.btnEditItem = btnEditItem;
    this.btnIncrease = btnIncrease;
    this.containerApplyWholesaleRate = containerApplyWholesaleRate;
    this.containerItemSelectorView = containerItemSelectorView;
    this.containerQuantityAdd = containerQuantityAdd;
    this.containerQuantityModify = containerQuantityModify;
    this.tvBarcode = tvBarcode;
    this.tvItemName = tvItemName;
    this.tvItemQuantity = tvItemQuantity;
    this.tvItemSellPrice = tvItemSellPrice;
    this.tvItemStock = tvItemStock;
    this.tvOriginalSellPrice = tvOriginalSellPrice;
  }

  /**
   * Declared abstract, so any concrete binding has to implement it; getAdapter below just reads
   * mAdapter back.
   */
  public abstract void setAdapter(@Nullable XItemSelectorDefaultAdapter adapter);

  @Nullable
  public XItemSelectorDefaultAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setClickListener(@Nullable XItemSelectorAdapterListener clickListener);

  @Nullable
  public XItemSelectorAdapterListener getClickListener() {
    return mClickListener;
  }

  public abstract void setData(@Nullable XInvoiceItem data);

  @Nullable
  public XInvoiceItem getData() {
    return mData;
  }

  /**
   * Position is a primitive int, so unlike the other three variables it cannot be cleared with
   * null, and getPosition yields 0 before any call.
   */
  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  /**
   * Fills in DataBindingUtil's default component and defers to the four-argument overload, which
   * passes root and attachToRoot on to the inflater.
   */
  @NonNull
  public static XViewItemSelectorDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static XViewItemSelectorDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false for attach, so the view comes back detached and without layout
   * params from any parent.
   */
  @Deprecated
  @NonNull
  public static XViewItemSelectorDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<XViewItemSelectorDefaultBinding>inflateInternal(inflater, R.layout.x_view_item_selector_default, null, false, component);
  }

  @Deprecated
  @NonNull
  public static XViewItemSelectorDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<XViewItemSelectorDefaultBinding>inflateInternal(inflater, R.layout.x_view_item_selector_default, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from x_view_item_selector_default; supplies the default component.
   */
  public static XViewItemSelectorDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XViewItemSelectorDefaultBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding for the given layout resource, so the result
    // is cast to this type.
    return (XViewItemSelectorDefaultBinding)bind(component, view, R.layout.x_view_item_selector_default);
  }
}
