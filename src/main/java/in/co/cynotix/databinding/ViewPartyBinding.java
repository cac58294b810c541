/*
 * Holds typed references to the views of the party row. inflate builds R.layout.view_party and
 * hands the root to bind. bind looks up the nine required children by id in a fixed order and
 * constructs the holder only when every one of them is found. containerRoot is not searched for:
 * it is the root itself cast to LinearLayout, so it and getRoot return the same object. The first
 * id that is missing ends the search and is reported by name in a NullPointerException.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.co.cynotix.R;

public final class ViewPartyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnFavourite;

  @NonNull
  public final ImageView btnPartyMood;

  @NonNull
  public final ImageView btnPhone;

  @NonNull
  public final ImageView btnWhatsApp;

  @NonNull
  public final LinearLayout containerRoot;

  @NonNull
  public final AppCompatImageView ivSyncStatus;

  @NonNull
  public final TextView tvPartyCredit;

  @NonNull
  public final TextView tvPartyName;

  @NonNull
  public final TextView tvPartyPhone;

  @NonNull
  public final TextView tvPartyType;

  private ViewPartyBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView btnFavourite,
      @NonNull ImageView btnPartyMood, @NonNull ImageView btnPhone, @NonNull ImageView btnWhatsApp,
      @NonNull LinearLayout containerRoot, @NonNull AppCompatImageView ivSyncStatus,
      @NonNull TextView tvPartyCredit, @NonNull TextView tvPartyName,
      @NonNull TextView tvPartyPhone, @NonNull TextView tvPartyType) {
    this.rootView = rootView;
    this.btnFavourite = btnFavourite;
    this.btnPartyMood = btnPartyMood;
    this.btnPhone = btnPhone;
    this.btnWhatsApp = btnWhatsApp;
    this.containerRoot = containerRoot;
    this.ivSyncStatus = ivSyncStatus;
    this.tvPartyCredit = tvPartyCredit;
    this.tvPartyName = tvPartyName;
    this.tvPartyPhone = tvPartyPhone;
    this.tvPartyType = tvPartyType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPartyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here so the call returns the layout root rather than the parent; a
    // non-null parent still supplies layout parameters, and attaching is done separately below.
    View root = inflater.inflate(R.layout.view_party, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPartyBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break the code below the block knows
    // which id failed.
    int id;
    // Any break leaves this block and falls through to the throw; completing the block returns the
    // new binding.
    missingId: {
      id = R.id.btnFavourite;
      // A null result means the inflated tree has no view with this id.
      AppCompatImageView btnFavourite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavourite == null) {
        break missingId;
      }

      id = R.id.btnPartyMood;
      ImageView btnPartyMood = ViewBindings.findChildViewById(rootView, id);
      if (btnPartyMood == null) {
        break missingId;
      }

      id = R.id.btnPhone;
      ImageView btnPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnPhone == null) {
        break missingId;
      }

      id = R.id.btnWhatsApp;
      ImageView btnWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsApp == null) {
        break missingId;
      }

      // The root serves as the container, so a root that is not a LinearLayout fails here with
      // ClassCastException.
      LinearLayout containerRoot = (LinearLayout) rootView;

      id = R.id.ivSyncStatus;
      AppCompatImageView ivSyncStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSyncStatus == null) {
        break missingId;
      }

      id = R.id.tvPartyCredit;
      TextView tvPartyCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvPartyCredit == null) {
        break missingId;
      }

      id = R.id.tvPartyName;
      TextView tvPartyName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartyName == null) {
        break missingId;
      }

      id = R.id.tvPartyPhone;
      TextView tvPartyPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPartyPhone == null) {
        break missingId;
      }

      id = R.id.tvPartyType;
      TextView tvPartyType = ViewBindings.findChildViewById(rootView, id);
      if (tvPartyType == null) {
        break missingId;
      }

      return new ViewPartyBinding((LinearLayout) rootView, btnFavourite, btnPartyMood, btnPhone,
          btnWhatsApp, containerRoot, ivSyncStatus, tvPartyCredit, tvPartyName, tvPartyPhone,
          tvPartyType);
    }
    // For example, a layout without btnPhone stops at the third lookup, and getResourceName turns
    // that id into its package:id/btnPhone name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
