/*
 * Holds direct references to the views of the view_birthday_reminder layout: a LinearLayout root,
 * an image view and three text views, one of them an AppCompatTextView. inflate creates the layout
 * and hands it to bind, which resolves each child by id and either returns a fully filled binding
 * or throws when any child is absent, so callers never get a binding with a null view field.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.co.cynotix.R;

public final class ViewBirthdayReminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnWhatsApp;

  @NonNull
  public final LinearLayout containerRoot;

  @NonNull
  public final AppCompatTextView tvBalance;

  @NonNull
  public final TextView tvBirthDate;

  @NonNull
  public final TextView tvPartyName;

  private ViewBirthdayReminderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnWhatsApp, @NonNull LinearLayout containerRoot,
      @NonNull AppCompatTextView tvBalance, @NonNull TextView tvBirthDate,
      @NonNull TextView tvPartyName) {
    this.rootView = rootView;
    this.btnWhatsApp = btnWhatsApp;
    this.containerRoot = containerRoot;
    this.tvBalance = tvBalance;
    this.tvBirthDate = tvBirthDate;
    this.tvPartyName = tvPartyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBirthdayReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBirthdayReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the layout params made for that parent.
    // The explicit addView then attaches only on request, and with a null parent that call throws.
    View root = inflater.inflate(R.layout.view_birthday_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBirthdayReminderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnWhatsApp;
      ImageView btnWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsApp == null) {
        break missingId;
      }

      // The root doubles as containerRoot, and the cast requires the inflated or supplied root to
      // be a LinearLayout.
      LinearLayout containerRoot = (LinearLayout) rootView;

      id = R.id.tvBalance;
      // The lookup result is typed as AppCompatTextView, so a plain TextView carrying this id
      // fails the assignment with ClassCastException instead of taking the missing-id path.
      AppCompatTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvBirthDate;
      TextView tvBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthDate == null) {
        break missingId;
      }

      id = R.id.tvPartyName;
      TextView tvPartyName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartyName == null) {
        break missingId;
      }

      return new ViewBirthdayReminderBinding((LinearLayout) rootView, btnWhatsApp, containerRoot,
          tvBalance, tvBirthDate, tvPartyName);
    }
    // Reached only through a break, when id still holds the lookup that returned null; the
    // resource name of that id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
