/*
 * Binds a staff layout whose LinearLayout root holds a sync-status icon and three TextViews for
 * name, permissions and phone. inflate always inflates unattached, adds the root to the parent
 * when asked, and then calls bind. bind resolves each child by id in a fixed order and builds the
 * binding only when all four are found. containerRoot and getRoot return the same LinearLayout.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.co.cynotix.R;

public final class ViewStaffBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: the root itself serves as the container, so no separate lookup is
   * made.
   */
  @NonNull
  public final LinearLayout containerRoot;

  @NonNull
  public final AppCompatImageView ivSyncStatus;

  @NonNull
  public final TextView tvStaffName;

  @NonNull
  public final TextView tvStaffPermissions;

  @NonNull
  public final TextView tvStaffPhone;

  private ViewStaffBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout containerRoot,
      @NonNull AppCompatImageView ivSyncStatus, @NonNull TextView tvStaffName,
      @NonNull TextView tvStaffPermissions, @NonNull TextView tvStaffPhone) {
    this.rootView = rootView;
    this.containerRoot = containerRoot;
    this.ivSyncStatus = ivSyncStatus;
    this.tvStaffName = tvStaffName;
    this.tvStaffPermissions = tvStaffPermissions;
    this.tvStaffPhone = tvStaffPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStaffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without the inflater attaching; addView
    // below does the attaching, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.view_staff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStaffBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss. If tvStaffName is absent, id still
    // holds R.id.tvStaffName when the block is left, so the exception names that resource even if
    // later views are also missing.
    missingId: {
      // Casts before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before ids are checked.
      LinearLayout containerRoot = (LinearLayout) rootView;

      id = R.id.ivSyncStatus;
      AppCompatImageView ivSyncStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSyncStatus == null) {
        break missingId;
      }

      id = R.id.tvStaffName;
      TextView tvStaffName = ViewBindings.findChildViewById(rootView, id);
      if (tvStaffName == null) {
        break missingId;
      }

      id = R.id.tvStaffPermissions;
      TextView tvStaffPermissions = ViewBindings.findChildViewById(rootView, id);
      if (tvStaffPermissions == null) {
        break missingId;
      }

      id = R.id.tvStaffPhone;
      TextView tvStaffPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvStaffPhone == null) {
        break missingId;
      }

      return new ViewStaffBinding((LinearLayout) rootView, containerRoot, ivSyncStatus, tvStaffName,
          tvStaffPermissions, tvStaffPhone);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
