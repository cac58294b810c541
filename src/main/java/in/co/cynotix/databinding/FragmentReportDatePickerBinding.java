/*
 * Holds the report date-picker views: a time-filter drop-down, a custom-range container with start
 * and end drop-downs, and cancel and open-report buttons. It also provides the static inflate and
 * bind entry points for the fragment_report_date_picker layout. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that
 * take one. Those overloads reach ViewDataBinding.inflateInternal, or the base bind call, for this
 * layout.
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

public abstract class FragmentReportDatePickerBinding extends ViewDataBinding {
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
   * The views are expected in this parameter order, with buttons first and then the container and
   * drop-downs, each group alphabetical. _localFieldCount sets how many observable fields the base
   * class tracks.
   */
  public FragmentReportDatePickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCancel, MaterialButton btnOpenReport,
      LinearLayout containerCustomDateFilter, AppCompatAutoCompleteTextView ddEndDate,
      AppCompatAutoCompleteTextView ddStartDate, AppCompatAutoCompleteTextView ddTimeFilter) {
    // Runs the base setup before the fields are assigned, as a Java constructor requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOpenReport = btnOpenReport;
    this.containerCustomDateFilter = containerCustomDateFilter;
    this.ddEndDate = ddEndDate;
    this.ddStartDate = ddStartDate;
    this.ddTimeFilter = ddTimeFilter;
  }

  @NonNull
  public static FragmentReportDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the returned root is detached, and the caller must attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReportDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id fixes which XML is inflated. A null parent and false attach leave layout
    // params unset.
    return ViewDataBinding.<FragmentReportDatePickerBinding>inflateInternal(inflater, R.layout.fragment_report_date_picker, null, false, component);
  }

  @NonNull
  public static FragmentReportDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the caller's parent and attach flag unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReportDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root becomes a child of root.
    return ViewDataBinding.<FragmentReportDatePickerBinding>inflateInternal(inflater, R.layout.fragment_report_date_picker, root, attachToRoot, component);
  }

  public static FragmentReportDatePickerBinding bind(@NonNull View view) {
    // For a view tree inflated elsewhere, the binding is built around it with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportDatePickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only if view was inflated from fragment_report_date_picker.
    return (FragmentReportDatePickerBinding)bind(component, view, R.layout.fragment_report_date_picker);
  }
}
