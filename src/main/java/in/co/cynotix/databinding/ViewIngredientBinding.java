/*
 * Wraps the view_ingredient row layout with plain view binding. The root LinearLayout holds a
 * name, a category, a stock text and an adjust-stock control, all typed as TextView. The inflate
 * overloads create the row and then call bind, which looks up the four children by id and throws
 * if any is missing. The fields are filled once in the private constructor, and containerRoot and
 * getRoot return the same object.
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

/**
 * View binding for an ingredient row; containerRoot is the same object as the root.
 */
public final class ViewIngredientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerRoot;

  @NonNull
  public final TextView btnAdjustStock;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStock;

  private ViewIngredientBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout containerRoot, @NonNull TextView btnAdjustStock, @NonNull TextView tvCategory, @NonNull TextView tvName, @NonNull TextView tvStock) {
    this.rootView = rootView;
    this.containerRoot = containerRoot;
    this.btnAdjustStock = btnAdjustStock;
    this.tvCategory = tvCategory;
    this.tvName = tvName;
    this.tvStock = tvStock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIngredientBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is not attached and must be placed by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIngredientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and then adds the row explicitly when attachToParent is
    // true. Passing a null parent with attachToParent true makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_ingredient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIngredientBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed because the container is the root; the cast throws ClassCastException
      // if the root is not a LinearLayout.
      LinearLayout containerRoot = (LinearLayout) rootView;

      // btnAdjustStock is assigned to a TextView, so the element with this id must be a TextView
      // or subclass; any other View type fails with ClassCastException at this assignment.
      id = R.id.btnAdjustStock;
      TextView btnAdjustStock = ViewBindings.findChildViewById(rootView, id);
      if (btnAdjustStock == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStock;
      TextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      return new ViewIngredientBinding((LinearLayout) rootView, containerRoot, btnAdjustStock, tvCategory, tvName, tvStock);
    }
    // id still holds the first child that was not found, because each failed check breaks out
    // right after setting it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
