/*
 * Declares the binding for the item list screen layout. It holds final references to eight views:
 * the included app bar binding, the filter container and dropdown, the root coordinator, the
 * floating action button, two radio buttons and the RecyclerView. It also holds three bindable
 * variables, the view model, the item adapter and the filter dropdown's ArrayAdapter, whose
 * setters a subclass supplies. The static inflate and bind helpers all target the
 * activity_list_item layout and fall back to the default DataBindingComponent.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityListItemBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatAutoCompleteTextView filterDropdown;

    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout containerRoot;

    @NonNull
    public final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton fabNewItem;

    @NonNull
    public final android.widget.LinearLayout containerFilter;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvItemList;

    @NonNull
    public final LayoutAppBarSecondaryBinding appBarSecondary;

    @NonNull
    public final android.widget.RadioButton rbItemCategoryList;

    @NonNull
    public final android.widget.RadioButton rbItemList;

    /**
     * Readable through getVm; the subclass supplies the value its title text comes from.
     */
    @Bindable
    protected in.co.cynotix.ui.viewModel.ListItemVM mVm;
    /**
     * Pushed into rvItemList by the subclass when it rebinds.
     */
    @Bindable
    protected in.co.cynotix.ui.adapter.ItemAdapter mAdapterItem;
    /**
     * A raw ArrayAdapter, so the element type is not checked at compile time; it backs
     * filterDropdown.
     */
    @Bindable
    protected android.widget.ArrayAdapter mAdapterFilterItemList;

    /**
     * The parameters run in a different order from the field declarations, so callers must pass
     * the views in this constructor's order, or the assignments below pick up the wrong widget.
     */
    public ActivityListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutAppBarSecondaryBinding appBarSecondary
        , android.widget.LinearLayout containerFilter
        , androidx.coordinatorlayout.widget.CoordinatorLayout containerRoot
        , com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton fabNewItem
        , androidx.appcompat.widget.AppCompatAutoCompleteTextView filterDropdown
        , android.widget.RadioButton rbItemCategoryList
        , android.widget.RadioButton rbItemList
        , androidx.recyclerview.widget.RecyclerView rvItemList
    ) {
        // _localFieldCount tells the base class how many observed local fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarSecondary = appBarSecondary;
        this.containerFilter = containerFilter;
        this.containerRoot = containerRoot;
        this.fabNewItem = fabNewItem;
        this.filterDropdown = filterDropdown;
        this.rbItemCategoryList = rbItemCategoryList;
        this.rbItemList = rbItemList;
        this.rvItemList = rvItemList;
    }
    /**
     * Implementations are expected to mark the view model dirty so its title is re-read.
     */
    public abstract void setVm(@Nullable in.co.cynotix.ui.viewModel.ListItemVM Vm);
    @Nullable
    public in.co.cynotix.ui.viewModel.ListItemVM getVm() {
        return mVm;
    }
    public abstract void setAdapterItem(@Nullable in.co.cynotix.ui.adapter.ItemAdapter AdapterItem);
    @Nullable
    public in.co.cynotix.ui.adapter.ItemAdapter getAdapterItem() {
        return mAdapterItem;
    }
    /**
     * Implementations store the adapter that filterDropdown shows.
     */
    public abstract void setAdapterFilterItemList(@Nullable android.widget.ArrayAdapter AdapterFilterItemList);
    @Nullable
    public android.widget.ArrayAdapter getAdapterFilterItemList() {
        return mAdapterFilterItemList;
    }

    @NonNull
    public static ActivityListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; with attachToRoot false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * root must be inflated from activity_list_item, since that is the layout id passed on to the
     * base bind.
     */
    public static ActivityListItemBinding bind(@NonNull View root) {
        return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dc) {
        // inflateInternal inflates the layout and returns the binding built for it.
        return ViewDataBinding.<ActivityListItemBinding>inflateInternal(inflater, in.co.cynotix.R.layout.activity_list_item, root, attachToRoot, dc);
    }
    @NonNull
    @Deprecated
    public static ActivityListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dc) {
        // Passes no parent and does not attach, so no parent layout parameters are applied.
        return ViewDataBinding.<ActivityListItemBinding>inflateInternal(inflater, in.co.cynotix.R.layout.activity_list_item, null, false, dc);
    }
    @Deprecated
    public static ActivityListItemBinding bind(@NonNull View root, @Nullable Object dc) {
        // The cast assumes the base bind returns a binding for this layout.
        return (ActivityListItemBinding)bind(dc, root, in.co.cynotix.R.layout.activity_list_item);
    }
}
