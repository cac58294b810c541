/*
 * Declares the views and variables of the payments list layout and the static ways to obtain a
 * binding for it. The constructor stores each view once into final fields, while the adapter and
 * view model live in bindable fields changed through abstract setters. Each inflate and bind
 * overload without a component passes the default component to a deprecated version, which calls
 * the base class with this layout's resource id.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.co.cynotix.R;
import in.co.cynotix.xapp.view.adapter.XPaymentsAdapter;
import in.co.cynotix.xapp.viewModel.XListPaymentsViewModel;

public abstract class ActivityXListPaymentsBinding extends ViewDataBinding {
    @NonNull
    public final XLayoutAppBarSecondaryBinding appBarSecondary;

    @NonNull
    public final CoordinatorLayout containerRoot;

    @NonNull
    public final LinearLayout containerSummary;

    @NonNull
    public final LinearLayout containerTop;

    @NonNull
    public final AppCompatAutoCompleteTextView ddFromDate;

    @NonNull
    public final AppCompatAutoCompleteTextView ddTimeFilter;

    @NonNull
    public final AppCompatAutoCompleteTextView ddToDate;

    @NonNull
    public final RadioButton rbPaymentList;

    @NonNull
    public final RadioButton rbSettlementList;

    @NonNull
    public final RecyclerView rvPaymentList;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvCount;

    /**
     * Written by the subclass's setAdapterPayments, which also marks it dirty and requests a
     * rebind.
     */
    @Bindable
    protected XPaymentsAdapter mAdapterPayments;

    /**
     * Returned by getViewModel; null until a value is set.
     */
    @Bindable
    protected XListPaymentsViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable objects the base class watches for this
     * binding; the view arguments come in field order, not in the order of the binding slots.
     */
    public ActivityXListPaymentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            XLayoutAppBarSecondaryBinding appBarSecondary, CoordinatorLayout containerRoot,
            LinearLayout containerSummary, LinearLayout containerTop,
            AppCompatAutoCompleteTextView ddFromDate, AppCompatAutoCompleteTextView ddTimeFilter,
            AppCompatAutoCompleteTextView ddToDate, RadioButton rbPaymentList,
            RadioButton rbSettlementList, RecyclerView rvPaymentList, TextView tvAmount,
            TextView tvCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarSecondary = appBarSecondary;
        this.containerRoot = containerRoot;
        this.containerSummary = containerSummary;
        this.containerTop = containerTop;
        this.ddFromDate = ddFromDate;
        this.ddTimeFilter = ddTimeFilter;
        this.ddToDate = ddToDate;
        this.rbPaymentList = rbPaymentList;
        this.rbSettlementList = rbSettlementList;
        this.rvPaymentList = rvPaymentList;
        this.tvAmount = tvAmount;
        this.tvCount = tvCount;
    }

    public abstract void setAdapterPayments(@Nullable XPaymentsAdapter adapterPayments);

    @Nullable
    public XPaymentsAdapter getAdapterPayments() {
        return mAdapterPayments;
    }

    public abstract void setViewModel(@Nullable XListPaymentsViewModel viewModel);

    @Nullable
    public XListPaymentsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityXListPaymentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityXListPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and the caller must add the root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityXListPaymentsBinding bind(@NonNull View view) {
        // The view is expected to be the root of a view inflated from activity_x_list_payments.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityXListPaymentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The non-deprecated overloads reach this method with the default component; callers here
        // pass their own.
        return ViewDataBinding.<ActivityXListPaymentsBinding>inflateInternal(inflater, R.layout.activity_x_list_payments, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityXListPaymentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityXListPaymentsBinding>inflateInternal(inflater, R.layout.activity_x_list_payments, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ActivityXListPaymentsBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a general binding, hence the cast to this type.
        return (ActivityXListPaymentsBinding)bind(component, view, R.layout.activity_x_list_payments);
    }
}
