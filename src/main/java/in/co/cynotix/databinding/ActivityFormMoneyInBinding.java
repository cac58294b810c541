/*
 * Holds the views of the money-in form layout for code to use: one final reference per view, plus
 * four bindable slots for a view model and three adapters. A concrete subclass builds the binding
 * by passing every view, in the constructor's order, and implements the four setters, and the
 * getters read the same protected fields. Instances come from the static inflate methods, which
 * inflate activity_form_money_in, or from bind, which attaches to a view already inflated from
 * that layout. Each factory without a component argument uses DataBindingUtil's default component.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.co.cynotix.R;
import in.co.cynotix.ui.adapter.MoneyInAdapter;
import in.co.cynotix.ui.adapter.PartySelectorAdapter;
import in.co.cynotix.ui.viewModel.FormMoneyInVM;

public abstract class ActivityFormMoneyInBinding extends ViewDataBinding {
  /**
   * This is the binding of the included app bar layout, not a plain view, so its own views are
   * reached through it.
   */
  @NonNull
  public final LayoutAppBarSecondaryBinding appBarSecondary;

  @NonNull
  public final TextView btnNewParty;

  @NonNull
  public final ExtendedFloatingActionButton btnProceed;

  @NonNull
  public final RadioButton cbBank;

  @NonNull
  public final RadioButton cbCash;

  @NonNull
  public final RadioButton cbCheque;

  @NonNull
  public final NestedScrollView containerMoneyInForm;

  @NonNull
  public final LinearLayout containerMoneyInFormII;

  @NonNull
  public final LinearLayout containerMoneyInList;

  @NonNull
  public final LinearLayout containerPartySelector;

  @NonNull
  public final LinearLayout containerPaymentMethod;

  @NonNull
  public final LinearLayout containerPaymentMethodId;

  /**
   * The root coordinator of the layout, also held here as a named field.
   */
  @NonNull
  public final CoordinatorLayout containerRoot;

  @NonNull
  public final AppCompatAutoCompleteTextView ddPartyCategoryShortcut;

  @NonNull
  public final TextInputEditText etMoneyIn;

  @NonNull
  public final TextInputEditText etMoneyInDate;

  @NonNull
  public final TextInputEditText etPartyName;

  @NonNull
  public final TextInputEditText etPartySearchByPhone;

  @NonNull
  public final TextInputEditText etPaymentMethodId;

  @NonNull
  public final TextInputEditText etReceiptNo;

  @NonNull
  public final ExtendedFloatingActionButton fabSave;

  /**
   * The radio group holding the payment-method choices, read through its checked id.
   */
  @NonNull
  public final RadioGroup rgPaymentMethod;

  @NonNull
  public final RecyclerView rvMoneyInList;

  @NonNull
  public final RecyclerView rvPartySelector;

  @NonNull
  public final TextInputLayout tilPaymentMethodId;

  @NonNull
  public final TextInputLayout tilReceiptNo;

  @NonNull
  public final TextView tvEmptyMoneyInRecord;

  @NonNull
  public final TextView tvHideMoneyInList;

  @NonNull
  public final TextView tvI;

  @NonNull
  public final TextView tvII;

  @NonNull
  public final TextView tvPaymentMethodId;

  /**
   * Declared with the raw ArrayAdapter type, so the item type of the dropdown is not fixed here.
   */
  @Bindable
  protected ArrayAdapter mAdapterPartyCategoryShortcutDropdown;

  @Bindable
  protected MoneyInAdapter mAdapterMoneyIn;

  @Bindable
  protected PartySelectorAdapter mAdapterPartySelector;

  @Bindable
  protected FormMoneyInVM mVm;

  /**
   * The views must be passed in the order of the parameters, because each one is assigned to the
   * field of the same name below. _localFieldCount is the number of observable fields the subclass
   * watches.
   */
  public ActivityFormMoneyInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAppBarSecondaryBinding appBarSecondary, TextView btnNewParty,
      ExtendedFloatingActionButton btnProceed, RadioButton cbBank, RadioButton cbCash,
      RadioButton cbCheque, NestedScrollView containerMoneyInForm,
      LinearLayout containerMoneyInFormII, LinearLayout containerMoneyInList,
      LinearLayout containerPartySelector, LinearLayout containerPaymentMethod,
      LinearLayout containerPaymentMethodId, CoordinatorLayout containerRoot,
      AppCompatAutoCompleteTextView ddPartyCategoryShortcut, TextInputEditText etMoneyIn,
      TextInputEditText etMoneyInDate, TextInputEditText etPartyName,
      TextInputEditText etPartySearchByPhone, TextInputEditText etPaymentMethodId,
      TextInputEditText etReceiptNo, ExtendedFloatingActionButton fabSave,
      RadioGroup rgPaymentMethod, RecyclerView rvMoneyInList, RecyclerView rvPartySelector,
      TextInputLayout tilPaymentMethodId, TextInputLayout tilReceiptNo,
      TextView tvEmptyMoneyInRecord, TextView tvHideMoneyInList, TextView tvI, TextView tvII,
      TextView tvPaymentMethodId) {
    // The parent keeps the component and the root and sizes its field listeners from
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarSecondary = appBarSecondary;
    this.btnNewParty = btnNewParty;
    this.btnProceed = btnProceed;
    this.cbBank = cbBank;
    this.cbCash = cbCash;
    this.cbCheque = cbCheque;
    this.containerMoneyInForm = containerMoneyInForm;
    this.containerMoneyInFormII = containerMoneyInFormII;
    this.containerMoneyInList = containerMoneyInList;
    this.containerPartySelector = containerPartySelector;
    this.containerPaymentMethod = containerPaymentMethod;
    this.containerPaymentMethodId = containerPaymentMethodId;
    this.containerRoot = containerRoot;
    this.ddPartyCategoryShortcut = ddPartyCategoryShortcut;
    this.etMoneyIn = etMoneyIn;
    this.etMoneyInDate = etMoneyInDate;
    this.etPartyName = etPartyName;
    this.etPartySearchByPhone = etPartySearchByPhone;
    this.etPaymentMethodId = etPaymentMethodId;
    this.etReceiptNo = etReceiptNo;
    this.fabSave = fabSave;
    this.rgPaymentMethod = rgPaymentMethod;
    this.rvMoneyInList = rvMoneyInList;
    this.rvPartySelector = rvPartySelector;
    this.tilPaymentMethodId = tilPaymentMethodId;
    this.tilReceiptNo = tilReceiptNo;
    this.tvEmptyMoneyInRecord = tvEmptyMoneyInRecord;
    this.tvHideMoneyInList = tvHideMoneyInList;
    this.tvI = tvI;
    this.tvII = tvII;
    this.tvPaymentMethodId = tvPaymentMethodId;
  }

  /**
   * The four setters are abstract: the concrete subclass decides how a new value is stored and
   * when the views are bound again.
   */
  public abstract void setAdapterPartyCategoryShortcutDropdown(
      @Nullable ArrayAdapter adapterPartyCategoryShortcutDropdown);

  public abstract void setAdapterMoneyIn(@Nullable MoneyInAdapter adapterMoneyIn);

  public abstract void setAdapterPartySelector(@Nullable PartySelectorAdapter adapterPartySelector);

  public abstract void setVm(@Nullable FormMoneyInVM vm);

  @Nullable
  public ArrayAdapter getAdapterPartyCategoryShortcutDropdown() {
    // Returns null until a value is set, since the field starts as null.
    return mAdapterPartyCategoryShortcutDropdown;
  }

  @Nullable
  public MoneyInAdapter getAdapterMoneyIn() {
    return mAdapterMoneyIn;
  }

  @Nullable
  public PartySelectorAdapter getAdapterPartySelector() {
    return mAdapterPartySelector;
  }

  @Nullable
  public FormMoneyInVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityFormMoneyInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument version with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFormMoneyInBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated with no parent and is not attached, so layout parameters from a parent
    // do not apply to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFormMoneyInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates activity_form_money_in with no parent and returns the binding
    // created for it through the given component.
    return ViewDataBinding.<ActivityFormMoneyInBinding>inflateInternal(inflater, R.layout.activity_form_money_in, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFormMoneyInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root is used only
    // for layout parameters.
    return ViewDataBinding.<ActivityFormMoneyInBinding>inflateInternal(inflater, R.layout.activity_form_money_in, root, attachToRoot, component);
  }

  public static ActivityFormMoneyInBinding bind(@NonNull View view) {
    // Attaches to a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFormMoneyInBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the binding class for this layout, and the result is
    // cast to this abstract type.
    return (ActivityFormMoneyInBinding)bind(component, view, R.layout.activity_form_money_in);
  }
}
