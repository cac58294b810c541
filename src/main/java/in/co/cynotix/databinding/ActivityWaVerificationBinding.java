package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.co.cynotix.R;

/**
 * Base binding for the WhatsApp verification layout. It exposes no view fields or variables, only
 * factory methods that inflate or bind R.layout.activity_wa_verification.
 */
public abstract class ActivityWaVerificationBinding extends ViewDataBinding {
public ActivityWaVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount
) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Inflates and binds the layout for a type-safe child of {@code root}.
     *
     * This {@code root} is usually the root of the layout file.
     */
    @NonNull
    public static ActivityWaVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, or none if it was never set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates and binds the layout for a type-safe child of {@code root}.
     *
     * This {@code root} is usually the root of the layout file.
     */
    @Deprecated
    @NonNull
    public static ActivityWaVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the generated binding. If attachToRoot
        // is true and root is not null, the view is added to root.
        return ViewDataBinding.<ActivityWaVerificationBinding>inflateInternal(inflater, R.layout.activity_wa_verification, root, attachToRoot, component);
    }
    /**
     * Inflates and binds the layout for a type-safe child of {@code root}.
     *
     * This {@code root} is usually the root of the layout file.
     */
    @NonNull
    public static ActivityWaVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates and binds the layout for a type-safe child of {@code root}.
     *
     * This {@code root} is usually the root of the layout file.
     */
    @Deprecated
    @NonNull
    public static ActivityWaVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attaching, root layout params from the XML are not applied
        // until the caller adds the view.
        return ViewDataBinding.<ActivityWaVerificationBinding>inflateInternal(inflater, R.layout.activity_wa_verification, null, false, component);
    }
    /**
     * Binds the {@link View} to the data binding layout.
     */
    public static ActivityWaVerificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds the {@link View} to the data binding layout.
     */
    @Deprecated
    public static ActivityWaVerificationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails if the view was not inflated from activity_wa_verification.
        return (ActivityWaVerificationBinding) ViewDataBinding.bind(component, view, R.layout.activity_wa_verification);
    }
}
