/*
 * Gives typed access to the views of the view_item_selector_list layout, whose root is a
 * LinearLayout holding increase, decrease, edit and unselect buttons, several containers and item
 * text views. A caller gets an instance from inflate, which builds the layout and then passes it
 * to bind, or by calling bind directly on a view that is already inflated. bind resolves each
 * required child by ID in a fixed order. It calls the private constructor only when every child
 * exists, so all fields of an instance are non-null. The only state kept is these final view
 * references.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.co.cynotix.R;

public final class ViewItemSelectorListBinding implements ViewBinding {
  /**
   * The inflated root. bind passes the same cast object for containerRoot, so the two fields
   * always refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnDecrease;

  @NonNull
  public final ImageButton btnEditItem;

  @NonNull
  public final ImageButton btnIncrease;

  @NonNull
  public final AppCompatImageButton btnItemUnSelect;

  @NonNull
  public final LinearLayout containerApplyWholesaleRate;

  @NonNull
  public final LinearLayout containerItemEdit;

  @NonNull
  public final LinearLayout containerQuantityAdd;

  @NonNull
  public final LinearLayout containerQuantityModify;

  /**
   * Not found by ID: bind casts the root into this field, so it is the same LinearLayout that
   * getRoot() returns.
   */
  @NonNull
  public final LinearLayout containerRoot;

  @NonNull
  public final LinearLayout containerWholesaleRate;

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
   * Private so that instances come only from bind, which has already checked each argument for
   * null before calling it.
   */
  private ViewItemSelectorListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnDecrease, @NonNull ImageButton btnEditItem,
      @NonNull ImageButton btnIncrease, @NonNull AppCompatImageButton btnItemUnSelect,
      @NonNull LinearLayout containerApplyWholesaleRate, @NonNull LinearLayout containerItemEdit,
      @NonNull LinearLayout containerQuantityAdd, @NonNull LinearLayout containerQuantityModify,
      @NonNull LinearLayout containerRoot, @NonNull LinearLayout containerWholesaleRate,
      @NonNull TextView tvBarcode, @NonNull TextView tvItemName, @NonNull TextView tvItemQuantity,
      @NonNull TextView tvItemSellPrice, @NonNull TextView tvItemStock,
      @NonNull TextView tvOriginalSellPrice) {
    this.rootView = rootView;
    this.btnDecrease = btnDecrease;
    this.btnEditItem = btnEditItem;
    this.btnIncrease = btnIncrease;
    this.btnItemUnSelect = btnItemUnSelect;
    this.containerApplyWholesaleRate = containerApplyWholesaleRate;
    this.containerItemEdit = containerItemEdit;
    this.containerQuantityAdd = containerQuantityAdd;
    this.containerQuantityModify = containerQuantityModify;
    this.containerRoot = containerRoot;
    this.containerWholesaleRate = containerWholesaleRate;
    this.tvBarcode = tvBarcode;
    this.tvItemName = tvItemName;
    this.tvItemQuantity = tvItemQuantity;
    this.tvItemSellPrice = tvItemSellPrice;
    this.tvItemStock = tvItemStock;
    this.tvOriginalSellPrice = tvOriginalSellPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the ViewBinding return type to LinearLayout, so callers need no cast to use
    // layout-specific methods.
    return rootView;
  }

  @NonNull
  public static ViewItemSelectorListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root gets no layout params derived from a parent, and the view
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemSelectorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit
    // parent without adding the view. The attach happens below, so the root is added at most once.
    View root = inflater.inflate(R.layout.view_item_selector_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a required view is missing the exception is thrown with
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ViewItemSelectorListBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block so its ID can be reported.
    int id;
    // id is set before each search, so after a break it holds the view that was not found. The
    // lookups run in field order, and only the first missing view is reported even if several are
    // absent. For example, if btnIncrease and tvItemName are both missing, the message names
    // btnIncrease.
    missingId: {
      id = R.id.btnDecrease;
      ImageButton btnDecrease = ViewBindings.findChildViewById(rootView, id);
      if (btnDecrease == null) {
        break missingId;
      }

      id = R.id.btnEditItem;
      ImageButton btnEditItem = ViewBindings.findChildViewById(rootView, id);
      if (btnEditItem == null) {
        break missingId;
      }

      id = R.id.btnIncrease;
      ImageButton btnIncrease = ViewBindings.findChildViewById(rootView, id);
      if (btnIncrease == null) {
        break missingId;
      }

      id = R.id.btnItemUnSelect;
      AppCompatImageButton btnItemUnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnItemUnSelect == null) {
        break missingId;
      }

      id = R.id.containerApplyWholesaleRate;
      LinearLayout containerApplyWholesaleRate = ViewBindings.findChildViewById(rootView, id);
      if (containerApplyWholesaleRate == null) {
        break missingId;
      }

      id = R.id.containerItemEdit;
      LinearLayout containerItemEdit = ViewBindings.findChildViewById(rootView, id);
      if (containerItemEdit == null) {
        break missingId;
      }

      id = R.id.containerQuantityAdd;
      LinearLayout containerQuantityAdd = ViewBindings.findChildViewById(rootView, id);
      if (containerQuantityAdd == null) {
        break missingId;
      }

      id = R.id.containerQuantityModify;
      LinearLayout containerQuantityModify = ViewBindings.findChildViewById(rootView, id);
      if (containerQuantityModify == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout. This cast runs after the first eight lookups, so a
      // wrong root type is reported as a ClassCastException only when those eight views exist.
      // Otherwise a missing-view error comes first.
      LinearLayout containerRoot = (LinearLayout) rootView;

      // Lookups resume after the root cast. If containerWholesaleRate is missing, the cast has
      // already succeeded and id is R.id.containerWholesaleRate when the block is left.
      id = R.id.containerWholesaleRate;
      LinearLayout containerWholesaleRate = ViewBindings.findChildViewById(rootView, id);
      if (containerWholesaleRate == null) {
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
      return new ViewItemSelectorListBinding((LinearLayout) rootView, btnDecrease, btnEditItem,
          btnIncrease, btnItemUnSelect, containerApplyWholesaleRate, containerItemEdit,
          containerQuantityAdd, containerQuantityModify, containerRoot, containerWholesaleRate,
          tvBarcode, tvItemName, tvItemQuantity, tvItemSellPrice, tvItemStock, tvOriginalSellPrice);
    }
    // Turns the numeric ID into its resource name, in package:type/entry form, so the exception
    // message names the missing layout view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
