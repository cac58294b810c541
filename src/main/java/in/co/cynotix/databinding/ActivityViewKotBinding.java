/*
 * Declares the typed view fields for the activity_view_kot screen and the static ways to get an
 * instance. Each inflate overload ends in ViewDataBinding.inflateInternal with this layout's
 * resource id, and bind wraps an already inflated tree of the same layout. The subclass fills the
 * fields through the constructor. Overloads without a component argument use DataBindingUtil's
 * default component.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.co.cynotix.R;

/**
 * The subclass supplies every field through the constructor; all of them are final and marked
 * non-null.
 */
public abstract class ActivityViewKotBinding extends ViewDataBinding {
  @NonNull
  public final LayoutAppBarSecondaryBinding appBarSecondary;

  @NonNull
  public final TextView btnActionOne;

  @NonNull
  public final TextView btnActionTwo;

  @NonNull
  public final TextView btnPrint;

  @NonNull
  public final LinearLayout containerBottom;

  @NonNull
  public final LinearLayout containerItems;

  @NonNull
  public final LinearLayout containerPrintRoot;

  @NonNull
  public final TextView tvBillNo;

  @NonNull
  public final TextView tvKotNo;

  @NonNull
  public final TextView tvKotTime;

  @NonNull
  public final TextView tvTable;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the views are stored
   * as given, with no null checks.
   */
  public ActivityViewKotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAppBarSecondaryBinding appBarSecondary, TextView btnActionOne, TextView btnActionTwo,
      TextView btnPrint, LinearLayout containerBottom, LinearLayout containerItems,
      LinearLayout containerPrintRoot, TextView tvBillNo, TextView tvKotNo, TextView tvKotTime,
      TextView tvTable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarSecondary = appBarSecondary;
    this.btnActionOne = btnActionOne;
    this.btnActionTwo = btnActionTwo;
    this.btnPrint = btnPrint;
    this.containerBottom = containerBottom;
    this.containerItems = containerItems;
    this.containerPrintRoot = containerPrintRoot;
    this.tvBillNo = tvBillNo;
    this.tvKotNo = tvKotNo;
    this.tvKotTime = tvKotTime;
    this.tvTable = tvTable;
  }

  @NonNull
  public static ActivityViewKotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, the same as passing null and false to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityViewKotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewKotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_view_kot and returns the binding created for that
    // tree, typed by the generic argument.
    return ViewDataBinding.<ActivityViewKotBinding>inflateInternal(inflater, R.layout.activity_view_kot, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityViewKotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityViewKotBinding>inflateInternal(inflater, R.layout.activity_view_kot, null, false, component);
  }

  public static ActivityViewKotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewKotBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that is already inflated; the cast assumes the view came from
    // R.layout.activity_view_kot.
    return (ActivityViewKotBinding)bind(component, view, R.layout.activity_view_kot);
  }
}
