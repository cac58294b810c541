/*
 * Declares the binding for the ingredient list screen layout. It holds final references to the
 * included app bar binding, the root coordinator, the extended floating action button and the
 * RecyclerView, plus two bindable variables, a view model and an ingredient adapter, whose setters
 * a subclass must supply. The static inflate and bind helpers all resolve to the
 * activity_list_ingredient layout; the overloads without a component pass the default
 * DataBindingComponent to the deprecated overloads that take one.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityListIngredientBinding extends ViewDataBinding {

    @NonNull
    public final LayoutAppBarSecondaryBinding appBarSecondary;

    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout containerRoot;

    @NonNull
    public final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton fabNewIngredient;

    @NonNull
    public final RecyclerView rvIngredientList;

    /**
     * Readable through getVm; only the subclass setter writes it.
     */
    @Bindable
    protected in.co.cynotix.ui.viewModel.ListIngredientVM mVm;
    /**
     * The subclass setter writes it, and the subclass pushes it into rvIngredientList when it
     * rebinds.
     */
    @Bindable
    protected in.co.cynotix.ui.adapter.IngredientAdapter mAdapterIngredient;

    /**
     * _localFieldCount is the number of observed local fields the base class tracks. The view
     * arguments are stored once and never change for the life of the binding.
     */
    public ActivityListIngredientBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutAppBarSecondaryBinding appBarSecondary
        , androidx.coordinatorlayout.widget.CoordinatorLayout containerRoot
        , com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton fabNewIngredient
        , RecyclerView rvIngredientList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarSecondary = appBarSecondary;
        this.containerRoot = containerRoot;
        this.fabNewIngredient = fabNewIngredient;
        this.rvIngredientList = rvIngredientList;
    }
    /**
     * Implementations decide whether assigning the view model marks anything dirty or triggers a
     * rebind.
     */
    public abstract void setVm(@Nullable in.co.cynotix.ui.viewModel.ListIngredientVM Vm);
    @Nullable
    public in.co.cynotix.ui.viewModel.ListIngredientVM getVm() {
        return mVm;
    }
    /**
     * Implementations store the adapter so it can later be applied to rvIngredientList.
     */
    public abstract void setAdapterIngredient(@Nullable in.co.cynotix.ui.adapter.IngredientAdapter AdapterIngredient);
    @Nullable
    public in.co.cynotix.ui.adapter.IngredientAdapter getAdapterIngredient() {
        return mAdapterIngredient;
    }

    @NonNull
    public static ActivityListIngredientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the default component, so it behaves like the four-argument overload given
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityListIngredientBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * root must already be inflated from the activity_list_ingredient layout, since that is the
     * layout id passed on to the base bind.
     */
    public static ActivityListIngredientBinding bind(@NonNull View root) {
        return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityListIngredientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dc) {
        // inflateInternal inflates the layout and builds the matching binding; with attachToRoot
        // false, root only supplies layout parameters.
        return ViewDataBinding.<ActivityListIngredientBinding>inflateInternal(inflater, in.co.cynotix.R.layout.activity_list_ingredient, root, attachToRoot, dc);
    }
    @NonNull
    @Deprecated
    public static ActivityListIngredientBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dc) {
        // Passes a null parent and does not attach, so no parent layout parameters are applied to
        // the inflated root.
        return ViewDataBinding.<ActivityListIngredientBinding>inflateInternal(inflater, in.co.cynotix.R.layout.activity_list_ingredient, null, false, dc);
    }
    @Deprecated
    public static ActivityListIngredientBinding bind(@NonNull View root, @Nullable Object dc) {
        return (ActivityListIngredientBinding)bind(dc, root, in.co.cynotix.R.layout.activity_list_ingredient);
    }
}
