/*
 * Abstract binding for the activity_x_login layout that holds final references to ten views, all
 * set once in the constructor. It declares no bindable variables. Every static inflate and bind
 * overload leads to ViewDataBinding.inflateInternal or bind with R.layout.activity_x_login. When
 * no component is passed, the overload uses DataBindingUtil.getDefaultComponent().
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.co.cynotix.R;

/**
 * ActivityXLoginBindingImpl subclasses this and supplies the views it found in the inflated
 * layout.
 */
public abstract class ActivityXLoginBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnLoginWithWhatsApp;

    @NonNull
    public final MaterialButton btnSignIn;

    @NonNull
    public final MaterialCheckBox cbAgreeTo;

    @NonNull
    public final LinearLayout containerSignIn;

    @NonNull
    public final TextInputEditText etCode;

    @NonNull
    public final TextInputEditText etPhone;

    @NonNull
    public final TextInputLayout tilCode;

    @NonNull
    public final TextInputLayout tilPhone;

    @NonNull
    public final TextView tvEzo;

    @NonNull
    public final TextView tvTermsAndConditions;

    /**
     * Subclasses pass views already looked up in the layout, and _localFieldCount tells the base
     * class how many fields are observed. ActivityXLoginBindingImpl passes 0.
     */
    public ActivityXLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton btnLoginWithWhatsApp, MaterialButton btnSignIn,
        MaterialCheckBox cbAgreeTo, LinearLayout containerSignIn, TextInputEditText etCode,
        TextInputEditText etPhone, TextInputLayout tilCode, TextInputLayout tilPhone,
        TextView tvEzo, TextView tvTermsAndConditions) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLoginWithWhatsApp = btnLoginWithWhatsApp;
        this.btnSignIn = btnSignIn;
        this.cbAgreeTo = cbAgreeTo;
        this.containerSignIn = containerSignIn;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.tilCode = tilCode;
        this.tilPhone = tilPhone;
        this.tvEzo = tvEzo;
        this.tvTermsAndConditions = tvTermsAndConditions;
    }

    /**
     * Inflates into root. attachToRoot decides whether the new view is added to it or only uses it
     * for layout parameters.
     */
    @NonNull
    public static ActivityXLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityXLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that already exists. The view must come from activity_x_login, the layout bind
     * is asked to match.
     */
    public static ActivityXLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is typed as Object; a null component is passed on unchanged to
     * inflateInternal.
     */
    @Deprecated
    @NonNull
    public static ActivityXLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityXLoginBinding>inflateInternal(inflater, R.layout.activity_x_login, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityXLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the overload above with root null and attachToRoot false.
        return ViewDataBinding.<ActivityXLoginBinding>inflateInternal(inflater, R.layout.activity_x_login, null, false, component);
    }

    @Deprecated
    public static ActivityXLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on bind returning a binding for activity_x_login.
        return (ActivityXLoginBinding)bind(component, view, R.layout.activity_x_login);
    }
}
