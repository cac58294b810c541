/*
 * Declares the typed view handles and factory methods for the invoice item form. Each field is a
 * final reference that the constructor sets once, from views a concrete subclass found in the
 * inflated layout. The view model is kept in a @Bindable field that subclasses write through
 * setViewModel; getViewModel only returns it. The inflate overloads build a new view tree from the
 * invoice item layout, while bind wraps a view that already exists.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.co.cynotix.R;
import in.co.cynotix.xapp.viewModel.XFormInvoiceItemViewModel;

public abstract class ActivityXFormInvoiceItemBinding extends ViewDataBinding {

    /**
     * Holds the binding of the included secondary app bar layout, not a plain view, so the app
     * bar's own views are reached through this binding.
     */
    @NonNull
    public final XLayoutAppBarSecondaryBinding appBarSecondary;

    @NonNull
    public final TextInputEditText etDiscount;

    @NonNull
    public final TextInputEditText etDiscountPercentage;

    @NonNull
    public final TextInputEditText etFinalPrice;

    @NonNull
    public final TextInputEditText etItemDescription;

    @NonNull
    public final TextInputEditText etItemSerialNo;

    @NonNull
    public final TextInputEditText etNote;

    @NonNull
    public final TextInputEditText etQuantity;

    @NonNull
    public final TextInputEditText etSalePrice;

    @NonNull
    public final ExtendedFloatingActionButton fabSave;

    /**
     * Groups rbYes and rbNo, whose checked state a subclass sets from the view model.
     */
    @NonNull
    public final RadioGroup radioGroupPrinterType;

    @NonNull
    public final RadioButton rbNo;

    @NonNull
    public final RadioButton rbYes;

    @NonNull
    public final TextInputLayout tilDiscount;

    @NonNull
    public final TextInputLayout tilDiscountPercentage;

    @NonNull
    public final TextInputLayout tilFinalPrice;

    @NonNull
    public final TextInputLayout tilItemDescription;

    @NonNull
    public final TextInputLayout tilItemNote;

    @NonNull
    public final TextInputLayout tilItemSerialNo;

    @NonNull
    public final TextInputLayout tilQuantity;

    @NonNull
    public final TextInputLayout tilSalePrice;

    /**
     * Stays null until setViewModel runs; subclasses read it when they bind.
     */
    @Bindable
    protected XFormInvoiceItemViewModel mViewModel;

    /**
     * _localFieldCount tells the superclass how many slots to reserve for observed data. The
     * remaining parameters are each stored in the field of the same name.
     */
    public ActivityXFormInvoiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , XLayoutAppBarSecondaryBinding appBarSecondary
        , TextInputEditText etDiscount
        , TextInputEditText etDiscountPercentage
        , TextInputEditText etFinalPrice
        , TextInputEditText etItemDescription
        , TextInputEditText etItemSerialNo
        , TextInputEditText etNote
        , TextInputEditText etQuantity
        , TextInputEditText etSalePrice
        , ExtendedFloatingActionButton fabSave
        , RadioGroup radioGroupPrinterType
        , RadioButton rbNo
        , RadioButton rbYes
        , TextInputLayout tilDiscount
        , TextInputLayout tilDiscountPercentage
        , TextInputLayout tilFinalPrice
        , TextInputLayout tilItemDescription
        , TextInputLayout tilItemNote
        , TextInputLayout tilItemSerialNo
        , TextInputLayout tilQuantity
        , TextInputLayout tilSalePrice
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarSecondary = appBarSecondary;
        this.etDiscount = etDiscount;
        this.etDiscountPercentage = etDiscountPercentage;
        this.etFinalPrice = etFinalPrice;
        this.etItemDescription = etItemDescription;
        this.etItemSerialNo = etItemSerialNo;
        this.etNote = etNote;
        this.etQuantity = etQuantity;
        this.etSalePrice = etSalePrice;
        this.fabSave = fabSave;
        this.radioGroupPrinterType = radioGroupPrinterType;
        this.rbNo = rbNo;
        this.rbYes = rbYes;
        this.tilDiscount = tilDiscount;
        this.tilDiscountPercentage = tilDiscountPercentage;
        this.tilFinalPrice = tilFinalPrice;
        this.tilItemDescription = tilItemDescription;
        this.tilItemNote = tilItemNote;
        this.tilItemSerialNo = tilItemSerialNo;
        this.tilQuantity = tilQuantity;
        this.tilSalePrice = tilSalePrice;
    }

    /**
     * Implementations store the model, mark the values that depend on it as dirty, and schedule a
     * rebind.
     */
    public abstract void setViewModel(@Nullable XFormInvoiceItemViewModel viewModel);

    /**
     * Returns null when no view model has been set.
     */
    @Nullable
    public XFormInvoiceItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component from DataBindingUtil. When attachToRoot is false, root only
     * supplies layout parameters and the caller must add the view itself.
     */
    @NonNull
    public static ActivityXFormInvoiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityXFormInvoiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the invoice item layout and returns its binding, which is cast
        // to this type.
        return (ActivityXFormInvoiceItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_x_form_invoice_item, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the new view is not attached anywhere.
     */
    @NonNull
    public static ActivityXFormInvoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityXFormInvoiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityXFormInvoiceItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_x_form_invoice_item, null, false, component);
    }
    /**
     * Wraps a view of this layout that is already inflated, instead of creating a new one.
     */
    public static ActivityXFormInvoiceItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityXFormInvoiceItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the invoice item layout id so that the binding made for the view belongs to this
        // layout.
        return (ActivityXFormInvoiceItemBinding)bind(component, view, R.layout.activity_x_form_invoice_item);
    }
}
