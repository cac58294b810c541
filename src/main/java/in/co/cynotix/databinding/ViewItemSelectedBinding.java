/*
 * Gives typed access to the views of the view_item_selected layout, whose root is a LinearLayout
 * holding buttons, text-input fields and text views. A caller gets an instance from inflate, which
 * builds the layout and then passes it to bind, or by calling bind directly on a view that is
 * already inflated. bind looks up each required child by ID in a fixed order. It builds the
 * binding only after every lookup has succeeded, so every field of a constructed instance is
 * non-null. Beyond these final references the class keeps no state.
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

import com.google.android.material.textfield.TextInputEditText;

import in.co.cynotix.R;

public final class ViewItemSelectedBinding implements ViewBinding {
  /**
   * The inflated root. bind passes the same cast object for containerRoot, so both fields always
   * refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnEditItem;

  @NonNull
  public final AppCompatImageButton btnItemUnSelect;

  @NonNull
  public final LinearLayout containerItemDuplicate;

  /**
   * Not found by ID: bind casts the root view itself into this field, so it always equals
   * getRoot().
   */
  @NonNull
  public final LinearLayout containerRoot;

  @NonNull
  public final TextInputEditText etQuantity;

  @NonNull
  public final TextInputEditText etSellPrice;

  @NonNull
  public final TextInputEditText etSellPriceLabel;

  @NonNull
  public final LinearLayout llEditItem;

  @NonNull
  public final LinearLayout llItemUnSelect;

  @NonNull
  public final TextView tvBarcode;

  @NonNull
  public final TextView tvItemDuplicate;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemStock;

  @NonNull
  public final TextView tvOriginalSellPrice;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null before calling it.
   */
  private ViewItemSelectedBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnEditItem,
      @NonNull AppCompatImageButton btnItemUnSelect,
      @NonNull LinearLayout containerItemDuplicate, @NonNull LinearLayout containerRoot,
      @NonNull TextInputEditText etQuantity, @NonNull TextInputEditText etSellPrice,
      @NonNull TextInputEditText etSellPriceLabel, @NonNull LinearLayout llEditItem,
      @NonNull LinearLayout llItemUnSelect, @NonNull TextView tvBarcode,
      @NonNull TextView tvItemDuplicate, @NonNull TextView tvItemName, @NonNull TextView tvItemStock,
      @NonNull TextView tvOriginalSellPrice) {
    this.rootView = rootView;
    this.btnEditItem = btnEditItem;
    this.btnItemUnSelect = btnItemUnSelect;
    this.containerItemDuplicate = containerItemDuplicate;
    this.containerRoot = containerRoot;
    this.etQuantity = etQuantity;
    this.etSellPrice = etSellPrice;
    this.etSellPriceLabel = etSellPriceLabel;
    this.llEditItem = llEditItem;
    this.llItemUnSelect = llItemUnSelect;
    this.tvBarcode = tvBarcode;
    this.tvItemDuplicate = tvItemDuplicate;
    this.tvItemName = tvItemName;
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
  public static ViewItemSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root gets no layout params derived from a parent, and the view
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit
    // parent without adding the view. Attaching is done separately below, so the root is added at
    // most once.
    View root = inflater.inflate(R.layout.view_item_selected, parent, false);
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
  public static ViewItemSelectedBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block so its ID can be reported.
    int id;
    // Each step sets id before it searches, so after a break, id still holds the view that was not
    // found. For example, if etQuantity is missing, the two buttons and containerItemDuplicate
    // have been found, the root cast has run, and id equals R.id.etQuantity.
    missingId: {
      id = R.id.btnEditItem;
      ImageButton btnEditItem = ViewBindings.findChildViewById(rootView, id);
      if (btnEditItem == null) {
        break missingId;
      }

      id = R.id.btnItemUnSelect;
      AppCompatImageButton btnItemUnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnItemUnSelect == null) {
        break missingId;
      }

      id = R.id.containerItemDuplicate;
      LinearLayout containerItemDuplicate = ViewBindings.findChildViewById(rootView, id);
      if (containerItemDuplicate == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout. Any other root type fails this cast with a
      // ClassCastException before the later lookups run.
      LinearLayout containerRoot = (LinearLayout) rootView;

      id = R.id.etQuantity;
      TextInputEditText etQuantity = ViewBindings.findChildViewById(rootView, id);
      if (etQuantity == null) {
        break missingId;
      }

      id = R.id.etSellPrice;
      TextInputEditText etSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (etSellPrice == null) {
        break missingId;
      }

      id = R.id.etSellPriceLabel;
      TextInputEditText etSellPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (etSellPriceLabel == null) {
        break missingId;
      }

      id = R.id.llEditItem;
      LinearLayout llEditItem = ViewBindings.findChildViewById(rootView, id);
      if (llEditItem == null) {
        break missingId;
      }

      id = R.id.llItemUnSelect;
      LinearLayout llItemUnSelect = ViewBindings.findChildViewById(rootView, id);
      if (llItemUnSelect == null) {
        break missingId;
      }

      id = R.id.tvBarcode;
      TextView tvBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvBarcode == null) {
        break missingId;
      }

      id = R.id.tvItemDuplicate;
      TextView tvItemDuplicate = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDuplicate == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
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

      // Reached only when every lookup returned non-null. The root is cast again for the rootView
      // field.
      return new ViewItemSelectedBinding((LinearLayout) rootView, btnEditItem, btnItemUnSelect,
          containerItemDuplicate, containerRoot, etQuantity, etSellPrice, etSellPriceLabel,
          llEditItem, llItemUnSelect, tvBarcode, tvItemDuplicate, tvItemName, tvItemStock,
          tvOriginalSellPrice);
    }
    // Turns the numeric ID into its resource name, in package:type/entry form, so the message
    // names the layout view that is absent rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
