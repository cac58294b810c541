/*
 * Declares the views and the single adapter variable of the purchase list layout, plus static ways
 * to get a binding for it. The constructor stores each view once in final fields; the adapter sits
 * in a bindable field changed through the abstract setAdapter. Overloads without a component pass
 * the default component to the deprecated versions, which call the base class with this layout's
 * resource id.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import in.co.cynotix.R;
import in.co.cynotix.xapp.view.adapter.XPurchaseAdapter;

public abstract class ActivityXListPurchaseBinding extends ViewDataBinding {
    @NonNull
    public final XLayoutAppBarSecondaryBinding appBarSecondary;

    @NonNull
    public final LinearLayout containerCustomDateFilter;

    @NonNull
    public final CoordinatorLayout containerRoot;

    @NonNull
    public final LinearLayout containerSummary;

    @NonNull
    public final AppCompatAutoCompleteTextView ddFromDate;

    @NonNull
    public final AppCompatAutoCompleteTextView ddTimeFilter;

    @NonNull
    public final AppCompatAutoCompleteTextView ddToDate;

    @NonNull
    public final ExtendedFloatingActionButton fabNewPurchase;

    @NonNull
    public final RecyclerView rvPurchaseList;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvCount;

    /**
     * Null until setAdapter runs; getAdapter returns it unchanged.
     */
    @Bindable
    protected XPurchaseAdapter mAdapter;

    /**
     * The views arrive in field order, not slot order, and _localFieldCount tells the base class
     * how many observable objects to watch.
     */
    public ActivityXListPurchaseBinding(Object _bindingComponent, View _root,
            int _localFieldCount, XLayoutAppBarSecondaryBinding appBarSecondary,
            LinearLayout containerCustomDateFilter, CoordinatorLayout containerRoot,
            LinearLayout containerSummary, AppCompatAutoCompleteTextView ddFromDate,
            AppCompatAutoCompleteTextView ddTimeFilter, AppCompatAutoCompleteTextView ddToDate,
            ExtendedFloatingActionButton fabNewPurchase, RecyclerView rvPurchaseList,
            TextView tvAmount, TextView tvCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarSecondary = appBarSecondary;
        this.containerCustomDateFilter = containerCustomDateFilter;
        this.containerRoot = containerRoot;
        this.containerSummary = containerSummary;
        this.ddFromDate = ddFromDate;
        this.ddTimeFilter = ddTimeFilter;
        this.ddToDate = ddToDate;
        this.fabNewPurchase = fabNewPurchase;
        this.rvPurchaseList = rvPurchaseList;
        this.tvAmount = tvAmount;
        this.tvCount = tvCount;
    }

    /**
     * The implementation stores the adapter and schedules the RecyclerView update.
     */
    public abstract void setAdapter(@Nullable XPurchaseAdapter adapter);

    @Nullable
    public XPurchaseAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static ActivityXListPurchaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false root is used only
        // for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityXListPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and nothing is attached; the caller adds the root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityXListPurchaseBinding bind(@NonNull View view) {
        // view should be the root of an inflated activity_x_list_purchase layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityXListPurchaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here with this layout's id.
        return ViewDataBinding.<ActivityXListPurchaseBinding>inflateInternal(inflater, R.layout.activity_x_list_purchase, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityXListPurchaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.<ActivityXListPurchaseBinding>inflateInternal(inflater, R.layout.activity_x_list_purchase, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ActivityXListPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the base bind returns a general binding type.
        return (ActivityXListPurchaseBinding)bind(component, view, R.layout.activity_x_list_purchase);
    }
}
