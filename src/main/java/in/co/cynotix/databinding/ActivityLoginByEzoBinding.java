/*
 * Holds the root ConstraintLayout of activity_login_by_ezo. inflate loads the layout and hands it
 * to bind, which wraps the root in a new instance, and getRoot returns it.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import in.co.cynotix.R;

public final class ActivityLoginByEzoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityLoginByEzoBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginByEzoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginByEzoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and added by hand afterwards, so bind
    // receives the layout's own root. Passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_login_by_ezo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginByEzoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ActivityLoginByEzoBinding((ConstraintLayout) rootView);
  }
}
