/*
 * Binds the category bookmark layout, whose root `LinearLayout` wraps one required `TextView`.
 * `inflate` builds `R.layout.view_item_category_bookmark`, and `bind` checks that child before the
 * private constructor stores it with the root. `containerRoot` is the root itself, so it and
 * `getRoot` return the same view.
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

public final class ViewItemCategoryBookmarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerRoot;

  @NonNull
  public final TextView tvCategory;

  private ViewItemCategoryBookmarkBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerRoot, @NonNull TextView tvCategory) {
    this.rootView = rootView;
    this.containerRoot = containerRoot;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemCategoryBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemCategoryBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout root; the optional attach is done separately by
    // `addView`.
    View root = inflater.inflate(R.layout.view_item_category_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemCategoryBookmarkBinding bind(@NonNull View rootView) {
    // The cast happens before the lookup, so a root that is not a `LinearLayout` fails with
    // `ClassCastException` even if `tvCategory` exists.
    LinearLayout containerRoot = (LinearLayout) rootView;

    int id = R.id.tvCategory;
    TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
    // With a single required child no labelled block is needed; the error is thrown in place using
    // the resource name of the `tvCategory` id.
    if (tvCategory == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewItemCategoryBookmarkBinding((LinearLayout) rootView, containerRoot, tvCategory);
  }
}
