/*
 * Declares typed handles for the views of the party form layout and the static ways to obtain
 * them. The constructor receives every view plus the included app bar binding by position and
 * stores each in a public final field. A concrete subclass that has mapped the layout must
 * therefore pass them in exactly this order. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the activity_x_form_party resource, and both bind overloads
 * wrap a view that already exists. The non-deprecated forms only add DataBindingUtil's default
 * binding component. No variables or observable state are declared at this level.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.co.cynotix.R;

public abstract class ActivityXFormPartyBinding extends ViewDataBinding {
  /**
   * Holds the binding of an included layout rather than a view, so the app bar's own views are
   * reached through it.
   */
  @NonNull
  public final XLayoutAppBarSecondaryBinding appBarSecondary;

  /**
   * Like every handle below, this field is final and assigned once in the constructor, so a view
   * cannot be swapped after binding.
   */
  @NonNull
  public final MaterialButton btnShareDomainQR;

  @NonNull
  public final MaterialButton btnToggleAddress;

  @NonNull
  public final MaterialButton btnToggleBalanceDetails;

  @NonNull
  public final MaterialButton btnToggleGstAndAddress;

  @NonNull
  public final MaterialCheckBox cbDeliveryAddress;

  @NonNull
  public final MaterialCheckBox cbDeliveryAddressAsBilling;

  @NonNull
  public final LinearLayout containerAddress;

  @NonNull
  public final LinearLayout containerBalanceDetails;

  @NonNull
  public final LinearLayout containerBillingType;

  @NonNull
  public final LinearLayout containerDeliveryAddress;

  @NonNull
  public final LinearLayout containerDeliveryAddressAsBilling;

  @NonNull
  public final LinearLayout containerDomainQR;

  @NonNull
  public final LinearLayout containerDomainRoot;

  @NonNull
  public final LinearLayout containerGstAndAddress;

  /**
   * The et fields mix two widget types: TextInputEditText for typed text and
   * AppCompatAutoCompleteTextView for fields that can offer suggestions from an adapter.
   */
  @NonNull
  public final TextInputEditText etBillingAddress;

  @NonNull
  public final TextInputEditText etBillingPincode;

  @NonNull
  public final AppCompatAutoCompleteTextView etBillingState;

  @NonNull
  public final AppCompatAutoCompleteTextView etBillingTerm;

  @NonNull
  public final AppCompatAutoCompleteTextView etBillingType;

  @NonNull
  public final TextInputEditText etDeliveryAddress;

  @NonNull
  public final TextInputEditText etDeliveryPincode;

  @NonNull
  public final AppCompatAutoCompleteTextView etDeliveryState;

  @NonNull
  public final TextInputEditText etGstNumber;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etOpeningBalance;

  @NonNull
  public final AppCompatAutoCompleteTextView etOpeningBalanceType;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final ExtendedFloatingActionButton fabSave;

  @NonNull
  public final AppCompatImageView ivDomainQR;

  /**
   * The group and its radio buttons are separate handles. Checking a button through its own field
   * still goes through the group's single-choice rule when the button is a direct child of the
   * group.
   */
  @NonNull
  public final RadioGroup radioGroupPartyType;

  @NonNull
  public final RadioButton rbPartyTypeCustomer;

  @NonNull
  public final RadioButton rbPartyTypeSupplier;

  @NonNull
  public final RadioButton rbWhatsAppAlertNo;

  @NonNull
  public final RadioButton rbWhatsAppAlertYes;

  /**
   * The til fields are the TextInputLayout wrappers, which are separate objects from the matching
   * et fields. Hint and error display belong to the wrapper, while the text belongs to the inner
   * field.
   */
  @NonNull
  public final TextInputLayout tilBillingAddress;

  @NonNull
  public final TextInputLayout tilBillingPincode;

  @NonNull
  public final TextInputLayout tilBillingState;

  @NonNull
  public final TextInputLayout tilBillingTerm;

  @NonNull
  public final TextInputLayout tilBillingType;

  @NonNull
  public final TextInputLayout tilDeliveryAddress;

  @NonNull
  public final TextInputLayout tilDeliveryPincode;

  @NonNull
  public final TextInputLayout tilDeliveryState;

  @NonNull
  public final TextInputLayout tilGstNumber;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextInputLayout tilOpeningBalance;

  @NonNull
  public final TextInputLayout tilOpeningBalanceType;

  @NonNull
  public final TextInputLayout tilPhone;

  @NonNull
  public final TextView tvDomain;

  @NonNull
  public final TextView tvDomainQR;

  /**
   * Arguments are positional, and long runs share a type, such as the TextInputLayout parameters
   * at the end. Swapping two of them still compiles but attaches the wrong view to a name, so any
   * caller must keep this exact order.
   */
  public ActivityXFormPartyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XLayoutAppBarSecondaryBinding appBarSecondary, MaterialButton btnShareDomainQR,
      MaterialButton btnToggleAddress, MaterialButton btnToggleBalanceDetails,
      MaterialButton btnToggleGstAndAddress, MaterialCheckBox cbDeliveryAddress,
      MaterialCheckBox cbDeliveryAddressAsBilling, LinearLayout containerAddress,
      LinearLayout containerBalanceDetails, LinearLayout containerBillingType,
      LinearLayout containerDeliveryAddress, LinearLayout containerDeliveryAddressAsBilling,
      LinearLayout containerDomainQR, LinearLayout containerDomainRoot,
      LinearLayout containerGstAndAddress, TextInputEditText etBillingAddress,
      TextInputEditText etBillingPincode, AppCompatAutoCompleteTextView etBillingState,
      AppCompatAutoCompleteTextView etBillingTerm, AppCompatAutoCompleteTextView etBillingType,
      TextInputEditText etDeliveryAddress, TextInputEditText etDeliveryPincode,
      AppCompatAutoCompleteTextView etDeliveryState, TextInputEditText etGstNumber,
      TextInputEditText etName, TextInputEditText etOpeningBalance,
      AppCompatAutoCompleteTextView etOpeningBalanceType, TextInputEditText etPhone,
      ExtendedFloatingActionButton fabSave, AppCompatImageView ivDomainQR,
      RadioGroup radioGroupPartyType, RadioButton rbPartyTypeCustomer, RadioButton rbPartyTypeSupplier,
      RadioButton rbWhatsAppAlertNo, RadioButton rbWhatsAppAlertYes, TextInputLayout tilBillingAddress,
      TextInputLayout tilBillingPincode, TextInputLayout tilBillingState,
      TextInputLayout tilBillingTerm, TextInputLayout tilBillingType,
      TextInputLayout tilDeliveryAddress, TextInputLayout tilDeliveryPincode,
      TextInputLayout tilDeliveryState, TextInputLayout tilGstNumber, TextInputLayout tilName,
      TextInputLayout tilOpeningBalance, TextInputLayout tilOpeningBalanceType,
      TextInputLayout tilPhone, TextView tvDomain, TextView tvDomainQR) {
    // _localFieldCount sizes the base class's table of observed objects. Java requires this super
    // call before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarSecondary = appBarSecondary;
    this.btnShareDomainQR = btnShareDomainQR;
    this.btnToggleAddress = btnToggleAddress;
    this.btnToggleBalanceDetails = btnToggleBalanceDetails;
    this.btnToggleGstAndAddress = btnToggleGstAndAddress;
    this.cbDeliveryAddress = cbDeliveryAddress;
    this.cbDeliveryAddressAsBilling = cbDeliveryAddressAsBilling;
    this.containerAddress = containerAddress;
    this.containerBalanceDetails = containerBalanceDetails;
    this.containerBillingType = containerBillingType;
    this.containerDeliveryAddress = containerDeliveryAddress;
    this.containerDeliveryAddressAsBilling = containerDeliveryAddressAsBilling;
    this.containerDomainQR = containerDomainQR;
    this.containerDomainRoot = containerDomainRoot;
    this.containerGstAndAddress = containerGstAndAddress;
    this.etBillingAddress = etBillingAddress;
    this.etBillingPincode = etBillingPincode;
    this.etBillingState = etBillingState;
    this.etBillingTerm = etBillingTerm;
    this.etBillingType = etBillingType;
    this.etDeliveryAddress = etDeliveryAddress;
    this.etDeliveryPincode = etDeliveryPincode;
    this.etDeliveryState = etDeliveryState;
    this.etGstNumber = etGstNumber;
    this.etName = etName;
    this.etOpeningBalance = etOpeningBalance;
    this.etOpeningBalanceType = etOpeningBalanceType;
    this.etPhone = etPhone;
    this.fabSave = fabSave;
    this.ivDomainQR = ivDomainQR;
    this.radioGroupPartyType = radioGroupPartyType;
    this.rbPartyTypeCustomer = rbPartyTypeCustomer;
    this.rbPartyTypeSupplier = rbPartyTypeSupplier;
    this.rbWhatsAppAlertNo = rbWhatsAppAlertNo;
    this.rbWhatsAppAlertYes = rbWhatsAppAlertYes;
    this.tilBillingAddress = tilBillingAddress;
    this.tilBillingPincode = tilBillingPincode;
    this.tilBillingState = tilBillingState;
    this.tilBillingTerm = tilBillingTerm;
    this.tilBillingType = tilBillingType;
    this.tilDeliveryAddress = tilDeliveryAddress;
    this.tilDeliveryPincode = tilDeliveryPincode;
    this.tilDeliveryState = tilDeliveryState;
    this.tilGstNumber = tilGstNumber;
    this.tilName = tilName;
    this.tilOpeningBalance = tilOpeningBalance;
    this.tilOpeningBalanceType = tilOpeningBalanceType;
    this.tilPhone = tilPhone;
    this.tvDomain = tvDomain;
    this.tvDomainQR = tvDomainQR;
  }

  /**
   * Uses the default binding component. root supplies layout params for the inflated root, and
   * when attachToRoot is true it also becomes that view's parent.
   */
  @NonNull
  public static ActivityXFormPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching. LayoutInflater then has no parent to build
   * layout params from, so the root's layout attributes from XML are not applied until the view is
   * added somewhere.
   */
  @NonNull
  public static ActivityXFormPartyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Accepts an explicit binding component, which may be null. The layout resource is fixed, so the
   * result is always typed for the party form.
   */
  @Deprecated
  @NonNull
  public static ActivityXFormPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityXFormPartyBinding>inflateInternal(inflater, R.layout.activity_x_form_party, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null root and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivityXFormPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityXFormPartyBinding>inflateInternal(inflater, R.layout.activity_x_form_party, null, false, component);
  }

  /**
   * Expects the root view of a tree already inflated from the party form layout, and uses the
   * default component.
   */
  public static ActivityXFormPartyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXFormPartyBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding tied to this layout id, and the cast narrows
    // it to this type.
    return (ActivityXFormPartyBinding)bind(component, view, R.layout.activity_x_form_party);
  }
}
