/*
 * Gives typed access to the views of the activity_on_boarding_staff layout: a back image, four
 * MaterialButtons, two LinearLayout containers, two TextInputLayouts, two TextInputEditTexts and
 * an auto-complete text field. It also declares two bindable variables, a raw ArrayAdapter and an
 * OnBoardingStaffVM, whose setters a subclass supplies. The static inflate and bind factories each
 * end in a ViewDataBinding call with R.layout.activity_on_boarding_staff, and the shorter
 * overloads add DataBindingUtil's default component.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.co.cynotix.R;
import in.co.cynotix.ui.viewModel.OnBoardingStaffVM;

/**
 * ActivityOnBoardingStaffBindingImpl provides the setters and the two-way text binding to the view
 * model.
 */
public abstract class ActivityOnBoardingStaffBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final MaterialButton btnNo;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final MaterialButton btnSkip;

  @NonNull
  public final MaterialButton btnYes;

  @NonNull
  public final LinearLayout containerStaffForm;

  @NonNull
  public final TextInputLayout containerStaffName;

  @NonNull
  public final LinearLayout containerStaffQuestion;

  @NonNull
  public final AppCompatAutoCompleteTextView etAccessType;

  @NonNull
  public final TextInputEditText etStaffName;

  @NonNull
  public final TextInputEditText etStaffPhone;

  @NonNull
  public final TextInputLayout tilStaffPhone;

  /**
   * Raw ArrayAdapter, so any item type is accepted; the subclass hands it to etAccessType.
   */
  @Bindable
  protected ArrayAdapter mAdapterAccess;

  /**
   * The view model whose staffName and staffUserId LiveData feed the name and phone fields.
   */
  @Bindable
  protected OnBoardingStaffVM mVm;

  /**
   * The final view fields keep pointing at the hierarchy this binding was built for.
   * ActivityOnBoardingStaffBindingImpl passes 2 for _localFieldCount, one slot for each LiveData
   * it observes.
   */
  public ActivityOnBoardingStaffBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btnBack, MaterialButton btnNo, MaterialButton btnSave,
      MaterialButton btnSkip, MaterialButton btnYes, LinearLayout containerStaffForm,
      TextInputLayout containerStaffName, LinearLayout containerStaffQuestion,
      AppCompatAutoCompleteTextView etAccessType, TextInputEditText etStaffName,
      TextInputEditText etStaffPhone, TextInputLayout tilStaffPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnNo = btnNo;
    this.btnSave = btnSave;
    this.btnSkip = btnSkip;
    this.btnYes = btnYes;
    this.containerStaffForm = containerStaffForm;
    this.containerStaffName = containerStaffName;
    this.containerStaffQuestion = containerStaffQuestion;
    this.etAccessType = etAccessType;
    this.etStaffName = etStaffName;
    this.etStaffPhone = etStaffPhone;
    this.tilStaffPhone = tilStaffPhone;
  }

  /**
   * The implementation stores the adapter and marks it dirty, so etAccessType receives it on the
   * next binding pass.
   */
  public abstract void setAdapterAccess(@Nullable ArrayAdapter adapterAccess);

  /**
   * Returns the last adapter passed in, even if no binding pass has applied it yet.
   */
  @Nullable
  public ArrayAdapter getAdapterAccess() {
    return mAdapterAccess;
  }

  /**
   * A new view model makes the next pass move its LiveData observers to the new instance's fields
   * and refill both text inputs.
   */
  public abstract void setVm(@Nullable OnBoardingStaffVM vm);

  /**
   * Null until setVm is called.
   */
  @Nullable
  public OnBoardingStaffVM getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true the new hierarchy is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityOnBoardingStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityOnBoardingStaffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view already inflated from activity_on_boarding_staff.
   */
  public static ActivityOnBoardingStaffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is handed on to the binding and is used where binding adapters need an instance.
   */
  @Deprecated
  @NonNull
  public static ActivityOnBoardingStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOnBoardingStaffBinding>inflateInternal(inflater, R.layout.activity_on_boarding_staff, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityOnBoardingStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOnBoardingStaffBinding>inflateInternal(inflater, R.layout.activity_on_boarding_staff, null, false, component);
  }

  /**
   * The cast is needed because the base bind returns a plain ViewDataBinding.
   */
  @Deprecated
  public static ActivityOnBoardingStaffBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOnBoardingStaffBinding)bind(component, view, R.layout.activity_on_boarding_staff);
  }
}
