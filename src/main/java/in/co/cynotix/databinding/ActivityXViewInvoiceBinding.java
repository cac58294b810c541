/*
 * Gives typed access to layout activity_x_view_invoice and exposes only its ConstraintLayout root.
 * Both inflate overloads end in bind, which wraps a view that is already inflated.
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

public final class ActivityXViewInvoiceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityXViewInvoiceBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityXViewInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityXViewInvoiceBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets its layout params apply while the view stays unattached; when
        // attachToParent is true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_x_view_invoice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityXViewInvoiceBinding bind(@NonNull View rootView) {
        // A null view fails fast with a NullPointerException that carries the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast requires the layout's root to be a ConstraintLayout; any other type throws
        // ClassCastException.
        return new ActivityXViewInvoiceBinding((ConstraintLayout) rootView);
    }
}
