/*
 * Gives typed access to the fragment_date_picker_view layout: a LinearLayout field and three
 * AppCompatAutoCompleteTextView fields, which a subclass sets through the constructor. The static
 * factories either bind an already inflated root view or inflate the layout. The public overloads
 * add DataBindingUtil's default component, possibly null, and pass into deprecated overloads.
 * Those overloads call the ViewDataBinding helpers with this layout id and cast the result to this
 * type.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.co.cynotix.R;

public abstract class FragmentDatePickerViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerFilter;

  @NonNull
  public final AppCompatAutoCompleteTextView ddFromDate;

  @NonNull
  public final AppCompatAutoCompleteTextView ddTimeFilter;

  @NonNull
  public final AppCompatAutoCompleteTextView ddToDate;

  /**
   * The view arguments follow the field names in order (containerFilter, ddFromDate, ddTimeFilter,
   * ddToDate), so a subclass must match that sequence. _localFieldCount goes unchanged to the base
   * class.
   */
  public FragmentDatePickerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout containerFilter,
      AppCompatAutoCompleteTextView ddFromDate, AppCompatAutoCompleteTextView ddTimeFilter,
      AppCompatAutoCompleteTextView ddToDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerFilter = containerFilter;
    this.ddFromDate = ddFromDate;
    this.ddTimeFilter = ddTimeFilter;
    this.ddToDate = ddToDate;
  }

  public static FragmentDatePickerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDatePickerViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires view to be the root of fragment_date_picker_view.
    return (FragmentDatePickerViewBinding)bind(component, view, R.layout.fragment_date_picker_view);
  }

  @NonNull
  public static FragmentDatePickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root, the inflated view gets root's layout params, and attachToRoot decides
    // whether it is also added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDatePickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentDatePickerViewBinding)inflateInternal(inflater, R.layout.fragment_date_picker_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDatePickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDatePickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the caller must attach the returned root view itself.
    return (FragmentDatePickerViewBinding)inflateInternal(inflater, R.layout.fragment_date_picker_view, null, false, component);
  }
}
