/*
 * Holds typed references to the settings color screen's included app bar and three color row
 * containers. Its static bind and inflate methods resolve a binding for the
 * activity_settings_color layout. It declares no bound variables, so its only role is to give
 * callers these views.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.co.cynotix.R;

public abstract class ActivitySettingsColorBinding extends ViewDataBinding {

    @NonNull
    public final XLayoutAppBarSecondaryBinding appBarSecondary;
    @NonNull
    public final RelativeLayout containerSaleKotPendingColor;
    @NonNull
    public final RelativeLayout containerSaleOnHoldColor;
    @NonNull
    public final RelativeLayout containerSelectedItemColor;

    /**
     * _localFieldCount sizes the base class's observed-field table; the views are stored as given.
     */
    public ActivitySettingsColorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , XLayoutAppBarSecondaryBinding appBarSecondary
        , RelativeLayout containerSaleKotPendingColor
        , RelativeLayout containerSaleOnHoldColor
        , RelativeLayout containerSelectedItemColor
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarSecondary = appBarSecondary;
        this.containerSaleKotPendingColor = containerSaleKotPendingColor;
        this.containerSaleOnHoldColor = containerSaleOnHoldColor;
        this.containerSelectedItemColor = containerSelectedItemColor;
    }

    @Deprecated
    public static ActivitySettingsColorBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
         // Binds a view that already exists, with the binding looked up by the
         // activity_settings_color layout id.
         return (ActivitySettingsColorBinding)bind(bindingComponent, view, R.layout.activity_settings_color);
    }
    public static ActivitySettingsColorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySettingsColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivitySettingsColorBinding)inflateInternal(inflater, R.layout.activity_settings_color, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivitySettingsColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so no container supplies layout
        // params.
        return (ActivitySettingsColorBinding)inflateInternal(inflater, R.layout.activity_settings_color, null, false, bindingComponent);
    }

    @NonNull
    public static ActivitySettingsColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingsColorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
