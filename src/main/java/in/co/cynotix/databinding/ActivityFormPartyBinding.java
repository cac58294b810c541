/*
 * Declares the binding type for the party form layout. It holds four ArrayAdapter variables, a
 * FormPartyVM, and final, non-null references to the form's views and its included app bar
 * binding. A concrete subclass must implement the five abstract setters, and those setters own any
 * dirty-flag tracking and rebinding. The getters here return the protected fields directly. The
 * static inflate and bind methods create or attach an instance for R.layout.activity_form_party,
 * using DataBindingUtil's default component when none is passed.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.co.cynotix.R;

/**
 * Extends ViewDataBinding, so rebind scheduling, observer slots and root tagging come from the
 * library base class.
 */
public abstract class ActivityFormPartyBinding extends ViewDataBinding {


    // variables
    @Bindable protected android.widget.ArrayAdapter mAdapterBillingTerm;
    @Bindable protected android.widget.ArrayAdapter mAdapterBillingType;
    @Bindable protected android.widget.ArrayAdapter mAdapterCategory;
    @Bindable protected android.widget.ArrayAdapter mAdapterState;
    /**
     * The view model is held the same way as the adapters. In this class only getVm reads it.
     */
    @Bindable protected in.co.cynotix.ui.viewModel.FormPartyVM mVm;
    @NonNull
    public final in.co.cynotix.databinding.LayoutAppBarSecondaryBinding appBarSecondary;
    /**
     * The toggle buttons, containers and the checkbox are only exposed here. Nothing in this class
     * sets a listener or state on them.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton btnToggleAddress;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnToggleGstAndOther;
    @NonNull
    public final com.google.android.material.checkbox.MaterialCheckBox cbDeliveryAddressAsBilling;
    @NonNull
    public final android.widget.LinearLayout containerAddress;
    @NonNull
    public final android.widget.LinearLayout containerDeliveryAddress;
    @NonNull
    public final android.widget.LinearLayout containerGstAndOther;
    /**
     * Free-text inputs are TextInputEditText. State, term, type and category are
     * AppCompatAutoCompleteTextView, which can take an adapter for suggestions.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etBillingAddress;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etBillingPincode;
    @NonNull
    public final androidx.appcompat.widget.AppCompatAutoCompleteTextView etBillingState;
    @NonNull
    public final androidx.appcompat.widget.AppCompatAutoCompleteTextView etBillingTerm;
    @NonNull
    public final androidx.appcompat.widget.AppCompatAutoCompleteTextView etBillingType;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etBirthdayDate;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etDeliveryAddress;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etDeliveryPincode;
    @NonNull
    public final androidx.appcompat.widget.AppCompatAutoCompleteTextView etDeliveryState;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etGstNumber;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatAutoCompleteTextView etPartyCategory;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etPhone;
    @NonNull
    public final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton fabSave;
    /**
     * The RadioButtons are exposed one by one, and no RadioGroup field is declared for them.
     */
    @NonNull
    public final android.widget.RadioButton rbIsTableAlertYes;
    @NonNull
    public final android.widget.RadioButton rbPartyTypeCustomer;
    @NonNull
    public final android.widget.RadioButton rbPartyTypeSupplier;
    @NonNull
    public final android.widget.RadioButton rbTableAlertNo;
    @NonNull
    public final android.widget.RadioButton rbWhatsAppAlertNo;
    @NonNull
    public final android.widget.RadioButton rbWhatsAppAlertYes;
    /**
     * TextInputLayout wrappers are exposed for two inputs only, tilBillingAddress and tilName.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilBillingAddress;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilName;

    /**
     * _localFieldCount tells the base class how many observable slots to allocate. The caller
     * passes it along with every view it has mapped.
     */
    public ActivityFormPartyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , in.co.cynotix.databinding.LayoutAppBarSecondaryBinding appBarSecondary
        , com.google.android.material.button.MaterialButton btnToggleAddress
        , com.google.android.material.button.MaterialButton btnToggleGstAndOther
        , com.google.android.material.checkbox.MaterialCheckBox cbDeliveryAddressAsBilling
        , android.widget.LinearLayout containerAddress
        , android.widget.LinearLayout containerDeliveryAddress
        , android.widget.LinearLayout containerGstAndOther
        , com.google.android.material.textfield.TextInputEditText etBillingAddress
        , com.google.android.material.textfield.TextInputEditText etBillingPincode
        , androidx.appcompat.widget.AppCompatAutoCompleteTextView etBillingState
        , androidx.appcompat.widget.AppCompatAutoCompleteTextView etBillingTerm
        , androidx.appcompat.widget.AppCompatAutoCompleteTextView etBillingType
        , com.google.android.material.textfield.TextInputEditText etBirthdayDate
        , com.google.android.material.textfield.TextInputEditText etDeliveryAddress
        , com.google.android.material.textfield.TextInputEditText etDeliveryPincode
        , androidx.appcompat.widget.AppCompatAutoCompleteTextView etDeliveryState
        , com.google.android.material.textfield.TextInputEditText etGstNumber
        , com.google.android.material.textfield.TextInputEditText etName
        , androidx.appcompat.widget.AppCompatAutoCompleteTextView etPartyCategory
        , com.google.android.material.textfield.TextInputEditText etPhone
        , com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton fabSave
        , android.widget.RadioButton rbIsTableAlertYes
        , android.widget.RadioButton rbPartyTypeCustomer
        , android.widget.RadioButton rbPartyTypeSupplier
        , android.widget.RadioButton rbTableAlertNo
        , android.widget.RadioButton rbWhatsAppAlertNo
        , android.widget.RadioButton rbWhatsAppAlertYes
        , com.google.android.material.textfield.TextInputLayout tilBillingAddress
        , com.google.android.material.textfield.TextInputLayout tilName
    ) {
        // super must run first. The assignments after it store references without checks, so the
        // @NonNull promise on each field depends on what the caller passes.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarSecondary = appBarSecondary;
        this.btnToggleAddress = btnToggleAddress;
        this.btnToggleGstAndOther = btnToggleGstAndOther;
        this.cbDeliveryAddressAsBilling = cbDeliveryAddressAsBilling;
        this.containerAddress = containerAddress;
        this.containerDeliveryAddress = containerDeliveryAddress;
        this.containerGstAndOther = containerGstAndOther;
        this.etBillingAddress = etBillingAddress;
        this.etBillingPincode = etBillingPincode;
        this.etBillingState = etBillingState;
        this.etBillingTerm = etBillingTerm;
        this.etBillingType = etBillingType;
        this.etBirthdayDate = etBirthdayDate;
        this.etDeliveryAddress = etDeliveryAddress;
        this.etDeliveryPincode = etDeliveryPincode;
        this.etDeliveryState = etDeliveryState;
        this.etGstNumber = etGstNumber;
        this.etName = etName;
        this.etPartyCategory = etPartyCategory;
        this.etPhone = etPhone;
        this.fabSave = fabSave;
        this.rbIsTableAlertYes = rbIsTableAlertYes;
        this.rbPartyTypeCustomer = rbPartyTypeCustomer;
        this.rbPartyTypeSupplier = rbPartyTypeSupplier;
        this.rbTableAlertNo = rbTableAlertNo;
        this.rbWhatsAppAlertNo = rbWhatsAppAlertNo;
        this.rbWhatsAppAlertYes = rbWhatsAppAlertYes;
        this.tilBillingAddress = tilBillingAddress;
        this.tilName = tilName;
    }

    //getter methods
    @Nullable
    public android.widget.ArrayAdapter getAdapterBillingTerm() {
        // Returns the field as stored, which is null if the matching setter has never been called.
        return mAdapterBillingTerm;
    }

    @Nullable
    public android.widget.ArrayAdapter getAdapterBillingType() {
        return mAdapterBillingType;
    }

    @Nullable
    public android.widget.ArrayAdapter getAdapterCategory() {
        return mAdapterCategory;
    }

    @Nullable
    public android.widget.ArrayAdapter getAdapterState() {
        return mAdapterState;
    }

    @Nullable
    public in.co.cynotix.ui.viewModel.FormPartyVM getVm() {
        return mVm;
    }

    //setter methods
    public abstract void setAdapterBillingTerm(@Nullable android.widget.ArrayAdapter AdapterBillingTerm);

    /**
     * The setters are abstract, so the implementing class decides which dirty bit each one raises
     * and when it requests a rebind.
     */
    public abstract void setAdapterBillingType(@Nullable android.widget.ArrayAdapter AdapterBillingType);

    public abstract void setAdapterCategory(@Nullable android.widget.ArrayAdapter AdapterCategory);

    public abstract void setAdapterState(@Nullable android.widget.ArrayAdapter AdapterState);

    public abstract void setVm(@Nullable in.co.cynotix.ui.viewModel.FormPartyVM Vm);

    @NonNull
    public static ActivityFormPartyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFormPartyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false. The root gets no layout params from a
        // parent, and the caller must attach it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFormPartyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Both deprecated overloads take the component as an Object and hand it to inflateInternal
        // without checking it.
        return (ActivityFormPartyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_form_party, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityFormPartyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // If attachToRoot is true, the inflated view is added to root. If false, root only
        // supplies layout params.
        return (ActivityFormPartyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_form_party, root, attachToRoot, bindingComponent);
    }
    public static ActivityFormPartyBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from activity_form_party, instead of inflating a
        // new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFormPartyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind picks the binding class from the layout id given. The cast
        // therefore assumes view really came from activity_form_party.
        return (ActivityFormPartyBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_form_party);
    }
}
