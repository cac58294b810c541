/*
 * Holds typed references to the party-category row, whose root LinearLayout carries two required
 * children: a sync icon and a name text. inflate builds R.layout.view_party_category without
 * attaching it, attaches the root to the parent itself if asked, and passes the root to bind. bind
 * tries each id in turn and throws on the first one it cannot find.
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

public final class ViewPartyCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerRoot;

  @NonNull
  public final AppCompatImageView ivSyncStatus;

  @NonNull
  public final TextView tvPartyCategoryName;

  private ViewPartyCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerRoot, @NonNull AppCompatImageView ivSyncStatus,
      @NonNull TextView tvPartyCategoryName) {
    this.rootView = rootView;
    this.containerRoot = containerRoot;
    this.ivSyncStatus = ivSyncStatus;
    this.tvPartyCategoryName = tvPartyCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPartyCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPartyCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root that bind expects.
    View root = inflater.inflate(R.layout.view_party_category, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPartyCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // containerRoot is the root itself, so no lookup is made for it and the root must be a
      // LinearLayout.
      LinearLayout containerRoot = (LinearLayout) rootView;

      id = R.id.ivSyncStatus;
      AppCompatImageView ivSyncStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSyncStatus == null) {
        break missingId;
      }

      id = R.id.tvPartyCategoryName;
      TextView tvPartyCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartyCategoryName == null) {
        break missingId;
      }

      return new ViewPartyCategoryBinding((LinearLayout) rootView, containerRoot, ivSyncStatus,
          tvPartyCategoryName);
    }
    // id still holds whichever lookup returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
