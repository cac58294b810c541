/*
 * Binds a constraint-layout view holding a single text input for a staff license coupon. inflate
 * inflates the layout and forwards it to bind. bind requires that one input to be present and
 * otherwise throws with its resource name.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import in.co.cynotix.R;

public final class ViewMadStaffLicenseCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etStaffLicenseCoupon;

  private ViewMadStaffLicenseCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etStaffLicenseCoupon) {
    this.rootView = rootView;
    this.etStaffLicenseCoupon = etStaffLicenseCoupon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMadStaffLicenseCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // The view stays detached, and its root layout attributes are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMadStaffLicenseCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so this returns the new root. A null parent with
    // attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.view_mad_staff_license_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMadStaffLicenseCouponBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // There is only one lookup, so any failure message names etStaffLicenseCoupon.
      id = R.id.etStaffLicenseCoupon;
      TextInputEditText etStaffLicenseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (etStaffLicenseCoupon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ViewMadStaffLicenseCouponBinding((ConstraintLayout) rootView,
          etStaffLicenseCoupon);
    }
    // Reached only when the coupon input is missing from the root's children.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
