/*
 * Gives typed access to layout activity_x_view_money_in and exposes only its ConstraintLayout
 * root. Both inflate paths end in bind, which wraps an existing view.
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

public final class ActivityXViewMoneyInBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityXViewMoneyInBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityXViewMoneyInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityXViewMoneyInBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params, but attaching is done by hand afterwards;
        // attachToParent true with a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.activity_x_view_money_in, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityXViewMoneyInBinding bind(@NonNull View rootView) {
        // Rejects a null view up front with a NullPointerException that names rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
        return new ActivityXViewMoneyInBinding((ConstraintLayout) rootView);
    }
}
