/*
 * Binds a constraint-layout view holding a text input for confirming a time cut and the
 * TextInputLayout around it. Both inflate overloads end in bind. bind finds the edit text and its
 * layout by id, in that order, and throws with the missing id's resource name if either lookup
 * fails.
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

public final class ViewMadTimeCutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etConfirmTimeCut;

  @NonNull
  public final TextInputLayout tilConfirmTimeCut;

  private ViewMadTimeCutBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewMadTimeCutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the result unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMadTimeCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater returns the new root. The manual addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_mad_time_cut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMadTimeCutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The edit text is looked up before its layout, so if both are missing the error names
      // etConfirmTimeCut.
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

      // The cast runs after both lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException.
      return new ViewMadTimeCutBinding((ConstraintLayout) rootView, etConfirmTimeCut,
          tilConfirmTimeCut);
    }
    // id still holds whichever of the two ids failed, and it is turned into a resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
