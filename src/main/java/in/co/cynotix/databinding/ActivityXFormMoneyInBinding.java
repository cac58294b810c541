/*
 * Holds non-null references to every view of the money-in form, plus two bindable variables: a
 * party selector adapter and the form's view model. The views include the included app bar, a
 * party picker with a list and a new-party button, and three payment-method check boxes with an id
 * field. The form also has fields for the amount, date, receipt number and staff person, and a
 * save button. The variable setters are abstract, so a concrete subclass decides how a new value
 * reaches the views. The getters only read the stored fields. The static inflate and bind methods,
 * all tied to R.layout.activity_x_form_money_in, are how instances are made.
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
import in.co.cynotix.xapp.viewModel.XFormMoneyInViewModel;

public abstract class ActivityXFormMoneyInBinding extends ViewDataBinding {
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

  @NonNull
  public final LinearLayout containerMoneyInForm;

  @NonNull
  public final LinearLayout containerPartySelector;

  @NonNull
  public final LinearLayout containerPaymentMethod;

  @NonNull
  public final LinearLayout containerPaymentMethodId;

  /**
   * Typed as the root CoordinatorLayout, unlike the LinearLayout containers around it.
   */
  @NonNull
  public final CoordinatorLayout containerRoot;

  @NonNull
  public final LinearLayout containerSalePerson;

  @NonNull
  public final TextInputEditText etMoneyIn;

  @NonNull
  public final TextInputEditText etMoneyInDate;

  @NonNull
  public final TextInputEditText etPartyName;

  @NonNull
  public final TextInputEditText etPaymentMethodId;

  @NonNull
  public final TextInputEditText etReceiptNo;

  /**
   * An auto-complete view, not a TextInputEditText, so it can offer suggestions while the staff
   * person is typed.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView etStaffPerson;

  @NonNull
  public final ExtendedFloatingActionButton fabSave;

  /**
   * Shows the party choices; it pairs with mAdapterPartySelector, although this class never links
   * the two.
   */
  @NonNull
  public final RecyclerView rvPartySelector;

  @NonNull
  public final TextInputLayout tilMoneyIn;

  @NonNull
  public final TextInputLayout tilMoneyInDate;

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

  @Bindable
  protected XPartySelectorAdapter mAdapterPartySelector;

  @Bindable
  protected XFormMoneyInViewModel mViewModel;

  /**
   * Stores each view exactly as passed; a caller must supply all twenty-six views in this order,
   * since the fields are final and marked non-null.
   */
  public ActivityXFormMoneyInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XLayoutAppBarSecondaryBinding appBarSecondary, MaterialButton btnNewParty, CheckBox cbBank,
      CheckBox cbCash, CheckBox cbCheque, LinearLayout containerMoneyInForm,
      LinearLayout containerPartySelector, LinearLayout containerPaymentMethod,
      LinearLayout containerPaymentMethodId, CoordinatorLayout containerRoot,
      LinearLayout containerSalePerson, TextInputEditText etMoneyIn, TextInputEditText etMoneyInDate,
      TextInputEditText etPartyName, TextInputEditText etPaymentMethodId,
      TextInputEditText etReceiptNo, AppCompatAutoCompleteTextView etStaffPerson,
      ExtendedFloatingActionButton fabSave, RecyclerView rvPartySelector, TextInputLayout tilMoneyIn,
      TextInputLayout tilMoneyInDate, TextInputLayout tilPartyName,
      TextInputLayout tilPaymentMethodId, TextInputLayout tilReceiptNo,
      TextInputLayout tilStaffPerson, TextView tvPaymentMethodId) {
    super(_bindingComponent, _root, _localFieldCount);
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
    this.etMoneyIn = etMoneyIn;
    this.etMoneyInDate = etMoneyInDate;
    this.etPartyName = etPartyName;
    this.etPaymentMethodId = etPaymentMethodId;
    this.etReceiptNo = etReceiptNo;
    this.etStaffPerson = etStaffPerson;
    this.fabSave = fabSave;
    this.rvPartySelector = rvPartySelector;
    this.tilMoneyIn = tilMoneyIn;
    this.tilMoneyInDate = tilMoneyInDate;
    this.tilPartyName = tilPartyName;
    this.tilPaymentMethodId = tilPaymentMethodId;
    this.tilReceiptNo = tilReceiptNo;
    this.tilStaffPerson = tilStaffPerson;
    this.tvPaymentMethodId = tvPaymentMethodId;
  }

  /**
   * The subclass must implement this so that a new adapter reaches the bound views; null is
   * accepted.
   */
  public abstract void setAdapterPartySelector(@Nullable XPartySelectorAdapter adapterPartySelector);

  @Nullable
  public XPartySelectorAdapter getAdapterPartySelector() {
    return mAdapterPartySelector;
  }

  /**
   * Left to the subclass, like the adapter setter; null is allowed by its annotation.
   */
  public abstract void setViewModel(@Nullable XFormMoneyInViewModel viewModel);

  @Nullable
  public XFormMoneyInViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityXFormMoneyInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; when attachToRoot is false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityXFormMoneyInBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller adds the returned root, for example as an
    // activity's content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityXFormMoneyInBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_x_form_money_in, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXFormMoneyInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The four-argument form that the others rely on: it fixes the layout id and passes the
    // component on to ViewDataBinding.inflateInternal.
    return ViewDataBinding.<ActivityXFormMoneyInBinding>inflateInternal(inflater, R.layout.activity_x_form_money_in, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityXFormMoneyInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ActivityXFormMoneyInBinding>inflateInternal(inflater, R.layout.activity_x_form_money_in, null, false, component);
  }

  @Deprecated
  public static ActivityXFormMoneyInBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here must match the view's own layout, because the result is cast to
    // ActivityXFormMoneyInBinding.
    return (ActivityXFormMoneyInBinding)bind(component, view, R.layout.activity_x_form_money_in);
  }
}
