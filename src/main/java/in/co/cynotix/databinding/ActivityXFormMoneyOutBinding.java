/*
 * Declares the typed handle for the money-out form layout. It holds a final public reference to
 * each view with an id, plus the included app-bar binding, and two bindable variables: a
 * party-selector adapter and a money-out view model. Every static inflate and bind method resolves
 * to layout activity_x_form_money_out. The short forms pass DataBindingUtil's default component to
 * the deprecated forms that take one explicitly. A concrete subclass supplies the constructor
 * arguments from the inflated views and implements the two setters.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.co.cynotix.R;
import in.co.cynotix.xapp.view.adapter.XPartySelectorAdapter;
import in.co.cynotix.xapp.viewModel.XFormMoneyOutViewModel;

public abstract class ActivityXFormMoneyOutBinding extends ViewDataBinding {
  /**
   * This is not a view but the binding of the included app-bar layout, so the app bar's own views
   * are reached through it.
   */
  @NonNull
  public final XLayoutAppBarSecondaryBinding appBarSecondary;

  @NonNull
  public final MaterialButton btnNewParty;

  @NonNull
  public final CheckBox cbBank;

  @NonNull
  public final CheckBox cbCash;

  @NonNull
  public final CheckBox cbCheque;

  /**
   * This and the other container fields are plain references; this class sets no visibility or
   * content on them itself.
   */
  @NonNull
  public final LinearLayout containerMoneyInForm;

  @NonNull
  public final LinearLayout containerPartySelector;

  @NonNull
  public final LinearLayout containerPaymentMethod;

  @NonNull
  public final LinearLayout containerPaymentMethodId;

  @NonNull
  public final CoordinatorLayout containerRoot;

  @NonNull
  public final LinearLayout containerSalePerson;

  @NonNull
  public final TextInputEditText etMoneyOut;

  @NonNull
  public final TextInputEditText etMoneyOutDate;

  @NonNull
  public final TextInputEditText etPartyName;

  @NonNull
  public final TextInputEditText etPaymentMethodId;

  @NonNull
  public final TextInputEditText etReceiptNo;

  @NonNull
  public final AppCompatAutoCompleteTextView etStaffPerson;

  @NonNull
  public final ExtendedFloatingActionButton fabSave;

  @NonNull
  public final RecyclerView rvPartySelector;

  @NonNull
  public final TextInputLayout tilMoneyOut;

  @NonNull
  public final TextInputLayout tilMoneyOutDate;

  @NonNull
  public final TextInputLayout tilPartyName;

  @NonNull
  public final TextInputLayout tilPaymentMethodId;

  @NonNull
  public final TextInputLayout tilReceiptNo;

  @NonNull
  public final TextInputLayout tilStaffPerson;

  @NonNull
  public final TextView tvPaymentMethodId;

  /**
   * Read through getAdapterPartySelector and written by a subclass setter; it stays null until a
   * setter assigns one.
   */
  @Bindable
  protected XPartySelectorAdapter mAdapterPartySelector;

  /**
   * Holds the view model for this form; getViewModel returns null before setViewModel assigns one.
   */
  @Bindable
  protected XFormMoneyOutViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed objects. The view arguments must
   * arrive in this exact order, because each one is stored in the field of the same name.
   */
  public ActivityXFormMoneyOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XLayoutAppBarSecondaryBinding appBarSecondary, MaterialButton btnNewParty, CheckBox cbBank,
      CheckBox cbCash, CheckBox cbCheque, LinearLayout containerMoneyInForm,
      LinearLayout containerPartySelector, LinearLayout containerPaymentMethod,
      LinearLayout containerPaymentMethodId, CoordinatorLayout containerRoot,
      LinearLayout containerSalePerson, TextInputEditText etMoneyOut, TextInputEditText etMoneyOutDate,
      TextInputEditText etPartyName, TextInputEditText etPaymentMethodId, TextInputEditText etReceiptNo,
      AppCompatAutoCompleteTextView etStaffPerson, ExtendedFloatingActionButton fabSave,
      RecyclerView rvPartySelector, TextInputLayout tilMoneyOut, TextInputLayout tilMoneyOutDate,
      TextInputLayout tilPartyName, TextInputLayout tilPaymentMethodId, TextInputLayout tilReceiptNo,
      TextInputLayout tilStaffPerson, TextView tvPaymentMethodId) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each view field is final and assigned once here, so the references never change for the life
    // of the binding.
    this.appBarSecondary = appBarSecondary;
    this.btnNewParty = btnNewParty;
    this.cbBank = cbBank;
    this.cbCash = cbCash;
    this.cbCheque = cbCheque;
    this.containerMoneyInForm = containerMoneyInForm;
    this.containerPartySelector = containerPartySelector;
    this.containerPaymentMethod = containerPaymentMethod;
    this.containerPaymentMethodId = containerPaymentMethodId;
    this.containerRoot = containerRoot;
    this.containerSalePerson = containerSalePerson;
    this.etMoneyOut = etMoneyOut;
    this.etMoneyOutDate = etMoneyOutDate;
    this.etPartyName = etPartyName;
    this.etPaymentMethodId = etPaymentMethodId;
    this.etReceiptNo = etReceiptNo;
    this.etStaffPerson = etStaffPerson;
    this.fabSave = fabSave;
    this.rvPartySelector = rvPartySelector;
    this.tilMoneyOut = tilMoneyOut;
    this.tilMoneyOutDate = tilMoneyOutDate;
    this.tilPartyName = tilPartyName;
    this.tilPaymentMethodId = tilPaymentMethodId;
    this.tilReceiptNo = tilReceiptNo;
    this.tilStaffPerson = tilStaffPerson;
    this.tvPaymentMethodId = tvPaymentMethodId;
  }

  /**
   * Inflates a new layout with the default component. attachToRoot decides whether the new view is
   * added to root or root only supplies layout parameters.
   */
  @NonNull
  public static ActivityXFormMoneyOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must attach the returned binding's root view itself.
   */
  @NonNull
  public static ActivityXFormMoneyOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityXFormMoneyOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object and may be null; these overloads do the real work for the short
   * forms above.
   */
  @Deprecated
  @NonNull
  public static ActivityXFormMoneyOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityXFormMoneyOutBinding>inflateInternal(inflater, R.layout.activity_x_form_money_out, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityXFormMoneyOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, the same as the one-argument inflate.
    return ViewDataBinding.<ActivityXFormMoneyOutBinding>inflateInternal(inflater, R.layout.activity_x_form_money_out, null, false, component);
  }

  @Deprecated
  public static ActivityXFormMoneyOutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityXFormMoneyOutBinding)bind(component, view, R.layout.activity_x_form_money_out);
  }

  @Nullable
  public XPartySelectorAdapter getAdapterPartySelector() {
    return mAdapterPartySelector;
  }

  /**
   * Abstract, so each concrete binding decides how the stored adapter reaches rvPartySelector.
   */
  public abstract void setAdapterPartySelector(
      @Nullable XPartySelectorAdapter adapterPartySelector);

  @Nullable
  public XFormMoneyOutViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract like the adapter setter; the annotation allows a null view model.
   */
  public abstract void setViewModel(@Nullable XFormMoneyOutViewModel viewModel);
}
