/*
 * Holds typed references to the greeting form's views, built from the activity_x_form_greeting
 * layout. The inflate methods create the view tree and its binding in one step. The bind methods
 * attach a binding to a view already inflated from that layout. Each short overload delegates to
 * the one taking a binding component, passing DataBindingUtil's default component.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.co.cynotix.R;

/**
 * Every field is final and set once by the constructor, so the view references stay fixed for the
 * life of the binding.
 */
public abstract class ActivityXFormGreetingBinding extends ViewDataBinding {

    /**
     * Binding of the included app bar layout rather than a plain view.
     */
    @NonNull
    public final XLayoutAppBarSecondaryBinding appBarSecondary;

    @NonNull
    public final FrameLayout containerGreeting;

    @NonNull
    public final TextInputEditText etBusinessName;

    @NonNull
    public final TextInputEditText etMessageText;

    @NonNull
    public final ExtendedFloatingActionButton fabShare;

    @NonNull
    public final AppCompatImageView ivBusinessLogo;

    @NonNull
    public final AppCompatImageView ivGreeting;

    @NonNull
    public final TextInputLayout tilBusinessName;

    @NonNull
    public final TextInputLayout tilMessageText;

    @NonNull
    public final TextView tvBusinessDomain;

    @NonNull
    public final TextView tvBusinessName;

    /**
     * _localFieldCount is the number of observable slots the concrete binding tracks; it goes
     * straight to ViewDataBinding unchanged.
     */
    public ActivityXFormGreetingBinding(Object _bindingComponent, View _root, int _localFieldCount, XLayoutAppBarSecondaryBinding appBarSecondary, FrameLayout containerGreeting, TextInputEditText etBusinessName, TextInputEditText etMessageText, ExtendedFloatingActionButton fabShare, AppCompatImageView ivBusinessLogo, AppCompatImageView ivGreeting, TextInputLayout tilBusinessName, TextInputLayout tilMessageText, TextView tvBusinessDomain, TextView tvBusinessName) {
        super(_bindingComponent, _root, _localFieldCount);

        this.appBarSecondary = appBarSecondary;
        this.containerGreeting = containerGreeting;
        this.etBusinessName = etBusinessName;
        this.etMessageText = etMessageText;
        this.fabShare = fabShare;
        this.ivBusinessLogo = ivBusinessLogo;
        this.ivGreeting = ivGreeting;
        this.tilBusinessName = tilBusinessName;
        this.tilMessageText = tilMessageText;
        this.tvBusinessDomain = tvBusinessDomain;
        this.tvBusinessName = tvBusinessName;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller must add the
     * returned view itself.
     */
    @NonNull
    public static ActivityXFormGreetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on the activity_x_form_greeting layout producing a binding of this type.
     */
    @Deprecated
    @NonNull
    public static ActivityXFormGreetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityXFormGreetingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_x_form_greeting, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view comes back detached and without parent layout
     * parameters.
     */
    @NonNull
    public static ActivityXFormGreetingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityXFormGreetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityXFormGreetingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_x_form_greeting, null, false, component);
    }

    /**
     * view must be the root of a layout inflated from activity_x_form_greeting.
     */
    public static ActivityXFormGreetingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on the binding found for that layout being of this type.
     */
    @Deprecated
    public static ActivityXFormGreetingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityXFormGreetingBinding) ViewDataBinding.bind(component, view, R.layout.activity_x_form_greeting);
    }

}
