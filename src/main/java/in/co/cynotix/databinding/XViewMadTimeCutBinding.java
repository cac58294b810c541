/*
 * Gives typed access to the x_view_mad_time_cut layout, a ConstraintLayout root holding a
 * TextInputEditText and a TextInputLayout. The inflate overloads inflate the layout and pass the
 * result to bind. bind looks up both children in order and builds the binding only if both are
 * present, otherwise it throws naming the first missing one.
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
import com.google.android.material.textfield.TextInputLayout;

import in.co.cynotix.R;

public final class XViewMadTimeCutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etConfirmTimeCut;

  @NonNull
  public final TextInputLayout tilConfirmTimeCut;

  private XViewMadTimeCutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etConfirmTimeCut, @NonNull TextInputLayout tilConfirmTimeCut) {
    this.rootView = rootView;
    this.etConfirmTimeCut = etConfirmTimeCut;
    this.tilConfirmTimeCut = tilConfirmTimeCut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XViewMadTimeCutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XViewMadTimeCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false so parent supplies layout params only. It is then
    // added manually, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.x_view_mad_time_cut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XViewMadTimeCutBinding bind(@NonNull View rootView) {
    // The edit text is checked before its layout, so if both are absent the error names
    // etConfirmTimeCut. id tracks whichever lookup failed.
    int id;
    missingId: {
      id = R.id.etConfirmTimeCut;
      TextInputEditText etConfirmTimeCut = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmTimeCut == null) {
        break missingId;
      }

      id = R.id.tilConfirmTimeCut;
      TextInputLayout tilConfirmTimeCut = ViewBindings.findChildViewById(rootView, id);
      if (tilConfirmTimeCut == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new XViewMadTimeCutBinding((ConstraintLayout) rootView, etConfirmTimeCut,
          tilConfirmTimeCut);
    }
    // Reached only when a lookup broke out of the labelled block; the resource name makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
