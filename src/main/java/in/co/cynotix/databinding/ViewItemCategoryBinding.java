/*
 * Binds the category row layout, whose children include a `TextView`, a `TextInputEditText`, two
 * image buttons, three image views and a nested `LinearLayout`. `inflate` builds
 * `R.layout.view_item_category`, and `bind` finds each required child by id before the private
 * constructor stores them. `containerRoot` is the root cast to `LinearLayout`, so both fields
 * point at one view. Binding is all-or-nothing: the first missing child ends it with a
 * `NullPointerException` naming that id, and no partial object is returned.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import in.co.cynotix.R;

public final class ViewItemCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton btnCancel;

  @NonNull
  public final AppCompatImageButton btnEdit;

  @NonNull
  public final LinearLayout containerRoot;

  /**
   * Found by the same generic lookup as the other children; the result is cast to the field type
   * on assignment, so the view under this id must be a `TextInputEditText` or binding throws
   * `ClassCastException`.
   */
  @NonNull
  public final TextInputEditText etItemCategoryNameEdit;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final AppCompatImageView ivSyncStatus;

  /**
   * Nested `LinearLayout` looked up by id, distinct from the root.
   */
  @NonNull
  public final LinearLayout llEditText;

  @NonNull
  public final TextView tvItemCategoryName;

  private ViewItemCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton btnCancel, @NonNull AppCompatImageButton btnEdit,
      @NonNull LinearLayout containerRoot, @NonNull TextInputEditText etItemCategoryNameEdit,
      @NonNull AppCompatImageView ivDelete, @NonNull AppCompatImageView ivEdit,
      @NonNull AppCompatImageView ivSyncStatus, @NonNull LinearLayout llEditText,
      @NonNull TextView tvItemCategoryName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnEdit = btnEdit;
    this.containerRoot = containerRoot;
    this.etItemCategoryNameEdit = etItemCategoryNameEdit;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.ivSyncStatus = ivSyncStatus;
    this.llEditText = llEditText;
    this.tvItemCategoryName = tvItemCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout root; attaching, if requested, happens through
    // `addView` so `bind` still gets the root.
    View root = inflater.inflate(R.layout.view_item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemCategoryBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.btnCancel;
      AppCompatImageButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      AppCompatImageButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      // This cast runs only after both buttons were found, so on a wrong root type a missing
      // button is still reported first.
      LinearLayout containerRoot = (LinearLayout) rootView;

      id = R.id.etItemCategoryNameEdit;
      TextInputEditText etItemCategoryNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (etItemCategoryNameEdit == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivSyncStatus;
      AppCompatImageView ivSyncStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSyncStatus == null) {
        break missingId;
      }

      id = R.id.llEditText;
      LinearLayout llEditText = ViewBindings.findChildViewById(rootView, id);
      if (llEditText == null) {
        break missingId;
      }

      id = R.id.tvItemCategoryName;
      TextView tvItemCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCategoryName == null) {
        break missingId;
      }

      return new ViewItemCategoryBinding((LinearLayout) rootView, btnCancel, btnEdit, containerRoot,
          etItemCategoryNameEdit, ivDelete, ivEdit, ivSyncStatus, llEditText, tvItemCategoryName);
    }
    // `id` names the lookup that broke out of the block; `getResourceName` makes it a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
