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
 * Base binding for the intent handler layout. This layout declares no variables and no views with
 * ids.
 */
public abstract class ActivityXIntentHandlerBinding extends ViewDataBinding {

    /**
    * Inflates and binds the layout without a parent view, using the default binding component.
    *
    * @param inflater LayoutInflater used to inflate the View.
    * @return The generated Binding for the root layout.
    */
    @NonNull
    public static ActivityXIntentHandlerBinding inflate(@NonNull LayoutInflater inflater) {

        // Delegates with a null parent, so the result is not attached to any view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
    * Inflates and binds the layout, using the default binding component.
    *
    * @param inflater LayoutInflater used to inflate the View.
    * @param parent Parent view to attach to.
    * @param attachToParent Whether to attach the inflated hierarchy to the View parent.
    * @return The generated Binding for the root layout.
    */
    @NonNull
    public static ActivityXIntentHandlerBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {

        // Passes the default binding component set through DataBindingUtil.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
    * Inflates and binds the layout with the given binding component.
    *
    * @param inflater LayoutInflater used to inflate the View.
    * @param parent Parent view to attach to.
    * @param attachToParent Whether to attach the inflated hierarchy to the View parent.
    * @param bindingComponent The binding component to use.
    * @return The generated Binding for the root layout.
    */
    @Deprecated
    @NonNull
    public static ActivityXIntentHandlerBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent,
    @Nullable Object bindingComponent) {

        // The layout id must be the one for this class, because the result is cast to
        // ActivityXIntentHandlerBinding.
        return (ActivityXIntentHandlerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_x_intent_handler, parent, attachToParent, bindingComponent);
    }

    /**
    * Binds an already inflated view, using the default binding component.
    *
    * @param view The root view of the layout.
    * @return The generated Binding for the root layout.
    */
    public static ActivityXIntentHandlerBinding bind(@NonNull View view) {

        // The view must be the root of activity_x_intent_handler; otherwise the cast on the result
        // fails.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
    * Binds an already inflated view with the given binding component.
    *
    * @param view The root view of the layout.
    * @param bindingComponent The binding component to use.
    * @return The generated Binding for the root layout.
    */
    @Deprecated
    public static ActivityXIntentHandlerBinding bind(@NonNull View view,
    @Nullable Object bindingComponent) {

        // The layout id is passed so that the correct Impl class is chosen for this view.
        return (ActivityXIntentHandlerBinding)bind(bindingComponent, view, R.layout.activity_x_intent_handler);
    }

    /**
    * Inflates and binds the layout without a parent view, with the given binding component.
    *
    * @param inflater LayoutInflater used to inflate the View.
    * @param bindingComponent The binding component to use.
    * @return The generated Binding for the root layout.
    */
    @NonNull
    @Deprecated
    public static ActivityXIntentHandlerBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable Object bindingComponent) {

        // The same as the four-argument overload with no parent and attachToParent false.
        return (ActivityXIntentHandlerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_x_intent_handler, null, false, bindingComponent);
    }

    /**
     * The local field count is 0 because this layout observes nothing.
     */
    public ActivityXIntentHandlerBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
