/*
 * Binds the selected-calculation row layout. `inflate` builds it from
 * `R.layout.view_item_calc_selected`, and `bind` collects four text children by id before the
 * private constructor stores them with the root. `containerRoot` is the root itself cast to
 * `LinearLayout`. A missing child stops binding at the first absence and throws a
 * `NullPointerException` carrying that id's resource name.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.co.cynotix.R;

public final class ViewItemCalcSelectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerRoot;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemQuantity;

  @NonNull
  public final TextView tvItemRate;

  @NonNull
  public final TextView tvItemTotal;

  private ViewItemCalcSelectedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerRoot, @NonNull TextView tvItemName,
      @NonNull TextView tvItemQuantity, @NonNull TextView tvItemRate,
      @NonNull TextView tvItemTotal) {
    this.rootView = rootView;
    this.containerRoot = containerRoot;
    this.tvItemName = tvItemName;
    this.tvItemQuantity = tvItemQuantity;
    this.tvItemRate = tvItemRate;
    this.tvItemTotal = tvItemTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemCalcSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemCalcSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `attachToRoot` is false so the returned view is the row root that `bind` expects; the
    // `attachToParent` request is carried out by the `addView` call after.
    View root = inflater.inflate(R.layout.view_item_calc_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemCalcSelectedBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported after the block.
    int id;
    // A break keeps `id` at the failed lookup. Because `tvItemName` is checked first, a layout
    // missing both the name and the total reports only the name.
    missingId: {
      LinearLayout containerRoot = (LinearLayout) rootView;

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

      id = R.id.tvItemRate;
      TextView tvItemRate = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRate == null) {
        break missingId;
      }

      id = R.id.tvItemTotal;
      TextView tvItemTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTotal == null) {
        break missingId;
      }

      // The first two arguments are the same root object.
      return new ViewItemCalcSelectedBinding((LinearLayout) rootView, containerRoot, tvItemName,
          tvItemQuantity, tvItemRate, tvItemTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
