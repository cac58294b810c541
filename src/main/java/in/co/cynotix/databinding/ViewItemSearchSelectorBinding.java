/*
 * Binds the item search selector layout, whose root is a `MaterialCardView`. `inflate` builds
 * `R.layout.view_item_search_selector`, and `bind` gathers a `RelativeLayout` and four `TextView`s
 * by id before the private constructor stores them. `containerItemSearchSelectorView` is the root
 * card itself, so `getRoot` and that field return the same object. Lookups stop at the first
 * missing child and throw a `NullPointerException` naming it.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import in.co.cynotix.R;

public final class ViewItemSearchSelectorBinding implements ViewBinding {
  /**
   * Typed as `MaterialCardView`, so `getRoot` gives callers the card type without a cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RelativeLayout containerBorder;

  /**
   * Same instance as `rootView`, set by casting the root in `bind` instead of a child lookup.
   */
  @NonNull
  public final MaterialCardView containerItemSearchSelectorView;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemSellPrice;

  @NonNull
  public final TextView tvItemStock;

  @NonNull
  public final TextView tvPreviousSellPrice;

  private ViewItemSearchSelectorBinding(@NonNull MaterialCardView rootView,
      @NonNull RelativeLayout containerBorder,
      @NonNull MaterialCardView containerItemSearchSelectorView, @NonNull TextView tvItemName,
      @NonNull TextView tvItemSellPrice, @NonNull TextView tvItemStock,
      @NonNull TextView tvPreviousSellPrice) {
    this.rootView = rootView;
    this.containerBorder = containerBorder;
    this.containerItemSearchSelectorView = containerItemSearchSelectorView;
    this.tvItemName = tvItemName;
    this.tvItemSellPrice = tvItemSellPrice;
    this.tvItemStock = tvItemStock;
    this.tvPreviousSellPrice = tvPreviousSellPrice;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemSearchSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemSearchSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the card root that `bind` casts; the optional attach is
    // done by `addView` afterwards.
    View root = inflater.inflate(R.layout.view_item_search_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemSearchSelectorBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported after the block.
    int id;
    // On break, `id` still holds the failed lookup. For example, with border, name and sell price
    // present but `tvItemStock` absent, the message names `tvItemStock`.
    missingId: {
      id = R.id.containerBorder;
      RelativeLayout containerBorder = ViewBindings.findChildViewById(rootView, id);
      if (containerBorder == null) {
        break missingId;
      }

      MaterialCardView containerItemSearchSelectorView = (MaterialCardView) rootView;

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvItemSellPrice;
      TextView tvItemSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSellPrice == null) {
        break missingId;
      }

      id = R.id.tvItemStock;
      TextView tvItemStock = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStock == null) {
        break missingId;
      }

      id = R.id.tvPreviousSellPrice;
      TextView tvPreviousSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviousSellPrice == null) {
        break missingId;
      }

      return new ViewItemSearchSelectorBinding((MaterialCardView) rootView, containerBorder,
          containerItemSearchSelectorView, tvItemName, tvItemSellPrice, tvItemStock,
          tvPreviousSellPrice);
    }
    // `getResourceName` turns the numeric id into its resource name so the exception says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
