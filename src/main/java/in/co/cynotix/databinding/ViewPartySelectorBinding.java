/*
 * Holds typed references to the party-selector row: a root LinearLayout and five required
 * TextViews. inflate creates R.layout.view_party_selector and binds the result. bind finds each
 * TextView by id, stopping at the first missing one, and the stored root, containerRoot and
 * getRoot all refer to the same view. The lookup order decides which id is reported when several
 * are missing.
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

public final class ViewPartySelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerRoot;

  @NonNull
  public final TextView tvPartyName;

  @NonNull
  public final TextView tvPartyPhone;

  @NonNull
  public final TextView tvPartyType;

  @NonNull
  public final TextView tvSaleHoldAmount;

  @NonNull
  public final TextView tvTimeElapsed;

  private ViewPartySelectorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerRoot, @NonNull TextView tvPartyName,
      @NonNull TextView tvPartyPhone, @NonNull TextView tvPartyType,
      @NonNull TextView tvSaleHoldAmount, @NonNull TextView tvTimeElapsed) {
    this.rootView = rootView;
    this.containerRoot = containerRoot;
    this.tvPartyName = tvPartyName;
    this.tvPartyPhone = tvPartyPhone;
    this.tvPartyType = tvPartyType;
    this.tvSaleHoldAmount = tvSaleHoldAmount;
    this.tvTimeElapsed = tvTimeElapsed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPartySelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPartySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the root, not the parent, reaches bind; when parent is non-null
    // it only supplies layout parameters here.
    View root = inflater.inflate(R.layout.view_party_selector, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the root is added to parent at this point, so parent cannot
      // be null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPartySelectorBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and reaches the exception that names the id.
    missingId: {
      // The cast both supplies containerRoot and requires the root to be a LinearLayout.
      LinearLayout containerRoot = (LinearLayout) rootView;

      id = R.id.tvPartyName;
      // Only descendants of rootView are searched for this id.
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

      id = R.id.tvSaleHoldAmount;
      TextView tvSaleHoldAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleHoldAmount == null) {
        break missingId;
      }

      // The last required lookup; if tvTimeElapsed alone is missing, the error names it.
      id = R.id.tvTimeElapsed;
      TextView tvTimeElapsed = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeElapsed == null) {
        break missingId;
      }

      return new ViewPartySelectorBinding((LinearLayout) rootView, containerRoot, tvPartyName,
          tvPartyPhone, tvPartyType, tvSaleHoldAmount, tvTimeElapsed);
    }
    // getResourceName turns the failing id into its package:id/name form for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
