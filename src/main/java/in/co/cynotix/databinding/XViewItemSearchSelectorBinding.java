/*
 * Holds direct references to the views of the x_view_item_search_selector layout: a
 * MaterialCardView root holding a RelativeLayout border and four TextViews for name, sell price,
 * stock and previous sale price. inflate builds the view tree and hands it to bind, which looks up
 * each child by id and either returns a binding with all views in place or throws, naming the
 * first id it could not find. There is no data variable and no rebinding; callers fill the views
 * themselves.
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

public final class XViewItemSearchSelectorBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RelativeLayout containerBorder;

  /**
   * The same object as rootView: bind casts the root itself into this field instead of looking it
   * up.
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
  public final TextView tvPreviousSalePrice;

  private XViewItemSearchSelectorBinding(@NonNull MaterialCardView rootView,
      @NonNull RelativeLayout containerBorder,
      @NonNull MaterialCardView containerItemSearchSelectorView, @NonNull TextView tvItemName,
      @NonNull TextView tvItemSellPrice, @NonNull TextView tvItemStock,
      @NonNull TextView tvPreviousSalePrice) {
    this.rootView = rootView;
    this.containerBorder = containerBorder;
    this.containerItemSearchSelectorView = containerItemSearchSelectorView;
    this.tvItemName = tvItemName;
    this.tvItemSellPrice = tvItemSellPrice;
    this.tvItemStock = tvItemStock;
    this.tvPreviousSalePrice = tvPreviousSalePrice;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static XViewItemSearchSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XViewItemSearchSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout keeps its own root and parent only supplies layout
    // params; attaching happens separately below.
    View root = inflater.inflate(R.layout.x_view_item_search_selector, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XViewItemSearchSelectorBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labeled block while id still holds the id that failed,
    // so the message after the block names exactly that view.
    missingId: {
      id = R.id.containerBorder;
      RelativeLayout containerBorder = ViewBindings.findChildViewById(rootView, id);
      if (containerBorder == null) {
        break missingId;
      }

      // The root is cast without a lookup; a root that is not a MaterialCardView throws
      // ClassCastException here, before any text view is searched for.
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

      id = R.id.tvPreviousSalePrice;
      TextView tvPreviousSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviousSalePrice == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view, so every field of the binding is
      // non-null.
      return new XViewItemSearchSelectorBinding((MaterialCardView) rootView, containerBorder,
          containerItemSearchSelectorView, tvItemName, tvItemSellPrice, tvItemStock,
          tvPreviousSalePrice);
    }
    // Example: if tvItemStock is absent, id equals R.id.tvItemStock when the break happens, and
    // the exception text ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
