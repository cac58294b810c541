/*
 * Binds a staff-selector layout made of a LinearLayout root and two TextViews for name and phone.
 * The root is exposed both through getRoot and as staffView. inflate inflates unattached, adds the
 * root to the parent on request, and delegates to bind. bind finds the two TextViews by id and
 * throws a NullPointerException naming the first one it cannot find.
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

public final class ViewStaffSelectorBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView, taken from the root cast rather than looked up by id.
   */
  @NonNull
  public final LinearLayout staffView;

  @NonNull
  public final TextView tvStaffName;

  @NonNull
  public final TextView tvStaffPhone;

  private ViewStaffSelectorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout staffView,
      @NonNull TextView tvStaffName, @NonNull TextView tvStaffPhone) {
    this.rootView = rootView;
    this.staffView = staffView;
    this.tvStaffName = tvStaffName;
    this.tvStaffPhone = tvStaffPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStaffSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStaffSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater, so it requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_staff_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStaffSelectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a LinearLayout fails here with ClassCastException before either lookup
      // runs.
      LinearLayout staffView = (LinearLayout) rootView;

      id = R.id.tvStaffName;
      TextView tvStaffName = ViewBindings.findChildViewById(rootView, id);
      if (tvStaffName == null) {
        break missingId;
      }

      // Only reached once tvStaffName was found, so a failure at this point always reports
      // tvStaffPhone.
      id = R.id.tvStaffPhone;
      TextView tvStaffPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvStaffPhone == null) {
        break missingId;
      }

      return new ViewStaffSelectorBinding((LinearLayout) rootView, staffView, tvStaffName,
          tvStaffPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
