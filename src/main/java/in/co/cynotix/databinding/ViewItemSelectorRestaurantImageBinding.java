/*
 * Holds typed references to the views of one restaurant item-selector row: an item image, details,
 * stock, sell and original price, a quantity area and an unselect button. Callers either inflate
 * the layout through one of the two inflate methods or pass an already inflated root to bind. Both
 * paths end in bind, which looks up each child by id and passes them all to the private
 * constructor. A missing child stops construction with an exception naming its resource, so a
 * returned binding has every field set.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.co.cynotix.R;

public final class ViewItemSelectorRestaurantImageBinding implements ViewBinding {
  /**
   * The same object as containerRoot, because bind passes the root view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton btnItemUnselect;

  @NonNull
  public final LinearLayout containerItemSellPrice;

  @NonNull
  public final LinearLayout containerQuantityModify;

  @NonNull
  public final LinearLayout containerRoot;

  @NonNull
  public final AppCompatImageView ivItemImage;

  @NonNull
  public final TextView tvItemDetails;

  @NonNull
  public final TextView tvItemQuantity;

  @NonNull
  public final TextView tvItemSellPrice;

  @NonNull
  public final TextView tvItemStock;

  @NonNull
  public final TextView tvOriginalSellPrice;

  /**
   * Private so that bind is the only way in, and bind calls it only after every lookup returned
   * non-null.
   */
  private ViewItemSelectorRestaurantImageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton btnItemUnselect,
      @NonNull LinearLayout containerItemSellPrice, @NonNull LinearLayout containerQuantityModify,
      @NonNull LinearLayout containerRoot, @NonNull AppCompatImageView ivItemImage,
      @NonNull TextView tvItemDetails, @NonNull TextView tvItemQuantity,
      @NonNull TextView tvItemSellPrice, @NonNull TextView tvItemStock,
      @NonNull TextView tvOriginalSellPrice) {
    this.rootView = rootView;
    this.btnItemUnselect = btnItemUnselect;
    this.containerItemSellPrice = containerItemSellPrice;
    this.containerQuantityModify = containerQuantityModify;
    this.containerRoot = containerRoot;
    this.ivItemImage = ivItemImage;
    this.tvItemDetails = tvItemDetails;
    this.tvItemQuantity = tvItemQuantity;
    this.tvItemSellPrice = tvItemSellPrice;
    this.tvItemStock = tvItemStock;
    this.tvOriginalSellPrice = tvOriginalSellPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemSelectorRestaurantImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view stays detached, and the layout attributes on its root have no
    // container to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemSelectorRestaurantImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params. Attaching is left
    // false here and done by hand below, so inflate returns the new root rather than the parent.
    View root = inflater.inflate(R.layout.view_item_selector_restaurant_image, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemSelectorRestaurantImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first missing
      // one in this sequence is reported.
      id = R.id.btnItemUnselect;
      AppCompatImageButton btnItemUnselect = ViewBindings.findChildViewById(rootView, id);
      if (btnItemUnselect == null) {
        break missingId;
      }

      id = R.id.containerItemSellPrice;
      LinearLayout containerItemSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (containerItemSellPrice == null) {
        break missingId;
      }

      id = R.id.containerQuantityModify;
      LinearLayout containerQuantityModify = ViewBindings.findChildViewById(rootView, id);
      if (containerQuantityModify == null) {
        break missingId;
      }

      // The root itself serves as containerRoot. The cast throws ClassCastException if the root is
      // not a LinearLayout, and that happens before the remaining lookups run.
      LinearLayout containerRoot = (LinearLayout) rootView;

      id = R.id.ivItemImage;
      AppCompatImageView ivItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImage == null) {
        break missingId;
      }

      id = R.id.tvItemDetails;
      TextView tvItemDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDetails == null) {
        break missingId;
      }

      id = R.id.tvItemQuantity;
      TextView tvItemQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvItemQuantity == null) {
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

      id = R.id.tvOriginalSellPrice;
      TextView tvOriginalSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalSellPrice == null) {
        break missingId;
      }

      return new ViewItemSelectorRestaurantImageBinding((LinearLayout) rootView,
          btnItemUnselect, containerItemSellPrice, containerQuantityModify, containerRoot,
          ivItemImage, tvItemDetails, tvItemQuantity, tvItemSellPrice, tvItemStock,
          tvOriginalSellPrice);
    }
    // This point is reached only through a break. id still holds the id whose lookup failed, and
    // getResourceName turns it into a readable package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking one of these ids fails here at bind time instead of on a later field
    // access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
