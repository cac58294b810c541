/*
 * Binds a constraint-layout counter made of a decrease button, an increase button and a text view
 * for a staff license count. Callers either use inflate, which forwards the inflated root to bind,
 * or call bind directly on an existing root. bind fetches the three children in order and builds
 * the binding only when all are found. Otherwise it throws with the resource name of the first
 * missing one. The binding keeps no count itself; it only holds the views.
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

public final class ViewMadStaffLicenseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnDecrease;

  @NonNull
  public final ImageButton btnIncrease;

  @NonNull
  public final TextView tvStaffLicenseCount;

  private ViewMadStaffLicenseBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewMadStaffLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view stays detached, and the attributes on its root are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMadStaffLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attaching happens below, so the returned root is
    // always the inflated view.
    View root = inflater.inflate(R.layout.view_mad_staff_license, parent, false);
    // A null parent with attachToParent set to true fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMadStaffLicenseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The lookup order decides which id an error names: btnDecrease first, then btnIncrease,
      // then tvStaffLicenseCount.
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

      // The cast runs only after all three lookups succeed. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ViewMadStaffLicenseBinding((ConstraintLayout) rootView, btnDecrease, btnIncrease,
          tvStaffLicenseCount);
    }
    // id is the one whose lookup just failed, and its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
