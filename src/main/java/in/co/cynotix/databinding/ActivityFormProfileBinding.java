/*
 * Holds typed references to every view of the profile form layout: the included app bar binding,
 * toggle buttons with their matching section containers, image cards, many text inputs with some
 * of their TextInputLayout wrappers, and two radio buttons. It also declares three bindable
 * variables, the form view model and two ArrayAdapters, each read through a getter that returns
 * the protected field the abstract setter is expected to assign. The constructor only stores the
 * arguments it gets, so the meaning of each field rests on the subclass passing the views in the
 * declared order. The inflate and bind overloads all go through the data binding library with the
 * same layout resource.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.co.cynotix.R;
import in.co.cynotix.ui.viewModel.FormProfileVM;

public abstract class ActivityFormProfileBinding extends ViewDataBinding {
  /**
   * Binding of the included app bar layout rather than a View; its views are reached through its
   * own fields.
   */
  @NonNull
  public final LayoutAppBarSecondaryBinding appBarSecondary;

  @NonNull
  public final MaterialButton btnChangeProfile;

  /**
   * These delete controls are typed as MaterialCardView, not as buttons, so click handling and
   * styling go on the card itself.
   */
  @NonNull
  public final MaterialCardView btnDeleteLuckyImage;

  @NonNull
  public final MaterialCardView btnDeleteProfilePicture;

  @NonNull
  public final MaterialCardView btnDeleteUserSignature;

  /**
   * The four toggle buttons match by name the four LinearLayout containers declared below. This
   * class keeps both ends but links neither, so any showing or hiding is done by the code that
   * uses these fields.
   */
  @NonNull
  public final MaterialButton btnToggleBankDetails;

  @NonNull
  public final MaterialButton btnToggleBusinessDetails;

  @NonNull
  public final MaterialButton btnToggleCustomFieldsDetails;

  @NonNull
  public final MaterialButton btnToggleUpiDetails;

  @NonNull
  public final LinearLayout containerBankDetails;

  @NonNull
  public final LinearLayout containerBusinessDetails;

  @NonNull
  public final LinearLayout containerCustomFieldsDetails;

  /**
   * Has the same field name as in the party category binding, but it belongs to this layout's
   * class and refers to a different view.
   */
  @NonNull
  public final NestedScrollView containerItemCategoryForm;

  /**
   * Cards that hold the lucky image and the signature image views listed further down; deleting or
   * hiding one is not tied to the other here.
   */
  @NonNull
  public final MaterialCardView containerLuckyImage;

  @NonNull
  public final MaterialCardView containerSignature;

  @NonNull
  public final LinearLayout containerUpiDetails;

  /**
   * An autocomplete view, so it can show suggestions from an adapter, unlike the plain
   * TextInputEditText fields.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView ddIndustry;

  @NonNull
  public final TextInputEditText etAccountHolderName;

  /**
   * The additional fields come in five numbered title/value pairs, each with its own
   * TextInputLayout below. A sixth pair would need a new field, a constructor parameter and an
   * assignment, in the same order the subclass passes them.
   */
  @NonNull
  public final TextInputEditText etAdditionalInputFieldTitle1;

  @NonNull
  public final TextInputEditText etAdditionalInputFieldTitle2;

  @NonNull
  public final TextInputEditText etAdditionalInputFieldTitle3;

  @NonNull
  public final TextInputEditText etAdditionalInputFieldTitle4;

  @NonNull
  public final TextInputEditText etAdditionalInputFieldTitle5;

  @NonNull
  public final TextInputEditText etAdditionalInputFieldValue1;

  @NonNull
  public final TextInputEditText etAdditionalInputFieldValue2;

  @NonNull
  public final TextInputEditText etAdditionalInputFieldValue3;

  @NonNull
  public final TextInputEditText etAdditionalInputFieldValue4;

  @NonNull
  public final TextInputEditText etAdditionalInputFieldValue5;

  @NonNull
  public final TextInputEditText etBankAccountNumber;

  /**
   * Kept as a separate view from etBankAccountNumber; nothing in this class copies text between
   * the two, and the same holds for etIFSCHidden and etIFSC.
   */
  @NonNull
  public final TextInputEditText etBankAccountNumberHidden;

  @NonNull
  public final TextInputEditText etBankName;

  /**
   * Despite its et prefix this is an autocomplete view like ddIndustry, so code that handles it as
   * a TextInputEditText would fail the type.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView etBillingState;

  @NonNull
  public final TextInputEditText etBusinessAddress;

  @NonNull
  public final TextInputEditText etBusinessName;

  @NonNull
  public final TextInputEditText etContactPersonEmail;

  @NonNull
  public final TextInputEditText etContactPersonName;

  @NonNull
  public final TextInputEditText etContactPersonPhone;

  @NonNull
  public final TextInputEditText etFssaiNumber;

  @NonNull
  public final TextInputEditText etGstNumber;

  @NonNull
  public final TextInputEditText etIFSC;

  @NonNull
  public final TextInputEditText etIFSCHidden;

  @NonNull
  public final TextInputEditText etLicenseNumber;

  /**
   * A plain TextInputEditText; no input limits are set by this class, so any length or digit rules
   * have to be applied where the field is read.
   */
  @NonNull
  public final TextInputEditText etPinCode;

  @NonNull
  public final TextInputEditText etUPI;

  @NonNull
  public final ExtendedFloatingActionButton fabSave;

  /**
   * Image views for the picture, lucky image and signature; this class only holds them and does
   * not load or clear images.
   */
  @NonNull
  public final AppCompatImageView ivLuckyImage;

  @NonNull
  public final AppCompatImageView ivUserPicture;

  @NonNull
  public final AppCompatImageView ivUserSignature;

  /**
   * Stored as two separate fields; nothing here makes them exclusive, so code that reads the
   * account type should check both.
   */
  @NonNull
  public final RadioButton rbCurrent;

  @NonNull
  public final RadioButton rbSaving;

  /**
   * Only some text inputs have a TextInputLayout field here; showing an error or hint on an input
   * without one needs the layout found some other way.
   */
  @NonNull
  public final TextInputLayout tilAccountHolderName;

  @NonNull
  public final TextInputLayout tilAdditionalInputFieldTitle1;

  @NonNull
  public final TextInputLayout tilAdditionalInputFieldTitle2;

  @NonNull
  public final TextInputLayout tilAdditionalInputFieldTitle3;

  @NonNull
  public final TextInputLayout tilAdditionalInputFieldTitle4;

  @NonNull
  public final TextInputLayout tilAdditionalInputFieldTitle5;

  @NonNull
  public final TextInputLayout tilAdditionalInputFieldValue1;

  @NonNull
  public final TextInputLayout tilAdditionalInputFieldValue2;

  @NonNull
  public final TextInputLayout tilAdditionalInputFieldValue3;

  @NonNull
  public final TextInputLayout tilAdditionalInputFieldValue4;

  @NonNull
  public final TextInputLayout tilAdditionalInputFieldValue5;

  @NonNull
  public final TextInputLayout tilBankName;

  @NonNull
  public final TextInputLayout tilBusinessAddress;

  @NonNull
  public final TextInputLayout tilBusinessName;

  @NonNull
  public final TextInputLayout tilContactPersonName;

  @NonNull
  public final TextInputLayout tilIndustry;

  /**
   * Read directly by getVm, so a subclass setter has to assign this field for the getter to return
   * it; it stays null until set.
   */
  @Bindable
  protected FormProfileVM mVm;

  /**
   * Declared as a raw ArrayAdapter, so the element type is not checked at compile time and reads
   * from it need casts.
   */
  @Bindable
  protected ArrayAdapter mAdapterState;

  /**
   * Raw like mAdapterState, and also null until its setter assigns it.
   */
  @Bindable
  protected ArrayAdapter mAdapterIndustry;

  /**
   * Every argument is stored as given. Many parameters share the types TextInputEditText and
   * TextInputLayout, so two swapped arguments in the subclass call still compile but wire the
   * wrong view to a field.
   */
  public ActivityFormProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutAppBarSecondaryBinding appBarSecondary,
      MaterialButton btnChangeProfile, MaterialCardView btnDeleteLuckyImage,
      MaterialCardView btnDeleteProfilePicture, MaterialCardView btnDeleteUserSignature,
      MaterialButton btnToggleBankDetails, MaterialButton btnToggleBusinessDetails,
      MaterialButton btnToggleCustomFieldsDetails, MaterialButton btnToggleUpiDetails,
      LinearLayout containerBankDetails, LinearLayout containerBusinessDetails,
      LinearLayout containerCustomFieldsDetails, NestedScrollView containerItemCategoryForm,
      MaterialCardView containerLuckyImage, MaterialCardView containerSignature,
      LinearLayout containerUpiDetails, AppCompatAutoCompleteTextView ddIndustry,
      TextInputEditText etAccountHolderName, TextInputEditText etAdditionalInputFieldTitle1,
      TextInputEditText etAdditionalInputFieldTitle2, TextInputEditText etAdditionalInputFieldTitle3,
      TextInputEditText etAdditionalInputFieldTitle4, TextInputEditText etAdditionalInputFieldTitle5,
      TextInputEditText etAdditionalInputFieldValue1, TextInputEditText etAdditionalInputFieldValue2,
      TextInputEditText etAdditionalInputFieldValue3, TextInputEditText etAdditionalInputFieldValue4,
      TextInputEditText etAdditionalInputFieldValue5, TextInputEditText etBankAccountNumber,
      TextInputEditText etBankAccountNumberHidden, TextInputEditText etBankName,
      AppCompatAutoCompleteTextView etBillingState, TextInputEditText etBusinessAddress,
      TextInputEditText etBusinessName, TextInputEditText etContactPersonEmail,
      TextInputEditText etContactPersonName, TextInputEditText etContactPersonPhone,
      TextInputEditText etFssaiNumber, TextInputEditText etGstNumber, TextInputEditText etIFSC,
      TextInputEditText etIFSCHidden, TextInputEditText etLicenseNumber, TextInputEditText etPinCode,
      TextInputEditText etUPI, ExtendedFloatingActionButton fabSave, AppCompatImageView ivLuckyImage,
      AppCompatImageView ivUserPicture, AppCompatImageView ivUserSignature, RadioButton rbCurrent,
      RadioButton rbSaving, TextInputLayout tilAccountHolderName,
      TextInputLayout tilAdditionalInputFieldTitle1, TextInputLayout tilAdditionalInputFieldTitle2,
      TextInputLayout tilAdditionalInputFieldTitle3, TextInputLayout tilAdditionalInputFieldTitle4,
      TextInputLayout tilAdditionalInputFieldTitle5, TextInputLayout tilAdditionalInputFieldValue1,
      TextInputLayout tilAdditionalInputFieldValue2, TextInputLayout tilAdditionalInputFieldValue3,
      TextInputLayout tilAdditionalInputFieldValue4, TextInputLayout tilAdditionalInputFieldValue5,
      TextInputLayout tilBankName, TextInputLayout tilBusinessAddress, TextInputLayout tilBusinessName,
      TextInputLayout tilContactPersonName, TextInputLayout tilIndustry) {
    // The local field count goes straight to the base class and sets how many observable slots the
    // subclass may track.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarSecondary = appBarSecondary;
    this.btnChangeProfile = btnChangeProfile;
    this.btnDeleteLuckyImage = btnDeleteLuckyImage;
    this.btnDeleteProfilePicture = btnDeleteProfilePicture;
    this.btnDeleteUserSignature = btnDeleteUserSignature;
    this.btnToggleBankDetails = btnToggleBankDetails;
    this.btnToggleBusinessDetails = btnToggleBusinessDetails;
    this.btnToggleCustomFieldsDetails = btnToggleCustomFieldsDetails;
    this.btnToggleUpiDetails = btnToggleUpiDetails;
    this.containerBankDetails = containerBankDetails;
    this.containerBusinessDetails = containerBusinessDetails;
    this.containerCustomFieldsDetails = containerCustomFieldsDetails;
    this.containerItemCategoryForm = containerItemCategoryForm;
    this.containerLuckyImage = containerLuckyImage;
    this.containerSignature = containerSignature;
    this.containerUpiDetails = containerUpiDetails;
    this.ddIndustry = ddIndustry;
    this.etAccountHolderName = etAccountHolderName;
    this.etAdditionalInputFieldTitle1 = etAdditionalInputFieldTitle1;
    this.etAdditionalInputFieldTitle2 = etAdditionalInputFieldTitle2;
    this.etAdditionalInputFieldTitle3 = etAdditionalInputFieldTitle3;
    this.etAdditionalInputFieldTitle4 = etAdditionalInputFieldTitle4;
    this.etAdditionalInputFieldTitle5 = etAdditionalInputFieldTitle5;
    this.etAdditionalInputFieldValue1 = etAdditionalInputFieldValue1;
    this.etAdditionalInputFieldValue2 = etAdditionalInputFieldValue2;
    this.etAdditionalInputFieldValue3 = etAdditionalInputFieldValue3;
    this.etAdditionalInputFieldValue4 = etAdditionalInputFieldValue4;
    this.etAdditionalInputFieldValue5 = etAdditionalInputFieldValue5;
    this.etBankAccountNumber = etBankAccountNumber;
    this.etBankAccountNumberHidden = etBankAccountNumberHidden;
    this.etBankName = etBankName;
    this.etBillingState = etBillingState;
    this.etBusinessAddress = etBusinessAddress;
    this.etBusinessName = etBusinessName;
    this.etContactPersonEmail = etContactPersonEmail;
    this.etContactPersonName = etContactPersonName;
    this.etContactPersonPhone = etContactPersonPhone;
    this.etFssaiNumber = etFssaiNumber;
    this.etGstNumber = etGstNumber;
    this.etIFSC = etIFSC;
    this.etIFSCHidden = etIFSCHidden;
    this.etLicenseNumber = etLicenseNumber;
    this.etPinCode = etPinCode;
    this.etUPI = etUPI;
    this.fabSave = fabSave;
    this.ivLuckyImage = ivLuckyImage;
    this.ivUserPicture = ivUserPicture;
    this.ivUserSignature = ivUserSignature;
    this.rbCurrent = rbCurrent;
    this.rbSaving = rbSaving;
    this.tilAccountHolderName = tilAccountHolderName;
    this.tilAdditionalInputFieldTitle1 = tilAdditionalInputFieldTitle1;
    this.tilAdditionalInputFieldTitle2 = tilAdditionalInputFieldTitle2;
    this.tilAdditionalInputFieldTitle3 = tilAdditionalInputFieldTitle3;
    this.tilAdditionalInputFieldTitle4 = tilAdditionalInputFieldTitle4;
    this.tilAdditionalInputFieldTitle5 = tilAdditionalInputFieldTitle5;
    this.tilAdditionalInputFieldValue1 = tilAdditionalInputFieldValue1;
    this.tilAdditionalInputFieldValue2 = tilAdditionalInputFieldValue2;
    this.tilAdditionalInputFieldValue3 = tilAdditionalInputFieldValue3;
    this.tilAdditionalInputFieldValue4 = tilAdditionalInputFieldValue4;
    this.tilAdditionalInputFieldValue5 = tilAdditionalInputFieldValue5;
    this.tilBankName = tilBankName;
    this.tilBusinessAddress = tilBusinessAddress;
    this.tilBusinessName = tilBusinessName;
    this.tilContactPersonName = tilContactPersonName;
    this.tilIndustry = tilIndustry;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityFormProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no container layout parameters and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityFormProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFormProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id chooses which layout is inflated; the type argument fixes the
    // returned binding type.
    return ViewDataBinding.<ActivityFormProfileBinding>inflateInternal(inflater, R.layout.activity_form_profile, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFormProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityFormProfileBinding>inflateInternal(inflater, R.layout.activity_form_profile, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout, using the default binding component.
   */
  public static ActivityFormProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFormProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is a general ViewDataBinding, cast here to this layout's binding type.
    return (ActivityFormProfileBinding)bind(component, view, R.layout.activity_form_profile);
  }

  /**
   * Abstract so the concrete binding can also mark state dirty and schedule a rebind; it must
   * assign mVm for getVm to see the value.
   */
  public abstract void setVm(@Nullable FormProfileVM vm);

  @Nullable
  public FormProfileVM getVm() {
    return mVm;
  }

  /**
   * Must assign mAdapterState for getAdapterState to return it; a null argument is allowed by the
   * annotation.
   */
  public abstract void setAdapterState(@Nullable ArrayAdapter adapterState);

  @Nullable
  public ArrayAdapter getAdapterState() {
    return mAdapterState;
  }

  /**
   * Must assign mAdapterIndustry for getAdapterIndustry to return it; like the other setters it
   * accepts null.
   */
  public abstract void setAdapterIndustry(@Nullable ArrayAdapter adapterIndustry);

  @Nullable
  public ArrayAdapter getAdapterIndustry() {
    return mAdapterIndustry;
  }
}
