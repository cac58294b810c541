/*
 * Binds the file-picker options layout: a FrameLayout root holding camera and gallery image
 * buttons. The inflate overloads create the tree and pass it to bind. bind looks up both buttons
 * in turn, and if one is absent it throws with that id's resource name.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.co.cynotix.R;

/**
 * A view binding for the fragment_x_file_picker_options.xml layout.
 */
public final class FragmentXFilePickerOptionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The view binding for btnCamera.
   */
  @NonNull
  public final ImageButton btnCamera;

  /**
   * The view binding for btnGallery.
   */
  @NonNull
  public final ImageButton btnGallery;

  /**
   * Private, so every instance comes from bind, after both buttons have been found.
   */
  private FragmentXFilePickerOptionsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton btnCamera, @NonNull ImageButton btnGallery) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnGallery = btnGallery;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentXFilePickerOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentXFilePickerOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that layout params still come from the parent. Adding the view to
    // the parent happens in the next step.
    View root = inflater.inflate(R.layout.fragment_x_file_picker_options, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentXFilePickerOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCamera;
      // The camera button is looked up first. If it is missing, the gallery lookup never runs.
      ImageButton btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btnGallery;
      ImageButton btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      // Both buttons were found. The cast requires the root to be a FrameLayout.
      return new FragmentXFilePickerOptionsBinding((FrameLayout) rootView, btnCamera, btnGallery);
    }
    // id is the id of the first button that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
