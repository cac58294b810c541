/*
 * Declares the typed view fields and bindable variables for the money-out form layout, along with
 * the static factories that build it. Each inflate or bind overload without a component fills in
 * DataBindingUtil's default component and forwards to the overload that takes one. That overload
 * calls ViewDataBinding with R.layout.activity_form_money_out. The view fields are fixed at
 * construction. The four variable fields are read through getters and changed only through
 * abstract setters that a subclass implements.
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
import in.co.cynotix.ui.adapter.MoneyOutAdapter;
import in.co.cynotix.ui.adapter.PartySelectorAdapter;
import in.co.cynotix.ui.viewModel.FormMoneyOutVM;

public abstract class ActivityFormMoneyOutBinding extends ViewDataBinding {
  /**
   * Holds the binding object of the included app bar layout, not a View; its views are reached
   * through this object.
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
  public final NestedScrollView containerMoneyOutForm;

  @NonNull
  public final LinearLayout containerMoneyOutFormII;

  @NonNull
  public final LinearLayout containerMoneyOutList;

  @NonNull
  public final LinearLayout containerPartySelector;

  @NonNull
  public final LinearLayout containerPaymentMethod;

  @NonNull
  public final LinearLayout containerPaymentMethodId;

  @NonNull
  public final CoordinatorLayout containerRoot;

  @NonNull
  public final AppCompatAutoCompleteTextView ddPartyCategoryShortcut;

  @NonNull
  public final TextInputEditText etMoneyOut;

  @NonNull
  public final TextInputEditText etMoneyOutDate;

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

  @NonNull
  public final RadioGroup rgPaymentMethod;

  @NonNull
  public final RecyclerView rvMoneyOutList;

  @NonNull
  public final RecyclerView rvPartySelector;

  @NonNull
  public final TextInputLayout tilPaymentMethodId;

  @NonNull
  public final TextInputLayout tilReceiptNo;

  @NonNull
  public final TextView tvEmptyMoneyOutRecord;

  @NonNull
  public final TextView tvHideMoneyOutList;

  @NonNull
  public final TextView tvI;

  @NonNull
  public final TextView tvII;

  @NonNull
  public final TextView tvPaymentMethodId;

  @Bindable
  protected PartySelectorAdapter mAdapterPartySelector;

  @Bindable
  protected FormMoneyOutVM mVm;

  @Bindable
  protected ArrayAdapter mAdapterPartyCategoryShortcutDropdown;

  @Bindable
  protected MoneyOutAdapter mAdapterMoneyOut;

  public ActivityFormMoneyOutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutAppBarSecondaryBinding appBarSecondary, TextView btnNewParty,
      ExtendedFloatingActionButton btnProceed, RadioButton cbBank, RadioButton cbCash,
      RadioButton cbCheque, NestedScrollView containerMoneyOutForm,
      LinearLayout containerMoneyOutFormII, LinearLayout containerMoneyOutList,
      LinearLayout containerPartySelector, LinearLayout containerPaymentMethod,
      LinearLayout containerPaymentMethodId, CoordinatorLayout containerRoot,
      AppCompatAutoCompleteTextView ddPartyCategoryShortcut, TextInputEditText etMoneyOut,
      TextInputEditText etMoneyOutDate, TextInputEditText etPartyName,
      TextInputEditText etPartySearchByPhone, TextInputEditText etPaymentMethodId,
      TextInputEditText etReceiptNo, ExtendedFloatingActionButton fabSave,
      RadioGroup rgPaymentMethod, RecyclerView rvMoneyOutList, RecyclerView rvPartySelector,
      TextInputLayout tilPaymentMethodId, TextInputLayout tilReceiptNo,
      TextView tvEmptyMoneyOutRecord, TextView tvHideMoneyOutList, TextView tvI, TextView tvII,
      TextView tvPaymentMethodId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarSecondary = appBarSecondary;
    this.btnNewParty = btnNewParty;
    this.btnProceed = btnProceed;
    this.cbBank = cbBank;
    this.cbCash = cbCash;
    this.cbCheque = cbCheque;
    this.containerMoneyOutForm = containerMoneyOutForm;
    this.containerMoneyOutFormII = containerMoneyOutFormII;
    this.containerMoneyOutList = containerMoneyOutList;
    this.containerPartySelector = containerPartySelector;
    this.containerPaymentMethod = containerPaymentMethod;
    this.containerPaymentMethodId = containerPaymentMethodId;
    this.containerRoot = containerRoot;
    this.ddPartyCategoryShortcut = ddPartyCategoryShortcut;
    this.etMoneyOut = etMoneyOut;
    this.etMoneyOutDate = etMoneyOutDate;
    this.etPartyName = etPartyName;
    this.etPartySearchByPhone = etPartySearchByPhone;
    this.etPaymentMethodId = etPaymentMethodId;
    this.etReceiptNo = etReceiptNo;
    this.fabSave = fabSave;
    this.rgPaymentMethod = rgPaymentMethod;
    this.rvMoneyOutList = rvMoneyOutList;
    this.rvPartySelector = rvPartySelector;
    this.tilPaymentMethodId = tilPaymentMethodId;
    this.tilReceiptNo = tilReceiptNo;
    this.tvEmptyMoneyOutRecord = tvEmptyMoneyOutRecord;
    this.tvHideMoneyOutList = tvHideMoneyOutList;
    this.tvI = tvI;
    this.tvII = tvII;
    this.tvPaymentMethodId = tvPaymentMethodId;
  }

  /**
   * Implemented by a subclass; the getter below only returns the stored field.
   */
  public abstract void setAdapterPartySelector(@Nullable PartySelectorAdapter adapterPartySelector);

  @Nullable
  public PartySelectorAdapter getAdapterPartySelector() {
    return mAdapterPartySelector;
  }

  /**
   * Implemented by a subclass; getVm returns whatever was last stored in mVm, or null if nothing
   * was set.
   */
  public abstract void setVm(@Nullable FormMoneyOutVM vm);

  @Nullable
  public FormMoneyOutVM getVm() {
    return mVm;
  }

  public abstract void setAdapterPartyCategoryShortcutDropdown(
      @Nullable ArrayAdapter adapterPartyCategoryShortcutDropdown);

  @Nullable
  public ArrayAdapter getAdapterPartyCategoryShortcutDropdown() {
    return mAdapterPartyCategoryShortcutDropdown;
  }

  public abstract void setAdapterMoneyOut(@Nullable MoneyOutAdapter adapterMoneyOut);

  @Nullable
  public MoneyOutAdapter getAdapterMoneyOut() {
    return mAdapterMoneyOut;
  }

  /**
   * Uses the default component. When attachToRoot is true the inflated view is added to root, as
   * with LayoutInflater.
   */
  @NonNull
  public static ActivityFormMoneyOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFormMoneyOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that was already inflated; it expects a view from activity_form_money_out.
   */
  public static ActivityFormMoneyOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFormMoneyOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here: inflateInternal inflates activity_form_money_out through
    // data binding and returns the binding built for it.
    return ViewDataBinding.<ActivityFormMoneyOutBinding>inflateInternal(inflater, R.layout.activity_form_money_out, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFormMoneyOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ActivityFormMoneyOutBinding>inflateInternal(inflater, R.layout.activity_form_money_out, null, false, component);
  }

  @Deprecated
  public static ActivityFormMoneyOutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout to this type.
    return (ActivityFormMoneyOutBinding)bind(component, view, R.layout.activity_form_money_out);
  }
}
