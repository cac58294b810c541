/*
 * Declares the typed view-binding base for the activity_offline_ledger layout, with no view
 * fields, only static factories. The inflate overloads that take no component fill in
 * DataBindingUtil's default component and reach ViewDataBinding.inflateInternal with this layout
 * id. The bind overloads wrap a view that has already been inflated.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.co.cynotix.R;

/**
 * Data binding base for the screen shown while the offline ledger is maintained; it names no views.
 */
public abstract class ActivityOfflineLedgerBinding extends ViewDataBinding {
  public ActivityOfflineLedgerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount is passed straight to ViewDataBinding; the subclass gives 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityOfflineLedgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOfflineLedgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater: with attachToRoot false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityOfflineLedgerBinding>inflateInternal(inflater, R.layout.activity_offline_ledger, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOfflineLedgerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOfflineLedgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated tree detached.
    return ViewDataBinding.<ActivityOfflineLedgerBinding>inflateInternal(inflater, R.layout.activity_offline_ledger, null, false, component);
  }

  public static ActivityOfflineLedgerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOfflineLedgerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_offline_ledger layout.
    return (ActivityOfflineLedgerBinding)bind(component, view, R.layout.activity_offline_ledger);
  }
}
