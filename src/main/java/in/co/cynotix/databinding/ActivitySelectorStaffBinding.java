/*
 * Declares the typed view fields and bound values for the staff selector layout, leaving the
 * setters abstract so a concrete subclass decides how each value reaches the views. The static
 * bind and inflate methods pass the activity_selector_staff layout id to ViewDataBinding's helpers
 * and cast what they return to this type. The overloads without a component argument use
 * DataBindingUtil's default component.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.co.cynotix.R;
import in.co.cynotix.ui.adapter.StaffSelectorAdapter;
import in.co.cynotix.ui.viewModel.SelectorStaffVM;

public abstract class ActivitySelectorStaffBinding extends ViewDataBinding {

    /**
     * Protected so the concrete setters can store into these fields; the getters below read them
     * back and return null until a setter has run.
     */
    @Bindable
    protected ArrayAdapter mAdapterStaffCategoryShortcutDropdown;
    @Bindable
    protected StaffSelectorAdapter mAdapterStaffSelector;
    @Bindable
    protected SelectorStaffVM mVm;
    /**
     * Binding of the included app-bar layout, not a View; the subclass registers it as a contained
     * binding.
     */
    @NonNull
    public final LayoutAppBarSecondaryBinding appBarSecondary;
    @NonNull
    public final CoordinatorLayout containerRoot;
    @NonNull
    public final RecyclerView rvStaffList;
    @NonNull
    public final TextView tvNoStaff;

    /**
     * _localFieldCount sizes the base class's table of observed fields; the view arguments are
     * stored as given.
     */
    public ActivitySelectorStaffBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutAppBarSecondaryBinding appBarSecondary
        , CoordinatorLayout containerRoot
        , RecyclerView rvStaffList
        , TextView tvNoStaff
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarSecondary = appBarSecondary;
        this.containerRoot = containerRoot;
        this.rvStaffList = rvStaffList;
        this.tvNoStaff = tvNoStaff;
    }
    /**
     * Each setter decides for itself whether to raise a dirty flag and request a rebind.
     */
    public abstract void setAdapterStaffCategoryShortcutDropdown(@Nullable ArrayAdapter AdapterStaffCategoryShortcutDropdown);
    public abstract void setVm(@Nullable SelectorStaffVM Vm);
    public abstract void setAdapterStaffSelector(@Nullable StaffSelectorAdapter AdapterStaffSelector);
    @Nullable
    public ArrayAdapter getAdapterStaffCategoryShortcutDropdown() {
        return mAdapterStaffCategoryShortcutDropdown;
    }
    @Nullable
    public SelectorStaffVM getVm() {
        return mVm;
    }
    @Nullable
    public StaffSelectorAdapter getAdapterStaffSelector() {
        return mAdapterStaffSelector;
    }

    @Deprecated
    public static ActivitySelectorStaffBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
         return (ActivitySelectorStaffBinding)bind(bindingComponent, view, R.layout.activity_selector_staff);
    }
    public static ActivitySelectorStaffBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySelectorStaffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot pass straight through to the layout inflation.
        return (ActivitySelectorStaffBinding)inflateInternal(inflater, R.layout.activity_selector_staff, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivitySelectorStaffBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the root view gets no layout params
        // from a container.
        return (ActivitySelectorStaffBinding)inflateInternal(inflater, R.layout.activity_selector_staff, null, false, bindingComponent);
    }

    @NonNull
    public static ActivitySelectorStaffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelectorStaffBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument form with the default component: no parent, not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
