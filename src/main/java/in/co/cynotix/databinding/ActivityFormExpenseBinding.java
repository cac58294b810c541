/*
 * Binding for the activity_form_expense layout: it holds a final reference to each view with an
 * id, the included app bar as its own nested binding, and four bindable variables (two
 * ArrayAdapters, a PartySelectorAdapter and a FormExpenseVM) whose setters are abstract and left
 * to a concrete subclass. Callers get an instance through the static inflate or bind methods,
 * which all end in ViewDataBinding with R.layout.activity_form_expense, and then set the variables
 * so the layout's expressions can read them back through the getters.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.co.cynotix.R;
import in.co.cynotix.ui.adapter.PartySelectorAdapter;
import in.co.cynotix.ui.viewModel.FormExpenseVM;

/**
 * Declares only view fields and variable accessors; because the four setters are abstract, any
 * instance is a concrete subclass, which is what the inflate and bind methods return.
 */
public abstract class ActivityFormExpenseBinding extends ViewDataBinding {
  /**
   * A binding of the included app bar layout rather than a plain view, so its inner views are
   * reached through this object's own fields.
   */
  @NonNull
  public final LayoutAppBarSecondaryBinding appBarSecondary;

  @NonNull
  public final MaterialButton btnAddMoneyOutReconciliation;

  @NonNull
  public final MaterialButton btnCancelMoneyOutReconciliation;

  @NonNull
  public final CardView btnContainerAddMoneyOutReconciliation;

  @NonNull
  public final TextView btnNewParty;

  @NonNull
  public final MaterialButton btnSave;

  /**
   * Cash, bank and cheque checkboxes come in three parallel sets (unsuffixed, Main and
   * Reconciliation), each a separate view, so code reading one set does not see the checked state
   * of the others.
   */
  @NonNull
  public final CheckBox cbBank;

  @NonNull
  public final CheckBox cbBankMain;

  @NonNull
  public final CheckBox cbBankReconciliation;

  @NonNull
  public final CheckBox cbCash;

  @NonNull
  public final CheckBox cbCashMain;

  @NonNull
  public final CheckBox cbCashReconciliation;

  @NonNull
  public final CheckBox cbCheque;

  @NonNull
  public final CheckBox cbChequeMain;

  @NonNull
  public final CheckBox cbChequeReconciliation;

  /**
   * cbMoneyOut and cbMoneyOutMain are two distinct MaterialCheckBox views, and nothing in this
   * class links their checked states.
   */
  @NonNull
  public final MaterialCheckBox cbMoneyOut;

  @NonNull
  public final MaterialCheckBox cbMoneyOutMain;

  @NonNull
  public final CardView containerAddMoneyOutReconciliation;

  @NonNull
  public final LinearLayout containerFooterISIF;

  @NonNull
  public final NestedScrollView containerIF;

  @NonNull
  public final LinearLayout containerIFSectionI;

  @NonNull
  public final LinearLayout containerIFSectionII;

  @NonNull
  public final LinearLayout containerISIF;

  @NonNull
  public final LinearLayout containerMoneyOutAdd;

  @NonNull
  public final LinearLayout containerMoneyOutAddShortcut;

  @NonNull
  public final LinearLayout containerMoneyOutEdit;

  @NonNull
  public final LinearLayout containerMoneyOutEditShortcut;

  @NonNull
  public final LinearLayout containerOldMoneyOuts;

  @NonNull
  public final LinearLayout containerPartySelector;

  @NonNull
  public final LinearLayout containerPaymentMethod;

  @NonNull
  public final LinearLayout containerPaymentMethodId;

  @NonNull
  public final TextInputLayout containerPaymentMethodIdMain;

  @NonNull
  public final LinearLayout containerPaymentMethodMain;

  @NonNull
  public final CoordinatorLayout containerRoot;

  @NonNull
  public final AppCompatAutoCompleteTextView ddPartyCategoryShortcut;

  @NonNull
  public final TextInputEditText etBillDate;

  @NonNull
  public final TextInputEditText etBillNo;

  @NonNull
  public final TextInputEditText etBillNote;

  /**
   * Unlike the other et fields, this is an auto-complete view, so it can show a suggestion list
   * from an adapter such as the expense category one.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView etExpenseCategory;

  @NonNull
  public final TextInputEditText etMoneyOut;

  @NonNull
  public final TextInputEditText etMoneyOutReconciliation;

  @NonNull
  public final TextInputEditText etPartyName;

  @NonNull
  public final TextInputEditText etPartySearchByPhone;

  @NonNull
  public final TextInputEditText etPaymentMethodId;

  @NonNull
  public final TextInputEditText etPaymentMethodIdMain;

  @NonNull
  public final TextInputEditText etPaymentMethodIdReconciliation;

  @NonNull
  public final TextInputEditText etTotalAmount;

  /**
   * No adapter is set on this list here; one is supplied through the bindable
   * mAdapterPartySelector variable.
   */
  @NonNull
  public final RecyclerView rvPartySelector;

  @NonNull
  public final TextInputLayout tilBillNote;

  @NonNull
  public final TextInputLayout tilPaymentMethodId;

  @NonNull
  public final TextView tvEditMoneyOut;

  @NonNull
  public final TextView tvMoneyOut;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalPaidAmount;

  /**
   * Bindable variables that back the layout's expressions; each is null until its setter has run,
   * so every getter below can return null.
   */
  @Bindable
  protected ArrayAdapter mAdapterExpenseCategory;

  @Bindable
  protected ArrayAdapter mAdapterPartyCategoryShortcutDropdown;

  @Bindable
  protected PartySelectorAdapter mAdapterPartySelector;

  /**
   * The form's view model; getVm returns the value last passed to setVm, or null before the first
   * call.
   */
  @Bindable
  protected FormExpenseVM mVm;

  /**
   * Receives every view already resolved by the concrete subclass and stores it in a final field;
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass will track.
   */
  public ActivityFormExpenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAppBarSecondaryBinding appBarSecondary, MaterialButton btnAddMoneyOutReconciliation,
      MaterialButton btnCancelMoneyOutReconciliation,
      CardView btnContainerAddMoneyOutReconciliation, TextView btnNewParty, MaterialButton btnSave,
      CheckBox cbBank, CheckBox cbBankMain, CheckBox cbBankReconciliation, CheckBox cbCash,
      CheckBox cbCashMain, CheckBox cbCashReconciliation, CheckBox cbCheque, CheckBox cbChequeMain,
      CheckBox cbChequeReconciliation, MaterialCheckBox cbMoneyOut, MaterialCheckBox cbMoneyOutMain,
      CardView containerAddMoneyOutReconciliation, LinearLayout containerFooterISIF,
      NestedScrollView containerIF, LinearLayout containerIFSectionI,
      LinearLayout containerIFSectionII, LinearLayout containerISIF,
      LinearLayout containerMoneyOutAdd, LinearLayout containerMoneyOutAddShortcut,
      LinearLayout containerMoneyOutEdit, LinearLayout containerMoneyOutEditShortcut,
      LinearLayout containerOldMoneyOuts, LinearLayout containerPartySelector,
      LinearLayout containerPaymentMethod, LinearLayout containerPaymentMethodId,
      TextInputLayout containerPaymentMethodIdMain, LinearLayout containerPaymentMethodMain,
      CoordinatorLayout containerRoot, AppCompatAutoCompleteTextView ddPartyCategoryShortcut,
      TextInputEditText etBillDate, TextInputEditText etBillNo, TextInputEditText etBillNote,
      AppCompatAutoCompleteTextView etExpenseCategory, TextInputEditText etMoneyOut,
      TextInputEditText etMoneyOutReconciliation, TextInputEditText etPartyName,
      TextInputEditText etPartySearchByPhone, TextInputEditText etPaymentMethodId,
      TextInputEditText etPaymentMethodIdMain, TextInputEditText etPaymentMethodIdReconciliation,
      TextInputEditText etTotalAmount, RecyclerView rvPartySelector, TextInputLayout tilBillNote,
      TextInputLayout tilPaymentMethodId, TextView tvEditMoneyOut, TextView tvMoneyOut,
      TextView tvTotal, TextView tvTotalPaidAmount) {
    // Java requires super to run first; it sizes the per-field observer slots from
    // _localFieldCount before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarSecondary = appBarSecondary;
    this.btnAddMoneyOutReconciliation = btnAddMoneyOutReconciliation;
    this.btnCancelMoneyOutReconciliation = btnCancelMoneyOutReconciliation;
    this.btnContainerAddMoneyOutReconciliation = btnContainerAddMoneyOutReconciliation;
    this.btnNewParty = btnNewParty;
    this.btnSave = btnSave;
    this.cbBank = cbBank;
    this.cbBankMain = cbBankMain;
    this.cbBankReconciliation = cbBankReconciliation;
    this.cbCash = cbCash;
    this.cbCashMain = cbCashMain;
    this.cbCashReconciliation = cbCashReconciliation;
    this.cbCheque = cbCheque;
    this.cbChequeMain = cbChequeMain;
    this.cbChequeReconciliation = cbChequeReconciliation;
    this.cbMoneyOut = cbMoneyOut;
    this.cbMoneyOutMain = cbMoneyOutMain;
    this.containerAddMoneyOutReconciliation = containerAddMoneyOutReconciliation;
    this.containerFooterISIF = containerFooterISIF;
    this.containerIF = containerIF;
    this.containerIFSectionI = containerIFSectionI;
    this.containerIFSectionII = containerIFSectionII;
    this.containerISIF = containerISIF;
    this.containerMoneyOutAdd = containerMoneyOutAdd;
    this.containerMoneyOutAddShortcut = containerMoneyOutAddShortcut;
    this.containerMoneyOutEdit = containerMoneyOutEdit;
    this.containerMoneyOutEditShortcut = containerMoneyOutEditShortcut;
    this.containerOldMoneyOuts = containerOldMoneyOuts;
    this.containerPartySelector = containerPartySelector;
    this.containerPaymentMethod = containerPaymentMethod;
    this.containerPaymentMethodId = containerPaymentMethodId;
    this.containerPaymentMethodIdMain = containerPaymentMethodIdMain;
    this.containerPaymentMethodMain = containerPaymentMethodMain;
    this.containerRoot = containerRoot;
    this.ddPartyCategoryShortcut = ddPartyCategoryShortcut;
    this.etBillDate = etBillDate;
    this.etBillNo = etBillNo;
    this.etBillNote = etBillNote;
    this.etExpenseCategory = etExpenseCategory;
    this.etMoneyOut = etMoneyOut;
    this.etMoneyOutReconciliation = etMoneyOutReconciliation;
    this.etPartyName = etPartyName;
    this.etPartySearchByPhone = etPartySearchByPhone;
    this.etPaymentMethodId = etPaymentMethodId;
    this.etPaymentMethodIdMain = etPaymentMethodIdMain;
    this.etPaymentMethodIdReconciliation = etPaymentMethodIdReconciliation;
    this.etTotalAmount = etTotalAmount;
    this.rvPartySelector = rvPartySelector;
    this.tilBillNote = tilBillNote;
    this.tilPaymentMethodId = tilPaymentMethodId;
    this.tvEditMoneyOut = tvEditMoneyOut;
    this.tvMoneyOut = tvMoneyOut;
    this.tvTotal = tvTotal;
    this.tvTotalPaidAmount = tvTotalPaidAmount;
  }

  /**
   * Abstract like the other three setters, so how storing a value schedules a rebind is decided by
   * the subclass; the annotation allows null.
   */
  public abstract void setAdapterExpenseCategory(@Nullable ArrayAdapter adapterExpenseCategory);

  @Nullable
  public ArrayAdapter getAdapterExpenseCategory() {
    return mAdapterExpenseCategory;
  }

  public abstract void setAdapterPartyCategoryShortcutDropdown(@Nullable
      ArrayAdapter adapterPartyCategoryShortcutDropdown);

  @Nullable
  public ArrayAdapter getAdapterPartyCategoryShortcutDropdown() {
    return mAdapterPartyCategoryShortcutDropdown;
  }

  public abstract void setAdapterPartySelector(@Nullable
      PartySelectorAdapter adapterPartySelector);

  @Nullable
  public PartySelectorAdapter getAdapterPartySelector() {
    return mAdapterPartySelector;
  }

  public abstract void setVm(@Nullable FormExpenseVM vm);

  @Nullable
  public FormExpenseVM getVm() {
    return mVm;
  }

  /**
   * Uses DataBindingUtil's default component, so callers without a custom DataBindingComponent
   * follow the same path as the four-argument overload.
   */
  @NonNull
  public static ActivityFormExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent through the two-argument overload, so the root view comes back
   * unattached and any layout params it declares for a parent are not applied.
   */
  @NonNull
  public static ActivityFormExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFormExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the next method; inflateInternal inflates
    // R.layout.activity_form_expense and returns the binding typed as this class. The deprecation
    // marks passing a component directly as discouraged.
    return ViewDataBinding.<ActivityFormExpenseBinding>inflateInternal(inflater, R.layout.activity_form_expense, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFormExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with root fixed to null and attachToRoot to false.
    return ViewDataBinding.<ActivityFormExpenseBinding>inflateInternal(inflater, R.layout.activity_form_expense, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static ActivityFormExpenseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFormExpenseBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the cast narrows it; the result is this type
    // only if the view was inflated from R.layout.activity_form_expense, the id passed along here.
    return (ActivityFormExpenseBinding)bind(component, view, R.layout.activity_form_expense);
  }
}
