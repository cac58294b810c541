/*
 * Holds typed references to the views of the activity_form_template_pdf layout: an included app
 * bar, two card containers, a relative layout, a radio group, two radio buttons, a text view and a
 * save button. No bound variable is declared, so it only exposes views and has no setter. The
 * static inflate and bind methods either create a tree or attach to an existing one, and both
 * routes end in ViewDataBinding with this layout's id.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import in.co.cynotix.R;

public abstract class ActivityFormTemplatePdfBinding extends ViewDataBinding {
    @NonNull
    public final XLayoutAppBarSecondaryBinding appBarSecondary;

    @NonNull
    public final MaterialCardView containerChooseColor;

    @NonNull
    public final RelativeLayout containerChosenColor;

    @NonNull
    public final MaterialCardView containerTemplate;

    @NonNull
    public final ExtendedFloatingActionButton fabSave;

    /**
     * The group's getCheckedRadioButtonId returns the id of the checked button, or -1 when none is
     * checked.
     */
    @NonNull
    public final RadioGroup radioGroupPartyType;

    @NonNull
    public final RadioButton rbModern;

    @NonNull
    public final RadioButton rbTallyHSN;

    @NonNull
    public final TextView tvTemplateType;

    /**
     * Stores the located views in declaration order. Parameters of the same type, such as the two
     * MaterialCardView and two RadioButton arguments, must not be swapped.
     */
    public ActivityFormTemplatePdfBinding(Object _bindingComponent, View _root,
        int _localFieldCount, XLayoutAppBarSecondaryBinding appBarSecondary,
        MaterialCardView containerChooseColor, RelativeLayout containerChosenColor,
        MaterialCardView containerTemplate, ExtendedFloatingActionButton fabSave,
        RadioGroup radioGroupPartyType, RadioButton rbModern, RadioButton rbTallyHSN,
        TextView tvTemplateType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarSecondary = appBarSecondary;
        this.containerChooseColor = containerChooseColor;
        this.containerChosenColor = containerChosenColor;
        this.containerTemplate = containerTemplate;
        this.fabSave = fabSave;
        this.radioGroupPartyType = radioGroupPartyType;
        this.rbModern = rbModern;
        this.rbTallyHSN = rbTallyHSN;
        this.tvTemplateType = tvTemplateType;
    }

    @NonNull
    public static ActivityFormTemplatePdfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which is null if none was ever registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFormTemplatePdfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFormTemplatePdfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root and false create a detached tree, as for setContentView.
        return ViewDataBinding.<ActivityFormTemplatePdfBinding>inflateInternal(inflater, R.layout.activity_form_template_pdf, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ActivityFormTemplatePdfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFormTemplatePdfBinding>inflateInternal(inflater, R.layout.activity_form_template_pdf, root, attachToRoot, component);
    }

    public static ActivityFormTemplatePdfBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFormTemplatePdfBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast is needed because the base bind method returns a general ViewDataBinding for
        // the layout id.
        return (ActivityFormTemplatePdfBinding)bind(component, view, R.layout.activity_form_template_pdf);
    }
}
