/*
 * Gives typed access to the views of the fragment_x_report_date_picker layout: a time-filter
 * dropdown, a container holding start and end date dropdowns, and cancel and open-report buttons.
 * Callers get an instance through the static inflate or bind methods. The short variants pass
 * DataBindingUtil's default component on to the deprecated overloads. Those overloads call
 * ViewDataBinding, either to inflate the layout or to attach to an existing view. The view fields
 * are final and set once in the constructor, so they keep referring to the views that existed when
 * the binding was created.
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

import com.google.android.material.button.MaterialButton;

import in.co.cynotix.R;

public abstract class FragmentXReportDatePickerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnOpenReport;

  @NonNull
  public final LinearLayout containerCustomDateFilter;

  @NonNull
  public final AppCompatAutoCompleteTextView ddEndDate;

  @NonNull
  public final AppCompatAutoCompleteTextView ddStartDate;

  @NonNull
  public final AppCompatAutoCompleteTextView ddTimeFilter;

  /**
   * Takes the views already resolved, in a fixed order; _localFieldCount tells the ViewDataBinding
   * base how many observable fields it tracks.
   */
  public FragmentXReportDatePickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCancel, MaterialButton btnOpenReport,
      LinearLayout containerCustomDateFilter, AppCompatAutoCompleteTextView ddEndDate,
      AppCompatAutoCompleteTextView ddStartDate, AppCompatAutoCompleteTextView ddTimeFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOpenReport = btnOpenReport;
    this.containerCustomDateFilter = containerCustomDateFilter;
    this.ddEndDate = ddEndDate;
    this.ddStartDate = ddStartDate;
    this.ddTimeFilter = ddTimeFilter;
  }

  @NonNull
  public static FragmentXReportDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentXReportDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view hierarchy that already exists instead of inflating a new one, using the
   * default component as inflate does.
   */
  public static FragmentXReportDatePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentXReportDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentXReportDatePickerBinding>inflateInternal(inflater, R.layout.fragment_x_report_date_picker, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentXReportDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attaching leave the result detached, so the caller must add getRoot()
    // to a container itself.
    return ViewDataBinding.<FragmentXReportDatePickerBinding>inflateInternal(inflater, R.layout.fragment_x_report_date_picker, null, false, component);
  }

  @Deprecated
  public static FragmentXReportDatePickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on this layout id resolving to this layout's binding class.
    return (FragmentXReportDatePickerBinding)bind(component, view, R.layout.fragment_x_report_date_picker);
  }
}
