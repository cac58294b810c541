/*
 * Typed holder for the views of the activity_form_bill_item layout: the included secondary app
 * bar, seven TextInputEditText fields, a unit auto-complete field, a save button and two
 * TextInputLayouts. Two bindable variables, an ArrayAdapter of units and a FormBillItemVM view
 * model, live in protected fields. Their setters are abstract, so a concrete subclass decides how
 * setting one marks the binding dirty and schedules a rebind. The getters simply read the fields.
 * The static bind and inflate overloads mirror each other and end in base class calls with that
 * layout id, using DataBindingUtil's default component when none is given.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.co.cynotix.R;
import in.co.cynotix.ui.viewModel.FormBillItemVM;

public abstract class ActivityFormBillItemBinding extends ViewDataBinding {
  @NonNull
  public final LayoutAppBarSecondaryBinding appBarSecondary;

  @NonNull
  public final TextInputEditText etBillNote;

  @NonNull
  public final TextInputEditText etDiscount;

  @NonNull
  public final TextInputEditText etDiscountPercentage;

  @NonNull
  public final TextInputEditText etFinalPrice;

  @NonNull
  public final TextInputEditText etKotNote;

  @NonNull
  public final TextInputEditText etPrice;

  @NonNull
  public final TextInputEditText etQuantity;

  @NonNull
  public final AppCompatAutoCompleteTextView etSellPriceUnit;

  @NonNull
  public final ExtendedFloatingActionButton fabSave;

  @NonNull
  public final TextInputLayout tilBillNote;

  @NonNull
  public final TextInputLayout tilPrice;

  /**
   * Starts null. ActivityFormBillItemBindingImpl.setAdapterUnit assigns it before flagging the
   * adapter as dirty, and its executeBindings hands it to etSellPriceUnit.
   */
  @Bindable
  protected ArrayAdapter mAdapterUnit;

  /**
   * Starts null. ActivityFormBillItemBindingImpl.setViewModel assigns it, and a null model makes
   * its executeBindings write null text to every bound field.
   */
  @Bindable
  protected FormBillItemVM mViewModel;

  /**
   * Stores the views it is handed as they are. A concrete subclass resolves them from its bindings
   * array, in an order that need not match this parameter list.
   */
  public ActivityFormBillItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAppBarSecondaryBinding appBarSecondary, TextInputEditText etBillNote,
      TextInputEditText etDiscount, TextInputEditText etDiscountPercentage,
      TextInputEditText etFinalPrice, TextInputEditText etKotNote, TextInputEditText etPrice,
      TextInputEditText etQuantity, AppCompatAutoCompleteTextView etSellPriceUnit,
      ExtendedFloatingActionButton fabSave, TextInputLayout tilBillNote, TextInputLayout tilPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarSecondary = appBarSecondary;
    this.etBillNote = etBillNote;
    this.etDiscount = etDiscount;
    this.etDiscountPercentage = etDiscountPercentage;
    this.etFinalPrice = etFinalPrice;
    this.etKotNote = etKotNote;
    this.etPrice = etPrice;
    this.etQuantity = etQuantity;
    this.etSellPriceUnit = etSellPriceUnit;
    this.fabSave = fabSave;
    this.tilBillNote = tilBillNote;
    this.tilPrice = tilPrice;
  }

  /**
   * Abstract so that the subclass both stores the adapter and marks it dirty. Null is accepted.
   */
  public abstract void setAdapterUnit(@Nullable ArrayAdapter AdapterUnit);

  @Nullable
  public ArrayAdapter getAdapterUnit() {
    // Returns the last stored adapter, or null before any set, without triggering a rebind.
    return mAdapterUnit;
  }

  public abstract void setViewModel(@Nullable FormBillItemVM viewModel);

  @Nullable
  public FormBillItemVM getViewModel() {
    // Returns the last stored view model, or null before any set. Reading it has no side effects.
    return mViewModel;
  }

  public static ActivityFormBillItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFormBillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFormBillItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to the activity_form_bill_item layout, because the base
    // class resolves the binding by that layout id.
    return (ActivityFormBillItemBinding)bind(component, view, R.layout.activity_form_bill_item);
  }

  @Deprecated
  @NonNull
  public static ActivityFormBillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. attachToRoot decides whether the inflated tree is added to root or only
    // uses it for layout parameters.
    return (ActivityFormBillItemBinding)inflateInternal(inflater, R.layout.activity_form_bill_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFormBillItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFormBillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated tree comes back detached.
    return (ActivityFormBillItemBinding)inflateInternal(inflater, R.layout.activity_form_bill_item, null, false, component);
  }
}
