/*
 * Holds direct, typed references to the views of the expense form layout, so callers can reach
 * each field without looking it up by id. It also holds two bindable variables, a party selector
 * adapter and a form view model, whose setters a concrete subclass must implement. Instances come
 * only from the static inflate and bind factories, which tie the object to
 * R.layout.activity_x_form_expense through ViewDataBinding. The usual order is to inflate or bind
 * first, then supply the view model and adapter; until they are supplied, both getters return
 * null.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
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
import in.co.cynotix.xapp.view.adapter.XPartySelectorAdapter;
import in.co.cynotix.xapp.viewModel.XFormExpenseViewModel;

/**
 * Abstract because setAdapterPartySelector and setViewModel have no body here, so every usable
 * instance is a subclass; the view fields are final and are fixed at construction.
 */
public abstract class ActivityXFormExpenseBinding extends ViewDataBinding {
  /**
   * Binding of an included layout rather than a plain view, so its own child views are reached
   * through this object.
   */
  @NonNull
  public final XLayoutAppBarSecondaryBinding appBarSecondary;

  @NonNull
  public final TextView btnNewParty;

  @NonNull
  public final ImageButton btnPartySearchByPhone;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final AppCompatImageView btnSyncExpenseNo;

  @NonNull
  public final MaterialButton btnToggleDeliveryState;

  @NonNull
  public final MaterialButton btnToggleInvoiceNote;

  /**
   * The plain and Main-suffixed checkboxes are separate views, so checking one does not change the
   * other unless other code syncs them.
   */
  @NonNull
  public final CheckBox cbBank;

  @NonNull
  public final CheckBox cbBankMain;

  @NonNull
  public final CheckBox cbCash;

  @NonNull
  public final CheckBox cbCashMain;

  @NonNull
  public final CheckBox cbCheque;

  @NonNull
  public final CheckBox cbChequeMain;

  @NonNull
  public final MaterialCheckBox cbMoneyIn;

  @NonNull
  public final MaterialCheckBox cbMoneyInMain;

  @NonNull
  public final LinearLayout containerDeliveryState;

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
  public final LinearLayout containerInvoiceNo;

  @NonNull
  public final LinearLayout containerInvoiceNote;

  @NonNull
  public final LinearLayout containerPartySelector;

  @NonNull
  public final LinearLayout containerPaymentMethod;

  @NonNull
  public final LinearLayout containerPaymentMethodId;

  @NonNull
  public final LinearLayout containerPaymentMethodIdMain;

  @NonNull
  public final LinearLayout containerPaymentMethodMain;

  @NonNull
  public final LinearLayout containerReconnect;

  /**
   * The root container is a CoordinatorLayout, which differs from the LinearLayout type most other
   * containers use.
   */
  @NonNull
  public final CoordinatorLayout containerRoot;

  @NonNull
  public final LinearLayout containerSalePerson;

  @NonNull
  public final AppCompatAutoCompleteTextView ddExpenseCategory;

  @NonNull
  public final TextInputEditText etBillDate;

  @NonNull
  public final AppCompatAutoCompleteTextView etDeliveryState;

  @NonNull
  public final TextInputEditText etExpenseNo;

  @NonNull
  public final TextInputEditText etInvoiceNote;

  @NonNull
  public final TextInputEditText etMoneyIn;

  @NonNull
  public final TextInputEditText etPartyName;

  @NonNull
  public final TextInputEditText etPartySearchByPhone;

  @NonNull
  public final TextInputEditText etPaymentMethodId;

  @NonNull
  public final TextInputEditText etPaymentMethodIdMain;

  @NonNull
  public final AppCompatAutoCompleteTextView etStaffPerson;

  @NonNull
  public final TextInputEditText etTotalAmount;

  @NonNull
  public final RecyclerView rvPartySelector;

  @NonNull
  public final TextInputLayout tilBillDate;

  @NonNull
  public final TextInputLayout tilDeliveryState;

  @NonNull
  public final TextInputLayout tilExpenseCategory;

  @NonNull
  public final TextInputLayout tilExpenseNo;

  @NonNull
  public final TextInputLayout tilInvoiceNote;

  @NonNull
  public final TextInputLayout tilMoneyIn;

  @NonNull
  public final TextInputLayout tilPartyName;

  @NonNull
  public final TextInputLayout tilPartySearchByPhone;

  @NonNull
  public final TextInputLayout tilPaymentMethodId;

  @NonNull
  public final TextInputLayout tilPaymentMethodIdMain;

  @NonNull
  public final TextInputLayout tilStaffPerson;

  @NonNull
  public final TextInputLayout tilTotalAmount;

  @NonNull
  public final TextView tvMoneyIn;

  @NonNull
  public final TextView tvMoneyOut;

  @NonNull
  public final TextView tvPaymentMethodIdMain;

  @NonNull
  public final TextView tvPrinterStatusForPrint;

  @NonNull
  public final TextView tvTotal;

  /**
   * Read by getAdapterPartySelector; only a subclass setter can write it, because the field is
   * protected and no setter body exists in this class.
   */
  @Bindable
  protected XPartySelectorAdapter mAdapterPartySelector;

  /**
   * Backs getViewModel, and stays null until a subclass implementation of setViewModel stores a
   * value here.
   */
  @Bindable
  protected XFormExpenseViewModel mViewModel;

  /**
   * The arguments are positional and many share a type, for example a dozen TextInputLayout
   * parameters. Swapping two of the same type still compiles but binds the wrong view to a field,
   * so any change to the layout must keep this order matched to the caller.
   */
  public ActivityXFormExpenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XLayoutAppBarSecondaryBinding appBarSecondary, TextView btnNewParty,
      ImageButton btnPartySearchByPhone, MaterialButton btnSave, AppCompatImageView btnSyncExpenseNo,
      MaterialButton btnToggleDeliveryState, MaterialButton btnToggleInvoiceNote, CheckBox cbBank,
      CheckBox cbBankMain, CheckBox cbCash, CheckBox cbCashMain, CheckBox cbCheque,
      CheckBox cbChequeMain, MaterialCheckBox cbMoneyIn, MaterialCheckBox cbMoneyInMain,
      LinearLayout containerDeliveryState, LinearLayout containerFooterISIF, NestedScrollView containerIF,
      LinearLayout containerIFSectionI, LinearLayout containerIFSectionII, LinearLayout containerISIF,
      LinearLayout containerInvoiceNo, LinearLayout containerInvoiceNote, LinearLayout containerPartySelector,
      LinearLayout containerPaymentMethod, LinearLayout containerPaymentMethodId,
      LinearLayout containerPaymentMethodIdMain, LinearLayout containerPaymentMethodMain,
      LinearLayout containerReconnect, CoordinatorLayout containerRoot, LinearLayout containerSalePerson,
      AppCompatAutoCompleteTextView ddExpenseCategory, TextInputEditText etBillDate,
      AppCompatAutoCompleteTextView etDeliveryState, TextInputEditText etExpenseNo, TextInputEditText etInvoiceNote,
      TextInputEditText etMoneyIn, TextInputEditText etPartyName, TextInputEditText etPartySearchByPhone,
      TextInputEditText etPaymentMethodId, TextInputEditText etPaymentMethodIdMain,
      AppCompatAutoCompleteTextView etStaffPerson, TextInputEditText etTotalAmount, RecyclerView rvPartySelector,
      TextInputLayout tilBillDate, TextInputLayout tilDeliveryState, TextInputLayout tilExpenseCategory,
      TextInputLayout tilExpenseNo, TextInputLayout tilInvoiceNote, TextInputLayout tilMoneyIn,
      TextInputLayout tilPartyName, TextInputLayout tilPartySearchByPhone, TextInputLayout tilPaymentMethodId,
      TextInputLayout tilPaymentMethodIdMain, TextInputLayout tilStaffPerson, TextInputLayout tilTotalAmount,
      TextView tvMoneyIn, TextView tvMoneyOut, TextView tvPaymentMethodIdMain,
      TextView tvPrinterStatusForPrint, TextView tvTotal) {
    // Must run before the assignments, as the Java rules require. The component, root view and
    // local field count pass to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarSecondary = appBarSecondary;
    this.btnNewParty = btnNewParty;
    this.btnPartySearchByPhone = btnPartySearchByPhone;
    this.btnSave = btnSave;
    this.btnSyncExpenseNo = btnSyncExpenseNo;
    this.btnToggleDeliveryState = btnToggleDeliveryState;
    this.btnToggleInvoiceNote = btnToggleInvoiceNote;
    this.cbBank = cbBank;
    this.cbBankMain = cbBankMain;
    this.cbCash = cbCash;
    this.cbCashMain = cbCashMain;
    this.cbCheque = cbCheque;
    this.cbChequeMain = cbChequeMain;
    this.cbMoneyIn = cbMoneyIn;
    this.cbMoneyInMain = cbMoneyInMain;
    this.containerDeliveryState = containerDeliveryState;
    this.containerFooterISIF = containerFooterISIF;
    this.containerIF = containerIF;
    this.containerIFSectionI = containerIFSectionI;
    this.containerIFSectionII = containerIFSectionII;
    this.containerISIF = containerISIF;
    this.containerInvoiceNo = containerInvoiceNo;
    this.containerInvoiceNote = containerInvoiceNote;
    this.containerPartySelector = containerPartySelector;
    this.containerPaymentMethod = containerPaymentMethod;
    this.containerPaymentMethodId = containerPaymentMethodId;
    this.containerPaymentMethodIdMain = containerPaymentMethodIdMain;
    this.containerPaymentMethodMain = containerPaymentMethodMain;
    this.containerReconnect = containerReconnect;
    this.containerRoot = containerRoot;
    this.containerSalePerson = containerSalePerson;
    this.ddExpenseCategory = ddExpenseCategory;
    this.etBillDate = etBillDate;
    this.etDeliveryState = etDeliveryState;
    this.etExpenseNo = etExpenseNo;
    this.etInvoiceNote = etInvoiceNote;
    this.etMoneyIn = etMoneyIn;
    this.etPartyName = etPartyName;
    this.etPartySearchByPhone = etPartySearchByPhone;
    this.etPaymentMethodId = etPaymentMethodId;
    this.etPaymentMethodIdMain = etPaymentMethodIdMain;
    this.etStaffPerson = etStaffPerson;
    this.etTotalAmount = etTotalAmount;
    this.rvPartySelector = rvPartySelector;
    this.tilBillDate = tilBillDate;
    this.tilDeliveryState = tilDeliveryState;
    this.tilExpenseCategory = tilExpenseCategory;
    this.tilExpenseNo = tilExpenseNo;
    this.tilInvoiceNote = tilInvoiceNote;
    this.tilMoneyIn = tilMoneyIn;
    this.tilPartyName = tilPartyName;
    this.tilPartySearchByPhone = tilPartySearchByPhone;
    this.tilPaymentMethodId = tilPaymentMethodId;
    this.tilPaymentMethodIdMain = tilPaymentMethodIdMain;
    this.tilStaffPerson = tilStaffPerson;
    this.tilTotalAmount = tilTotalAmount;
    this.tvMoneyIn = tvMoneyIn;
    this.tvMoneyOut = tvMoneyOut;
    this.tvPaymentMethodIdMain = tvPaymentMethodIdMain;
    this.tvPrinterStatusForPrint = tvPrinterStatusForPrint;
    this.tvTotal = tvTotal;
  }

  /**
   * Implementations are expected to store the value in mAdapterPartySelector, because the getter
   * below reads only that field; null is accepted.
   */
  public abstract void setAdapterPartySelector(@Nullable XPartySelectorAdapter adapterPartySelector);

  /**
   * Returns whatever was last stored by the subclass setter, which is null before any call.
   */
  @Nullable
  public XPartySelectorAdapter getAdapterPartySelector() {
    return mAdapterPartySelector;
  }

  /**
   * Accepts null, and like the adapter setter it relies on the subclass to keep mViewModel in step
   * with getViewModel.
   */
  public abstract void setViewModel(@Nullable XFormExpenseViewModel viewModel);

  /**
   * Returns null until a view model has been set.
   */
  @Nullable
  public XFormExpenseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component, then defers to the four-argument overload, so every
   * inflate path ends in inflateInternal with the same layout id.
   */
  @NonNull
  public static ActivityXFormExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, passing only the default component to the two-argument overload,
   * which fixes root to null and attachToRoot to false.
   */
  @NonNull
  public static ActivityXFormExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated so callers do not pass their own component; the undeprecated overload above
   * exists for that case.
   */
  @Deprecated
  @NonNull
  public static ActivityXFormExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added under root; when it is false, root
    // only supplies layout parameters, and the view is left detached.
    return ViewDataBinding.<ActivityXFormExpenseBinding>inflateInternal(inflater, R.layout.activity_x_form_expense, root, attachToRoot, component);
  }

  /**
   * Kept for callers that supply a component but no parent.
   */
  @Deprecated
  @NonNull
  public static ActivityXFormExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view gets no parent layout parameters
    // and is not attached anywhere; the caller must add it.
    return ViewDataBinding.<ActivityXFormExpenseBinding>inflateInternal(inflater, R.layout.activity_x_form_expense, null, false, component);
  }

  /**
   * For a view already inflated from activity_x_form_expense, for example one set as an activity's
   * content, this attaches a binding with the default component instead of inflating a new view.
   */
  public static ActivityXFormExpenseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated for the same reason as the component-taking inflate overloads.
   */
  @Deprecated
  public static ActivityXFormExpenseBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding bind returns the base type, so the cast is needed; it relies on
    // the layout id given here matching the layout the view came from.
    return (ActivityXFormExpenseBinding)bind(component, view, R.layout.activity_x_form_expense);
  }
}
