/*
 * Holds typed references to the view_profile_selector layout, whose root is a MaterialCardView
 * holding a LinearLayout, two ImageViews and two TextViews. inflate creates the layout and passes
 * its root to bind. bind casts the root and resolves each child by id. It then either builds the
 * binding or throws a NullPointerException naming the first id it could not find.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import in.co.cynotix.R;

public final class ViewProfileSelectorBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Not looked up: bind casts the root card into this field, so it is the same view getRoot()
   * returns.
   */
  @NonNull
  public final MaterialCardView containerProfileSelectorItem;

  /**
   * A child LinearLayout found by id under the root card; the root itself is
   * containerProfileSelectorItem.
   */
  @NonNull
  public final LinearLayout containerRoot;

  @NonNull
  public final ImageView ivDeleteImage;

  @NonNull
  public final ImageView ivRestoreImage;

  @NonNull
  public final TextView tvProfileName;

  @NonNull
  public final TextView tvProfilePhone;

  private ViewProfileSelectorBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView containerProfileSelectorItem, @NonNull LinearLayout containerRoot,
      @NonNull ImageView ivDeleteImage, @NonNull ImageView ivRestoreImage,
      @NonNull TextView tvProfileName, @NonNull TextView tvProfilePhone) {
    this.rootView = rootView;
    this.containerProfileSelectorItem = containerProfileSelectorItem;
    this.containerRoot = containerRoot;
    this.ivDeleteImage = ivDeleteImage;
    this.ivRestoreImage = ivRestoreImage;
    this.tvProfileName = tvProfileName;
    this.tvProfilePhone = tvProfilePhone;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout's own root while parent still supplies
    // layout params. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_profile_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileSelectorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a MaterialCardView fails with a
      // ClassCastException before ids are checked.
      MaterialCardView containerProfileSelectorItem = (MaterialCardView) rootView;

      id = R.id.containerRoot;
      LinearLayout containerRoot = ViewBindings.findChildViewById(rootView, id);
      if (containerRoot == null) {
        break missingId;
      }

      id = R.id.ivDeleteImage;
      ImageView ivDeleteImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteImage == null) {
        break missingId;
      }

      id = R.id.ivRestoreImage;
      ImageView ivRestoreImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRestoreImage == null) {
        break missingId;
      }

      id = R.id.tvProfileName;
      TextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      id = R.id.tvProfilePhone;
      TextView tvProfilePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvProfilePhone == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as containerProfileSelectorItem, so both fields
      // refer to one view.
      return new ViewProfileSelectorBinding((MaterialCardView) rootView,
          containerProfileSelectorItem, containerRoot, ivDeleteImage, ivRestoreImage, tvProfileName,
          tvProfilePhone);
    }
    // id holds the lookup that failed. A missing ivRestoreImage, for instance, yields a message
    // with its resource name, and tvProfileName and tvProfilePhone are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
