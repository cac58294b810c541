/*
 * Holds typed references to the views of the activity_x_view_receipt layout and offers static
 * factories that either inflate that layout or bind a view hierarchy that is already inflated. The
 * abstract class keeps one final field per view with an id, plus the binding of the included app
 * bar, and a subclass supplies all of them through the constructor. Each factory without a
 * component argument passes DataBindingUtil's default component to its deprecated overload. That
 * overload calls the ViewDataBinding helper and casts the result to this type.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.co.cynotix.R;

public abstract class ActivityXViewReceiptBinding extends ViewDataBinding {
  /**
   * This field is a nested binding for the included secondary app bar layout rather than a view,
   * so the app bar's own views are reached through its fields.
   */
  @NonNull
  public final XLayoutAppBarSecondaryBinding appBarSecondary;

  @NonNull
  public final TextView btnActionOne;

  @NonNull
  public final TextView btnActionTwo;

  @NonNull
  public final TextView btnPDF;

  @NonNull
  public final TextView btnPrint;

  @NonNull
  public final LinearLayout containerBottom;

  @NonNull
  public final LinearLayout containerConnectPrinter;

  @NonNull
  public final LinearLayout containerModeOfPayment;

  @NonNull
  public final LinearLayout containerPrintRoot;

  @NonNull
  public final ImageView ivBusinessLogo;

  @NonNull
  public final TextView tvBluetoothEnabled;

  @NonNull
  public final TextView tvBusinessAddress;

  @NonNull
  public final TextView tvBusinessName;

  @NonNull
  public final TextView tvBusinessPhone;

  @NonNull
  public final TextView tvDeliveryAddress;

  @NonNull
  public final TextView tvDeliveryAddressSecondary;

  @NonNull
  public final TextView tvDomainName;

  @NonNull
  public final TextView tvExtraFieldValue;

  @NonNull
  public final TextView tvGstNumber;

  @NonNull
  public final TextView tvLocationEnabled;

  @NonNull
  public final TextView tvModeOfPayment;

  @NonNull
  public final TextView tvPermissionsAllowed;

  @NonNull
  public final TextView tvPoweredByEzo;

  @NonNull
  public final TextView tvPrinterStatus;

  @NonNull
  public final TextView tvReceiptAddress;

  @NonNull
  public final TextView tvReceiptDate;

  @NonNull
  public final TextView tvReceiptNo;

  @NonNull
  public final TextView tvReceivedAddressSecondary;

  @NonNull
  public final TextView tvReceivedFrom;

  @NonNull
  public final TextView tvReceivedFromSecondary;

  @NonNull
  public final TextView tvTermsAndConditions;

  @NonNull
  public final TextView tvTokenNo;

  @NonNull
  public final TextView tvTotal;

  /**
   * The view arguments are taken in the order of the field names, not in layout order, so a
   * subclass must pass them in exactly this sequence. _localFieldCount goes to ViewDataBinding as
   * the number of observable local fields it tracks for this binding.
   */
  public ActivityXViewReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XLayoutAppBarSecondaryBinding appBarSecondary, TextView btnActionOne, TextView btnActionTwo,
      TextView btnPDF, TextView btnPrint, LinearLayout containerBottom,
      LinearLayout containerConnectPrinter, LinearLayout containerModeOfPayment,
      LinearLayout containerPrintRoot, ImageView ivBusinessLogo, TextView tvBluetoothEnabled,
      TextView tvBusinessAddress, TextView tvBusinessName, TextView tvBusinessPhone,
      TextView tvDeliveryAddress, TextView tvDeliveryAddressSecondary, TextView tvDomainName,
      TextView tvExtraFieldValue, TextView tvGstNumber, TextView tvLocationEnabled,
      TextView tvModeOfPayment, TextView tvPermissionsAllowed, TextView tvPoweredByEzo,
      TextView tvPrinterStatus, TextView tvReceiptAddress, TextView tvReceiptDate,
      TextView tvReceiptNo, TextView tvReceivedAddressSecondary, TextView tvReceivedFrom,
      TextView tvReceivedFromSecondary, TextView tvTermsAndConditions, TextView tvTokenNo,
      TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarSecondary = appBarSecondary;
    this.btnActionOne = btnActionOne;
    this.btnActionTwo = btnActionTwo;
    this.btnPDF = btnPDF;
    this.btnPrint = btnPrint;
    this.containerBottom = containerBottom;
    this.containerConnectPrinter = containerConnectPrinter;
    this.containerModeOfPayment = containerModeOfPayment;
    this.containerPrintRoot = containerPrintRoot;
    this.ivBusinessLogo = ivBusinessLogo;
    this.tvBluetoothEnabled = tvBluetoothEnabled;
    this.tvBusinessAddress = tvBusinessAddress;
    this.tvBusinessName = tvBusinessName;
    this.tvBusinessPhone = tvBusinessPhone;
    this.tvDeliveryAddress = tvDeliveryAddress;
    this.tvDeliveryAddressSecondary = tvDeliveryAddressSecondary;
    this.tvDomainName = tvDomainName;
    this.tvExtraFieldValue = tvExtraFieldValue;
    this.tvGstNumber = tvGstNumber;
    this.tvLocationEnabled = tvLocationEnabled;
    this.tvModeOfPayment = tvModeOfPayment;
    this.tvPermissionsAllowed = tvPermissionsAllowed;
    this.tvPoweredByEzo = tvPoweredByEzo;
    this.tvPrinterStatus = tvPrinterStatus;
    this.tvReceiptAddress = tvReceiptAddress;
    this.tvReceiptDate = tvReceiptDate;
    this.tvReceiptNo = tvReceiptNo;
    this.tvReceivedAddressSecondary = tvReceivedAddressSecondary;
    this.tvReceivedFrom = tvReceivedFrom;
    this.tvReceivedFromSecondary = tvReceivedFromSecondary;
    this.tvTermsAndConditions = tvTermsAndConditions;
    this.tvTokenNo = tvTokenNo;
    this.tvTotal = tvTotal;
  }

  public static ActivityXViewReceiptBinding bind(@NonNull View view) {
    // The default component is whatever was set through DataBindingUtil, and it may be null when
    // none was installed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXViewReceiptBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base helper binds by this layout id and the result is cast to this type, so the view
    // must be the root of activity_x_view_receipt.
    return (ActivityXViewReceiptBinding)bind(component, view, R.layout.activity_x_view_receipt);
  }

  @NonNull
  public static ActivityXViewReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root, the layout params of the inflated root view come from that container.
    // attachToRoot decides whether the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXViewReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or at the parentless overload below, each with the same
    // layout id.
    return (ActivityXViewReceiptBinding)inflateInternal(inflater, R.layout.activity_x_view_receipt, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXViewReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the inflated root gets no layout params from a container and
    // is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXViewReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false is the parentless case; the caller must add the returned root view to
    // a container itself.
    return (ActivityXViewReceiptBinding)inflateInternal(inflater, R.layout.activity_x_view_receipt, null, false, component);
  }
}
