/*
 * View binding for the section header layout. The root LinearLayout itself serves as
 * containerSectionHeader, and the tvHeader text view is found by id beneath it when bound.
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

public final class XViewSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerSectionHeader;

  @NonNull
  public final TextView tvHeader;

  private XViewSectionHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerSectionHeader, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.containerSectionHeader = containerSectionHeader;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XViewSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XViewSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind sees the layout's own root. If attachToParent is true,
    // the view is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.x_view_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XViewSectionHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast directly, so a layout whose root is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout containerSectionHeader = (LinearLayout) rootView;

      id = R.id.tvHeader;
      // Looks under the root for tvHeader. If it is missing, control leaves the labelled block and
      // reaches the error below.
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      return new XViewSectionHeaderBinding((LinearLayout) rootView, containerSectionHeader,
          tvHeader);
    }
    // Turns the id into its resource name, so the exception names the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
