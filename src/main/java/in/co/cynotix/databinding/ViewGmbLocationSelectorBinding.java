/*
 * Wraps the view_gmb_location_selector layout with plain view binding rather than data binding, so
 * there are no flags and no rebind cycle. The inflate overloads create the views, and bind looks
 * up the three text lines under the root, failing fast if any is missing. All fields are set once
 * in the private constructor, and every path to an instance goes through bind.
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
 * View binding for a business location row; containerGmbLocationView is the same object as the root.
 */
public final class ViewGmbLocationSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerGmbLocationView;

  @NonNull
  public final TextView tvLineI;

  @NonNull
  public final TextView tvLineII;

  @NonNull
  public final TextView tvLineIII;

  private ViewGmbLocationSelectorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout containerGmbLocationView, @NonNull TextView tvLineI, @NonNull TextView tvLineII, @NonNull TextView tvLineIII) {
    this.rootView = rootView;
    this.containerGmbLocationView = containerGmbLocationView;
    this.tvLineI = tvLineI;
    this.tvLineII = tvLineII;
    this.tvLineIII = tvLineIII;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGmbLocationSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGmbLocationSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so the parent still
    // supplies layout params, and then adds the view explicitly. With a null parent and
    // attachToParent true, the addView call would throw NullPointerException.
    View root = inflater.inflate(R.layout.view_gmb_location_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGmbLocationSelectorBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out with id still holding the missing view's
    // id, which the code after the block turns into the error message.
    missingId: {
      // No lookup is needed because the container is the root itself; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout containerGmbLocationView = (LinearLayout) rootView;

      id = R.id.tvLineI;
      TextView tvLineI = ViewBindings.findChildViewById(rootView, id);
      if (tvLineI == null) {
        break missingId;
      }

      id = R.id.tvLineII;
      TextView tvLineII = ViewBindings.findChildViewById(rootView, id);
      if (tvLineII == null) {
        break missingId;
      }

      id = R.id.tvLineIII;
      TextView tvLineIII = ViewBindings.findChildViewById(rootView, id);
      if (tvLineIII == null) {
        break missingId;
      }

      return new ViewGmbLocationSelectorBinding((LinearLayout) rootView, containerGmbLocationView, tvLineI, tvLineII, tvLineIII);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the int id into a readable resource name, so the message names the
    // missing view rather than a raw number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
