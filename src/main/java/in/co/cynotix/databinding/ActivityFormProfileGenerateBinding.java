/*
 * Holds typed references to the views of the activity_form_profile_generate layout: an included
 * app bar binding, a business name text field inside its input layout, and a save button. The
 * static factories without a component argument fetch DataBindingUtil's default component and pass
 * it to the deprecated overloads. Those overloads hand the layout id to ViewDataBinding to inflate
 * or bind, then cast the result to this type.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.co.cynotix.R;

public abstract class ActivityFormProfileGenerateBinding extends ViewDataBinding {

    @NonNull
    public final LayoutAppBarSecondaryBinding appBarSecondary;

    @NonNull
    public final TextInputEditText etBusinessName;
    @NonNull
    public final ExtendedFloatingActionButton fabSave;

    @NonNull
    public final TextInputLayout tilBusinessName;

    /**
     * A subclass finds the views and passes them in; _localFieldCount tells ViewDataBinding how
     * many observed local fields that subclass tracks.
     */
    public ActivityFormProfileGenerateBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutAppBarSecondaryBinding appBarSecondary, TextInputEditText etBusinessName, ExtendedFloatingActionButton fabSave, TextInputLayout tilBusinessName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarSecondary = appBarSecondary;
        this.etBusinessName = etBusinessName;
        this.fabSave = fabSave;
        this.tilBusinessName = tilBusinessName;
    }

    public static ActivityFormProfileGenerateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFormProfileGenerateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFormProfileGenerateBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of an inflated activity_form_profile_generate
        // layout, because ViewDataBinding.bind builds the binding from that layout id.
        return (ActivityFormProfileGenerateBinding) ViewDataBinding.bind(component, view, R.layout.activity_form_profile_generate);
    }

    @Deprecated
    @NonNull
    public static ActivityFormProfileGenerateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the caller must add
        // getRoot() to a parent itself.
        return (ActivityFormProfileGenerateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_form_profile_generate, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFormProfileGenerateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFormProfileGenerateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the root view, for
        // example with setContentView.
        return (ActivityFormProfileGenerateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_form_profile_generate, null, false, component);
    }

}
