/*
 * Gives typed access to the views of the view_item_selector_restaurant layout, whose root is a
 * LinearLayout holding an unselect button, two containers and item text views. A caller gets an
 * instance from inflate, which builds the layout and passes it to bind, or by calling bind on an
 * existing view. bind looks up each child by ID in a fixed order and builds the binding only when
 * all of them are found, so every field of an instance is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.co.cynotix.R;

public final class ViewItemSelectorRestaurantBinding implements ViewBinding {
  /**
   * The inflated root. bind passes the same cast object for containerRoot, so both fields refer to
   * one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton btnItemUnSelect;

  @NonNull
  public final LinearLayout containerItemSellPrice;

  @NonNull
  public final LinearLayout containerQuantityModify;

  /**
   * Not found by ID: bind casts the root itself into this field, so it always equals getRoot().
   */
  @NonNull
  public final LinearLayout containerRoot;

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
   * Private so that instances come only from bind, after every argument has been checked for null.
   */
  private ViewItemSelectorRestaurantBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton btnItemUnSelect,
      @NonNull LinearLayout containerItemSellPrice, @NonNull LinearLayout containerQuantityModify,
      @NonNull LinearLayout containerRoot, @NonNull TextView tvItemDetails,
      @NonNull TextView tvItemQuantity, @NonNull TextView tvItemSellPrice,
      @NonNull TextView tvItemStock, @NonNull TextView tvOriginalSellPrice) {
    this.rootView = rootView;
    this.btnItemUnSelect = btnItemUnSelect;
    this.containerItemSellPrice = containerItemSellPrice;
    this.containerQuantityModify = containerQuantityModify;
    this.containerRoot = containerRoot;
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
  public static ViewItemSelectorRestaurantBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root gets no parent-derived layout params, and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemSelectorRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit
    // parent without adding the view. The attach happens below, so the root is added at most once.
    View root = inflater.inflate(R.layout.view_item_selector_restaurant, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemSelectorRestaurantBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block so its ID can be reported.
    int id;
    // Each step records id before it searches, so after a break id holds the first view not found.
    // For example, if tvItemDetails is missing, the button and both containers were found, the
    // root cast ran, and id is R.id.tvItemDetails.
    missingId: {
      id = R.id.btnItemUnSelect;
      AppCompatImageButton btnItemUnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnItemUnSelect == null) {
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

      // The root must itself be a LinearLayout. Any other type fails this cast with a
      // ClassCastException before the text views are looked up.
      LinearLayout containerRoot = (LinearLayout) rootView;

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

      // Reached only when all lookups returned non-null. The root is cast again for the rootView
      // field.
      return new ViewItemSelectorRestaurantBinding((LinearLayout) rootView, btnItemUnSelect,
          containerItemSellPrice, containerQuantityModify, containerRoot, tvItemDetails,
          tvItemQuantity, tvItemSellPrice, tvItemStock, tvOriginalSellPrice);
    }
    // Turns the numeric ID into its resource name, in package:type/entry form, so the exception
    // message names the missing layout view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
