/*
 * Holds typed, non-null references to the views of the profile form layout and offers static
 * factories that either inflate that layout or attach to an existing view tree. The public inflate
 * and bind methods fill in DataBindingUtil's default component and delegate to the deprecated
 * overloads, which pass R.layout.activity_x_form_profile to ViewDataBinding. A concrete subclass
 * supplies the views through the constructor, and because every field is final, each one points at
 * the same view for the binding's whole life.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.co.cynotix.R;

/**
 * Abstract, so only a subclass can call the constructor that receives the views; callers get
 * instances through inflate or bind.
 */
public abstract class ActivityXFormProfileBinding extends ViewDataBinding {
  /**
   * Nested binding for the included secondary app bar; its own views are reached through it rather
   * than through fields here.
   */
  @NonNull
  public final XLayoutAppBarSecondaryBinding appBarSecondary;

  @NonNull
  public final MaterialButton btnToggleBankDetails;

  @NonNull
  public final MaterialButton btnToggleBusinessDetails;

  @NonNull
  public final MaterialButton btnToggleUpiDetails;

  /**
   * Two separate CheckBox views rather than a RadioGroup, so nothing in this class keeps cbCurrent
   * and cbSaving mutually exclusive.
   */
  @NonNull
  public final CheckBox cbCurrent;

  @NonNull
  public final CheckBox cbSaving;

  /**
   * The card sections are typed CardView while the other sections are LinearLayout; code that
   * casts or replaces them must keep the types the layout declares.
   */
  @NonNull
  public final CardView containerAadhaarCardBack;

  @NonNull
  public final CardView containerAadhaarCardFront;

  @NonNull
  public final LinearLayout containerBankDetails;

  @NonNull
  public final LinearLayout containerBusinessDetails;

  @NonNull
  public final NestedScrollView containerItemCategoryForm;

  @NonNull
  public final CardView containerPanCard;

  @NonNull
  public final CardView containerSignature;

  @NonNull
  public final LinearLayout containerUpiDetails;

  @NonNull
  public final CardView containerWelcome;

  /**
   * ddIndustry, etBillingState and etBusinessType are AppCompatAutoCompleteTextView while the
   * other inputs are TextInputEditText, so only these three can take a suggestion adapter.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView ddIndustry;

  @NonNull
  public final TextInputEditText etAboutBusiness;

  @NonNull
  public final TextInputEditText etAccountHolderName;

  @NonNull
  public final TextInputEditText etBankAccountNumber;

  /**
   * The hidden bank fields have their own TextInputLayout entries below; the hidden and visible
   * versions are separate views and nothing here copies text between them.
   */
  @NonNull
  public final TextInputEditText etBankAccountNumberHidden;

  @NonNull
  public final TextInputEditText etBankName;

  @NonNull
  public final AppCompatAutoCompleteTextView etBillingState;

  @NonNull
  public final TextInputEditText etBusinessAddress;

  @NonNull
  public final TextInputEditText etBusinessName;

  @NonNull
  public final AppCompatAutoCompleteTextView etBusinessType;

  @NonNull
  public final TextInputEditText etContactPersonName;

  @NonNull
  public final TextInputEditText etGstNumber;

  @NonNull
  public final TextInputEditText etIFSC;

  @NonNull
  public final TextInputEditText etIFSCHidden;

  @NonNull
  public final TextInputEditText etPhoneNumber;

  @NonNull
  public final TextInputEditText etPinCode;

  @NonNull
  public final TextInputEditText etUPI;

  @NonNull
  public final ExtendedFloatingActionButton fabSave;

  @NonNull
  public final ImageView ivAadhaarCardBack;

  @NonNull
  public final ImageView ivAadhaarCardFront;

  @NonNull
  public final ImageView ivPanCard;

  /**
   * The only image typed AppCompatImageView; the other images are plain ImageView.
   */
  @NonNull
  public final AppCompatImageView ivUserPicture;

  @NonNull
  public final ImageView ivUserSignature;

  @NonNull
  public final ImageView ivWelcome;

  @NonNull
  public final TextInputLayout tilAboutBusiness;

  @NonNull
  public final TextInputLayout tilAccountHolderName;

  @NonNull
  public final TextInputLayout tilBankAccountNumber;

  @NonNull
  public final TextInputLayout tilBankAccountNumberHidden;

  @NonNull
  public final TextInputLayout tilBankName;

  @NonNull
  public final TextInputLayout tilBillingState;

  @NonNull
  public final TextInputLayout tilBusinessAddress;

  @NonNull
  public final TextInputLayout tilBusinessName;

  @NonNull
  public final TextInputLayout tilBusinessType;

  @NonNull
  public final TextInputLayout tilContactPersonName;

  @NonNull
  public final TextInputLayout tilGstNumber;

  @NonNull
  public final TextInputLayout tilIFSC;

  @NonNull
  public final TextInputLayout tilIFSCHidden;

  @NonNull
  public final TextInputLayout tilIndustry;

  @NonNull
  public final TextInputLayout tilPhoneNumber;

  @NonNull
  public final TextInputLayout tilPinCode;

  @NonNull
  public final TextInputLayout tilUPI;

  /**
   * Parameters come in alphabetical field order, not layout order, and each is stored without a
   * null check. _localFieldCount tells the base class how many observable fields the subclass
   * tracks.
   */
  public ActivityXFormProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XLayoutAppBarSecondaryBinding appBarSecondary, MaterialButton btnToggleBankDetails,
      MaterialButton btnToggleBusinessDetails, MaterialButton btnToggleUpiDetails, CheckBox cbCurrent,
      CheckBox cbSaving, CardView containerAadhaarCardBack, CardView containerAadhaarCardFront,
      LinearLayout containerBankDetails, LinearLayout containerBusinessDetails,
      NestedScrollView containerItemCategoryForm, CardView containerPanCard, CardView containerSignature,
      LinearLayout containerUpiDetails, CardView containerWelcome, AppCompatAutoCompleteTextView ddIndustry,
      TextInputEditText etAboutBusiness, TextInputEditText etAccountHolderName,
      TextInputEditText etBankAccountNumber, TextInputEditText etBankAccountNumberHidden,
      TextInputEditText etBankName, AppCompatAutoCompleteTextView etBillingState,
      TextInputEditText etBusinessAddress, TextInputEditText etBusinessName,
      AppCompatAutoCompleteTextView etBusinessType, TextInputEditText etContactPersonName,
      TextInputEditText etGstNumber, TextInputEditText etIFSC, TextInputEditText etIFSCHidden,
      TextInputEditText etPhoneNumber, TextInputEditText etPinCode, TextInputEditText etUPI,
      ExtendedFloatingActionButton fabSave, ImageView ivAadhaarCardBack, ImageView ivAadhaarCardFront,
      ImageView ivPanCard, AppCompatImageView ivUserPicture, ImageView ivUserSignature, ImageView ivWelcome,
      TextInputLayout tilAboutBusiness, TextInputLayout tilAccountHolderName,
      TextInputLayout tilBankAccountNumber, TextInputLayout tilBankAccountNumberHidden,
      TextInputLayout tilBankName, TextInputLayout tilBillingState, TextInputLayout tilBusinessAddress,
      TextInputLayout tilBusinessName, TextInputLayout tilBusinessType,
      TextInputLayout tilContactPersonName, TextInputLayout tilGstNumber, TextInputLayout tilIFSC,
      TextInputLayout tilIFSCHidden, TextInputLayout tilIndustry, TextInputLayout tilPhoneNumber,
      TextInputLayout tilPinCode, TextInputLayout tilUPI) {
    // The base constructor must run first, as Java requires, before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarSecondary = appBarSecondary;
    this.btnToggleBankDetails = btnToggleBankDetails;
    this.btnToggleBusinessDetails = btnToggleBusinessDetails;
    this.btnToggleUpiDetails = btnToggleUpiDetails;
    this.cbCurrent = cbCurrent;
    this.cbSaving = cbSaving;
    this.containerAadhaarCardBack = containerAadhaarCardBack;
    this.containerAadhaarCardFront = containerAadhaarCardFront;
    this.containerBankDetails = containerBankDetails;
    this.containerBusinessDetails = containerBusinessDetails;
    this.containerItemCategoryForm = containerItemCategoryForm;
    this.containerPanCard = containerPanCard;
    this.containerSignature = containerSignature;
    this.containerUpiDetails = containerUpiDetails;
    this.containerWelcome = containerWelcome;
    this.ddIndustry = ddIndustry;
    this.etAboutBusiness = etAboutBusiness;
    this.etAccountHolderName = etAccountHolderName;
    this.etBankAccountNumber = etBankAccountNumber;
    this.etBankAccountNumberHidden = etBankAccountNumberHidden;
    this.etBankName = etBankName;
    this.etBillingState = etBillingState;
    this.etBusinessAddress = etBusinessAddress;
    this.etBusinessName = etBusinessName;
    this.etBusinessType = etBusinessType;
    this.etContactPersonName = etContactPersonName;
    this.etGstNumber = etGstNumber;
    this.etIFSC = etIFSC;
    this.etIFSCHidden = etIFSCHidden;
    this.etPhoneNumber = etPhoneNumber;
    this.etPinCode = etPinCode;
    this.etUPI = etUPI;
    this.fabSave = fabSave;
    this.ivAadhaarCardBack = ivAadhaarCardBack;
    this.ivAadhaarCardFront = ivAadhaarCardFront;
    this.ivPanCard = ivPanCard;
    this.ivUserPicture = ivUserPicture;
    this.ivUserSignature = ivUserSignature;
    this.ivWelcome = ivWelcome;
    this.tilAboutBusiness = tilAboutBusiness;
    this.tilAccountHolderName = tilAccountHolderName;
    this.tilBankAccountNumber = tilBankAccountNumber;
    this.tilBankAccountNumberHidden = tilBankAccountNumberHidden;
    this.tilBankName = tilBankName;
    this.tilBillingState = tilBillingState;
    this.tilBusinessAddress = tilBusinessAddress;
    this.tilBusinessName = tilBusinessName;
    this.tilBusinessType = tilBusinessType;
    this.tilContactPersonName = tilContactPersonName;
    this.tilGstNumber = tilGstNumber;
    this.tilIFSC = tilIFSC;
    this.tilIFSCHidden = tilIFSCHidden;
    this.tilIndustry = tilIndustry;
    this.tilPhoneNumber = tilPhoneNumber;
    this.tilPinCode = tilPinCode;
    this.tilUPI = tilUPI;
  }

  @NonNull
  public static ActivityXFormProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds and leaves parent and attach
    // handling to the caller's arguments.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityXFormProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the root view
    // itself, for example with setContentView(binding.getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityXFormProfileBinding bind(@NonNull View view) {
    // Binds to a view tree already inflated from this layout; nothing new is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, yet both non-deprecated inflate overloads rely on these deprecated overloads, so
   * removing them breaks them.
   */
  @Deprecated
  @NonNull
  public static ActivityXFormProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in inflateInternal, which inflates the profile layout and returns
    // its binding cast to this type.
    return ViewDataBinding.<ActivityXFormProfileBinding>inflateInternal(inflater, R.layout.activity_x_form_profile, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityXFormProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout parameters are not resolved against any container.
    return ViewDataBinding.<ActivityXFormProfileBinding>inflateInternal(inflater, R.layout.activity_x_form_profile, null, false, component);
  }

  @Deprecated
  public static ActivityXFormProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for the given view tree using the profile layout id, then casts it to this
    // type.
    return (ActivityXFormProfileBinding)bind(component, view, R.layout.activity_x_form_profile);
  }
}
