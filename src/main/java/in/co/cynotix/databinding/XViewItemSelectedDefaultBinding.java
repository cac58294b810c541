/*
 * Declares the typed binding for the x_view_item_selected_default layout, exposing three image
 * buttons, three linear layouts and six text views as final fields. It also has bindable slots for
 * an adapter, a selector click listener, an invoice item and an int position. A concrete subclass
 * implements the four abstract setters and decides which of them update the views. Instances come
 * from inflating the layout or binding an existing view, both through ViewDataBinding keyed on
 * this layout's resource id.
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
import in.co.cynotix.xapp.view.adapter.XItemSelectedDefaultAdapter;
import in.co.cynotix.xapp.view.listener.XItemSelectorAdapterListener;

public abstract class XViewItemSelectedDefaultBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnDecrease;

  @NonNull
  public final ImageButton btnEditItem;

  @NonNull
  public final ImageButton btnIncrease;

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
   * The reference slots here may be null until their setters run; only the position, being an int,
   * always has a value.
   */
  @Bindable
  protected XItemSelectedDefaultAdapter mAdapter;

  @Bindable
  protected XItemSelectorAdapterListener mClickListener;

  @Bindable
  protected XInvoiceItem mData;

  /**
   * A primitive int, so unlike the other slots it is never null and reads 0 until setPosition is
   * called.
   */
  @Bindable
  protected int mPosition;

  /**
   * The views arrive already resolved from the layout, in parameter order; each is stored once and
   * never replaced, so holders can keep these references for the life of the binding.
   */
  public XViewItemSelectedDefaultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnDecrease, ImageButton btnEditItem,
      ImageButton btnIncrease, LinearLayout containerItemSelectorView,
      LinearLayout containerQuantityAdd, LinearLayout containerQuantityModify, TextView tvBarcode,
      TextView tvItemName, TextView tvItemQuantity, TextView tvItemSellPrice, TextView tvItemStock,
      TextView tvOriginalSellPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDecrease = btnDecrease;
    this.btnEditItem = btnEditItem;
    this.btnIncrease = btnIncrease;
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

  public abstract void setAdapter(@Nullable XItemSelectedDefaultAdapter adapter);

  public abstract void setClickListener(@Nullable XItemSelectorAdapterListener clickListener);

  public abstract void setData(@Nullable XInvoiceItem data);

  /**
   * Takes a plain int, so the position cannot be cleared with null the way the other slots can.
   */
  public abstract void setPosition(int position);

  @Nullable
  public XItemSelectedDefaultAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public XItemSelectorAdapterListener getClickListener() {
    return mClickListener;
  }

  @Nullable
  public XInvoiceItem getData() {
    return mData;
  }

  public int getPosition() {
    // Returns 0 before any call to setPosition.
    return mPosition;
  }

  @NonNull
  public static XViewItemSelectedDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default binding component and leaves the inflation to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XViewItemSelectedDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the selected-item layout and returns its binding; with attachToRoot
    // false, root only supplies layout params for the new view.
    return ViewDataBinding.<XViewItemSelectedDefaultBinding>inflateInternal(inflater, R.layout.x_view_item_selected_default, root, attachToRoot, component);
  }

  @NonNull
  public static XViewItemSelectedDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XViewItemSelectedDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and never attached: the caller adds the returned root view to a container itself.
    return ViewDataBinding.<XViewItemSelectedDefaultBinding>inflateInternal(inflater, R.layout.x_view_item_selected_default, null, false, component);
  }

  public static XViewItemSelectedDefaultBinding bind(@NonNull View view) {
    // Uses the default component; the two-argument bind does the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated. Use {@link #bind(View)}
   */
  @Deprecated
  public static XViewItemSelectedDefaultBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding from the layout id; the cast assumes the view was
    // inflated from the selected-item layout.
    return (XViewItemSelectedDefaultBinding)bind(component, view, R.layout.x_view_item_selected_default);
  }
}
