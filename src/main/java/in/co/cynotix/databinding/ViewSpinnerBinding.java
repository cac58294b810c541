/*
 * Wraps a layout whose root is itself a TextView, with no child lookups; inflate runs the inflater
 * and hands the result to bind.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.co.cynotix.R;

public final class ViewSpinnerBinding implements ViewBinding {

  @NonNull
  private final TextView rootView;

  private ViewSpinnerBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSpinnerBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the message "rootView", because the cast below would
    // accept null; a root that is not a TextView fails that cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewSpinnerBinding((TextView) rootView);
  }
}
