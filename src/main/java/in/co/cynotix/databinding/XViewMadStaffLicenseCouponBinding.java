/*
 * Gives typed access to the x_view_mad_staff_license_coupon layout, a ConstraintLayout root
 * holding one TextInputEditText. The inflate overloads inflate the layout and pass it to bind.
 * bind finds the single child by ID and either wraps it or throws with the missing ID's resource
 * name.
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

public final class XViewMadStaffLicenseCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etStaffLicenseCoupon;

  private XViewMadStaffLicenseCouponBinding(@NonNull ConstraintLayout rootView,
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
  public static XViewMadStaffLicenseCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XViewMadStaffLicenseCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; when attachToParent is true the view is added
    // afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.x_view_mad_staff_license_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XViewMadStaffLicenseCouponBinding bind(@NonNull View rootView) {
    // With a single required view, a plain if replaces the labelled block used for several
    // lookups. The ID is resolved to its resource name only on failure.
    int id = R.id.etStaffLicenseCoupon;
    TextInputEditText etStaffLicenseCoupon = ViewBindings.findChildViewById(rootView, id);
    if (etStaffLicenseCoupon == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the root to be a ConstraintLayout, otherwise ClassCastException is thrown.
    return new XViewMadStaffLicenseCouponBinding((ConstraintLayout) rootView,
        etStaffLicenseCoupon);
  }
}
