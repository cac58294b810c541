package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import in.co.cynotix.R;
import in.co.cynotix.xapp.view.adapter.XLedgerPartyAdapter;
import in.co.cynotix.xapp.viewModel.XLedgerPartyViewModel;

/**
 * Base binding for the party ledger layout, with an adapter, a view model and the included
 * secondary app bar.
 */
public abstract class ActivityXLedgerPartyBinding extends ViewDataBinding {

    /**
     * The getters return these fields, and the setters in the Impl must assign them.
     */
    @Bindable
    protected XLedgerPartyViewModel mViewModel;
    @Bindable
    protected XLedgerPartyAdapter mAdapter;

    /**
     * The binding of the included secondary app bar layout, not a plain view.
     */
    @NonNull
    public final XLayoutAppBarSecondaryBinding appBarSecondary;
    @NonNull
    public final MaterialButton btnOpenPartyLedgerReport;
    @NonNull
    public final AppCompatAutoCompleteTextView ddTimeFilter;
    @NonNull
    public final RecyclerView rvPartyLedgerList;
    @NonNull
    public final TextView tvPartyCredit;
    @NonNull
    public final TextView tvPartyCreditTitle;

    /**
    * Inflates and binds the layout without a parent view, using the default binding component.
    *
    * @param inflater LayoutInflater used to inflate the View.
    * @return The generated Binding for the root layout.
    */
    @NonNull
    public static ActivityXLedgerPartyBinding inflate(@NonNull LayoutInflater inflater) {

        // Inflates with no parent, so the caller has to attach the root itself.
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
    public static ActivityXLedgerPartyBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {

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
    public static ActivityXLedgerPartyBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent,
    @Nullable Object bindingComponent) {

        // The cast holds only for activity_x_ledger_party, whose binding is the Impl of this
        // class.
        return (ActivityXLedgerPartyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_x_ledger_party, parent, attachToParent, bindingComponent);
    }

    /**
    * Binds an already inflated view, using the default binding component.
    *
    * @param view The root view of the layout.
    * @return The generated Binding for the root layout.
    */
    public static ActivityXLedgerPartyBinding bind(@NonNull View view) {

        // Binds a view tree that has already been inflated, with the default component.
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
    public static ActivityXLedgerPartyBinding bind(@NonNull View view,
    @Nullable Object bindingComponent) {

        // The view must be the root of activity_x_ledger_party.
        return (ActivityXLedgerPartyBinding)bind(bindingComponent, view, R.layout.activity_x_ledger_party);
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
    public static ActivityXLedgerPartyBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable Object bindingComponent) {

        // The same as passing a null parent and false for attachToParent.
        return (ActivityXLedgerPartyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_x_ledger_party, null, false, bindingComponent);
    }

    /**
     * Implementations have to store the adapter in mAdapter and request a rebind, so that
     * getAdapter stays in step with what is bound.
     */
    public abstract void setAdapter(@Nullable XLedgerPartyAdapter XLedgerPartyAdapter);

    @Nullable
    public XLedgerPartyAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Implementations have to store the view model in mViewModel and request a rebind.
     */
    public abstract void setViewModel(@Nullable XLedgerPartyViewModel ViewModel);

    @Nullable
    public XLedgerPartyViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The argument order has to follow the subclass's super call exactly, because every argument
     * is assigned to a final field of a distinct type.
     */
    public ActivityXLedgerPartyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , XLayoutAppBarSecondaryBinding appBarSecondary
        , MaterialButton btnOpenPartyLedgerReport
        , AppCompatAutoCompleteTextView ddTimeFilter
        , RecyclerView rvPartyLedgerList
        , TextView tvPartyCredit
        , TextView tvPartyCreditTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarSecondary = appBarSecondary;
        this.btnOpenPartyLedgerReport = btnOpenPartyLedgerReport;
        this.ddTimeFilter = ddTimeFilter;
        this.rvPartyLedgerList = rvPartyLedgerList;
        this.tvPartyCredit = tvPartyCredit;
        this.tvPartyCreditTitle = tvPartyCreditTitle;
    }
}
