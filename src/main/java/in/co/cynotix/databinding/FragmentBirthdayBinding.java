/*
 * Gives typed access to the fragment_birthday layout through two AppCompatAutoCompleteTextView
 * fields and two MaterialButton fields, which a subclass sets once through the constructor. The
 * static factories either bind an inflated root view or inflate the layout. Overloads without a
 * component argument add DataBindingUtil's default component and pass into the deprecated
 * overloads, which call the ViewDataBinding helpers and cast their result to this type.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import in.co.cynotix.R;

public abstract class FragmentBirthdayBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatAutoCompleteTextView birthDate;

  @NonNull
  public final AppCompatAutoCompleteTextView birthMonth;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnOk;

  /**
   * The arguments follow the field names in order, birthDate before birthMonth and btnCancel
   * before btnOk. _localFieldCount tells the base class how many observable fields to track.
   */
  public FragmentBirthdayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatAutoCompleteTextView birthDate, AppCompatAutoCompleteTextView birthMonth,
      MaterialButton btnCancel, MaterialButton btnOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthDate = birthDate;
    this.birthMonth = birthMonth;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
  }

  public static FragmentBirthdayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBirthdayBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view has to be the root of fragment_birthday.
    return (FragmentBirthdayBinding)bind(component, view, R.layout.fragment_birthday);
  }

  @NonNull
  public static FragmentBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root, the inflated view takes its layout params from root, and attachToRoot
    // decides whether it is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentBirthdayBinding)inflateInternal(inflater, R.layout.fragment_birthday, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the returned root has no container layout params and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentBirthdayBinding)inflateInternal(inflater, R.layout.fragment_birthday, null, false, component);
  }
}
