/*
 * Binds the item-row layout to typed view fields. `inflate` builds the tree from
 * `R.layout.view_item` and hands it to `bind`, which looks up ten required children by id and
 * passes them with the root to the private constructor. The resulting object keeps these
 * references fixed, so callers reach views through fields instead of repeated lookups.
 * `containerRoot` is the root itself cast to `LinearLayout`, not a separate child. If any required
 * child is absent, `bind` stops at the first one and throws a `NullPointerException` naming it.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.co.cynotix.R;

public final class ViewItemBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by `getRoot`; it is the same instance as
   * `containerRoot`.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAdjustStock;

  @NonNull
  public final AppCompatImageView btnFavourite;

  @NonNull
  public final LinearLayout containerModifyAndSync;

  /**
   * Alias of `rootView`: `bind` casts the root instead of looking up a child, so this field and
   * `getRoot` return one object.
   */
  @NonNull
  public final LinearLayout containerRoot;

  @NonNull
  public final AppCompatImageView ivItemImage;

  @NonNull
  public final AppCompatImageView ivSyncStatus;

  @NonNull
  public final TextView tvBarcode;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemPurchasePrice;

  @NonNull
  public final TextView tvItemSellPrice;

  @NonNull
  public final TextView tvItemStock;

  /**
   * Private, so instances come only from `bind`, which has already checked that every argument was
   * found.
   */
  private ViewItemBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAdjustStock,
      @NonNull AppCompatImageView btnFavourite, @NonNull LinearLayout containerModifyAndSync,
      @NonNull LinearLayout containerRoot, @NonNull AppCompatImageView ivItemImage,
      @NonNull AppCompatImageView ivSyncStatus, @NonNull TextView tvBarcode,
      @NonNull TextView tvItemName, @NonNull TextView tvItemPurchasePrice,
      @NonNull TextView tvItemSellPrice, @NonNull TextView tvItemStock) {
    this.rootView = rootView;
    this.btnAdjustStock = btnAdjustStock;
    this.btnFavourite = btnFavourite;
    this.containerModifyAndSync = containerModifyAndSync;
    this.containerRoot = containerRoot;
    this.ivItemImage = ivItemImage;
    this.ivSyncStatus = ivSyncStatus;
    this.tvBarcode = tvBarcode;
    this.tvItemName = tvItemName;
    this.tvItemPurchasePrice = tvItemPurchasePrice;
    this.tvItemSellPrice = tvItemSellPrice;
    this.tvItemStock = tvItemStock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so the root's own
   * layout attributes are not applied until it is added somewhere.
   */
  @NonNull
  public static ViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps `inflate` returning the layout's own root instead of `parent`, which
    // `bind` needs; `parent` still shapes the root's layout params, and attaching is done by
    // `addView` below.
    View root = inflater.inflate(R.layout.view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere; `rootView` must be a `LinearLayout`, or the cast for
   * `containerRoot` throws `ClassCastException`.
   */
  @NonNull
  public static ViewItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported after the block.
    int id;
    // A break leaves the block with `id` still set to the lookup that failed, so the code after it
    // reports exactly that view. Lookups run in field order, so when several children are missing
    // only the first in this order is named.
    missingId: {
      id = R.id.btnAdjustStock;
      TextView btnAdjustStock = ViewBindings.findChildViewById(rootView, id);
      if (btnAdjustStock == null) {
        break missingId;
      }

      id = R.id.btnFavourite;
      AppCompatImageView btnFavourite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavourite == null) {
        break missingId;
      }

      id = R.id.containerModifyAndSync;
      LinearLayout containerModifyAndSync = ViewBindings.findChildViewById(rootView, id);
      if (containerModifyAndSync == null) {
        break missingId;
      }

      // The root doubles as `containerRoot`; there is no lookup, so it can never be the view
      // reported missing.
      LinearLayout containerRoot = (LinearLayout) rootView;

      id = R.id.ivItemImage;
      AppCompatImageView ivItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImage == null) {
        break missingId;
      }

      id = R.id.ivSyncStatus;
      AppCompatImageView ivSyncStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSyncStatus == null) {
        break missingId;
      }

      id = R.id.tvBarcode;
      TextView tvBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvBarcode == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvItemPurchasePrice;
      TextView tvItemPurchasePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPurchasePrice == null) {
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

      // Reached only when every lookup above returned a view.
      return new ViewItemBinding((LinearLayout) rootView, btnAdjustStock, btnFavourite,
          containerModifyAndSync, containerRoot, ivItemImage, ivSyncStatus, tvBarcode, tvItemName,
          tvItemPurchasePrice, tvItemSellPrice, tvItemStock);
    }
    // `getResourceName` turns the numeric id into its package:type/name form, so the message ends
    // in `id/tvBarcode` when that child is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
