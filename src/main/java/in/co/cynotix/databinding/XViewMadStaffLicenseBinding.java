/*
 * Gives typed access to the x_view_mad_staff_license layout, whose root is a ConstraintLayout
 * holding two ImageButtons and a TextView. The inflate overloads create the view and hand it to
 * bind. bind looks up each child by ID and either builds the binding or throws, naming the first
 * missing view.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.co.cynotix.R;

public final class XViewMadStaffLicenseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnDecrease;

  @NonNull
  public final ImageButton btnIncrease;

  @NonNull
  public final TextView tvStaffLicenseCount;

  private XViewMadStaffLicenseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnDecrease, @NonNull ImageButton btnIncrease,
      @NonNull TextView tvStaffLicenseCount) {
    this.rootView = rootView;
    this.btnDecrease = btnDecrease;
    this.btnIncrease = btnIncrease;
    this.tvStaffLicenseCount = tvStaffLicenseCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XViewMadStaffLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XViewMadStaffLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent supply layout params only; the view is then added by
    // hand. When attachToParent is true, parent must be non-null or addView fails on null.
    View root = inflater.inflate(R.layout.x_view_mad_staff_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XViewMadStaffLicenseBinding bind(@NonNull View rootView) {
    // id always holds the last ID looked up, so on a break it names the view that was missing. If
    // btnDecrease is found but btnIncrease is not, id is R.id.btnIncrease and the message carries
    // that resource name.
    int id;
    missingId: {
      id = R.id.btnDecrease;
      ImageButton btnDecrease = ViewBindings.findChildViewById(rootView, id);
      if (btnDecrease == null) {
        break missingId;
      }

      id = R.id.btnIncrease;
      ImageButton btnIncrease = ViewBindings.findChildViewById(rootView, id);
      if (btnIncrease == null) {
        break missingId;
      }

      id = R.id.tvStaffLicenseCount;
      TextView tvStaffLicenseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStaffLicenseCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new XViewMadStaffLicenseBinding((ConstraintLayout) rootView, btnDecrease, btnIncrease,
          tvStaffLicenseCount);
    }
    // This is only reached through a break from the labelled block, because a successful lookup
    // returns first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
