/*
 * Wraps the inflated view_active_device layout, a LinearLayout root holding a logout button and
 * five text views, in an object whose final fields point straight at those views. Both inflate
 * overloads end in bind, which looks up each required child by id once and either builds the
 * binding or throws, naming the first id it could not find. The binding keeps no state beyond
 * these references, and the root is exposed both through getRoot and as containerRoot, so both
 * point at the same LinearLayout.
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

import com.google.android.material.button.MaterialButton;

import in.co.cynotix.R;

public final class ViewActiveDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnLogout;

  @NonNull
  public final LinearLayout containerRoot;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvLastActive;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLoginBy;

  @NonNull
  public final TextView tvStatus;

  private ViewActiveDeviceBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnLogout,
      @NonNull LinearLayout containerRoot, @NonNull TextView tvDeviceName,
      @NonNull TextView tvLastActive, @NonNull TextView tvLocation, @NonNull TextView tvLoginBy,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.containerRoot = containerRoot;
    this.tvDeviceName = tvDeviceName;
    this.tvLastActive = tvLastActive;
    this.tvLocation = tvLocation;
    this.tvLoginBy = tvLoginBy;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActiveDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActiveDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params made for that parent, but attaching is
    // left to the next step. When attachToParent is true the parent must be non-null, because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.view_active_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActiveDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in the shared local before searching. A break out of this labelled
    // block therefore leaves id holding the view that was missing, and lookups stop at the first
    // absent view, in field order.
    missingId: {
      id = R.id.btnLogout;
      MaterialButton btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      // containerRoot is the root view itself rather than a child lookup, so bind accepts only a
      // root that is a LinearLayout; any other root type fails here with ClassCastException.
      LinearLayout containerRoot = (LinearLayout) rootView;

      id = R.id.tvDeviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tvLastActive;
      TextView tvLastActive = ViewBindings.findChildViewById(rootView, id);
      if (tvLastActive == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvLoginBy;
      TextView tvLoginBy = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginBy == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ViewActiveDeviceBinding((LinearLayout) rootView, btnLogout, containerRoot,
          tvDeviceName, tvLastActive, tvLocation, tvLoginBy, tvStatus);
    }
    // Turns the failing id into its resource name, so that, for example, when only the tvStatus
    // text view is absent the exception names R.id.tvStatus instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
