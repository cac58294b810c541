/*
 * Binds a ConstraintLayout-rooted form holding a Wi-Fi name label, its header, and a password
 * field wrapped in a TextInputLayout. inflate inflates without attaching, adds the root to the
 * parent when asked, then calls bind. bind checks four ids in order and builds the binding only
 * when every lookup succeeds. A missing view ends binding with a NullPointerException naming that
 * view's resource.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.co.cynotix.R;

public final class ViewWiFiConfigurationBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The editable password input; tilWiFiPassword is found separately by its own id, so both views
   * need ids in the layout.
   */
  @NonNull
  public final TextInputEditText etWiFiPassword;

  @NonNull
  public final TextInputLayout tilWiFiPassword;

  @NonNull
  public final TextView tvWiFiName;

  @NonNull
  public final TextView tvWiFiNameHeader;

  private ViewWiFiConfigurationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etWiFiPassword, @NonNull TextInputLayout tilWiFiPassword,
      @NonNull TextView tvWiFiName, @NonNull TextView tvWiFiNameHeader) {
    this.rootView = rootView;
    this.etWiFiPassword = etWiFiPassword;
    this.tilWiFiPassword = tilWiFiPassword;
    this.tvWiFiName = tvWiFiName;
    this.tvWiFiNameHeader = tvWiFiNameHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWiFiConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWiFiConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; with attachToParent true it must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.view_wi_fi_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWiFiConfigurationBinding bind(@NonNull View rootView) {
    int id;
    // The first missing id wins: with the password field present but tilWiFiPassword absent, id is
    // R.id.tilWiFiPassword at the break, and that name appears in the message.
    missingId: {
      id = R.id.etWiFiPassword;
      TextInputEditText etWiFiPassword = ViewBindings.findChildViewById(rootView, id);
      if (etWiFiPassword == null) {
        break missingId;
      }

      id = R.id.tilWiFiPassword;
      TextInputLayout tilWiFiPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilWiFiPassword == null) {
        break missingId;
      }

      id = R.id.tvWiFiName;
      TextView tvWiFiName = ViewBindings.findChildViewById(rootView, id);
      if (tvWiFiName == null) {
        break missingId;
      }

      id = R.id.tvWiFiNameHeader;
      TextView tvWiFiNameHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvWiFiNameHeader == null) {
        break missingId;
      }

      // The root cast happens only after all four lookups, so a root that is not a
      // ConstraintLayout fails with ClassCastException here once every child is found.
      return new ViewWiFiConfigurationBinding((ConstraintLayout) rootView, etWiFiPassword,
          tilWiFiPassword, tvWiFiName, tvWiFiNameHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
