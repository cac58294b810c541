/*
 * Gives typed references to each view with an id in the activity_view_receipt layout, plus the
 * binding of its included app bar, and offers static factories that inflate or attach that layout.
 * Every factory ends in a data binding library call keyed by R.layout.activity_view_receipt. That
 * call builds the concrete subclass, which finds the views and passes them to the constructor.
 * Callers only read the public final fields, which are set once during construction.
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

/**
 * Abstract because the concrete subclass locates the views and tracks pending bindings, while
 * callers hold this type.
 */
public abstract class ActivityViewReceiptBinding extends ViewDataBinding {
  @NonNull
  public final TextView additionalInputField1;

  @NonNull
  public final TextView additionalInputField2;

  @NonNull
  public final TextView additionalInputField3;

  @NonNull
  public final TextView additionalInputField4;

  @NonNull
  public final TextView additionalInputField5;

  /**
   * A nested binding for the included app bar layout rather than a View; the views inside that
   * include are reached through its own fields.
   */
  @NonNull
  public final LayoutAppBarSecondaryBinding appBarSecondary;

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
  public final LinearLayout containerModeOfPayment;

  @NonNull
  public final LinearLayout containerPaymentId;

  @NonNull
  public final LinearLayout containerPrintRoot;

  @NonNull
  public final ImageView ivBusinessLogo;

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
  public final TextView tvModeOfPayment;

  @NonNull
  public final TextView tvPaymentId;

  @NonNull
  public final TextView tvPoweredByEzo;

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

  @NonNull
  public final TextView tvTxnNo;

  /**
   * The views arrive in the same order as the field list. Most parameters share the type TextView,
   * so a caller that swaps two of them, such as the receipt date and tvReceiptNo, still compiles
   * and only shows wrong text. _localFieldCount tells the base class how many observable fields
   * the subclass tracks.
   */
  public ActivityViewReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView additionalInputField1, TextView additionalInputField2,
      TextView additionalInputField3, TextView additionalInputField4,
      TextView additionalInputField5, LayoutAppBarSecondaryBinding appBarSecondary,
      TextView btnActionOne, TextView btnActionTwo, TextView btnPDF, TextView btnPrint,
      LinearLayout containerBottom, LinearLayout containerModeOfPayment,
      LinearLayout containerPaymentId, LinearLayout containerPrintRoot, ImageView ivBusinessLogo,
      TextView tvBusinessAddress, TextView tvBusinessName, TextView tvBusinessPhone,
      TextView tvDeliveryAddress, TextView tvDeliveryAddressSecondary, TextView tvDomainName,
      TextView tvExtraFieldValue, TextView tvGstNumber, TextView tvModeOfPayment,
      TextView tvPaymentId, TextView tvPoweredByEzo, TextView tvReceiptAddress,
      TextView tvReceiptDate, TextView tvReceiptNo, TextView tvReceivedAddressSecondary,
      TextView tvReceivedFrom, TextView tvReceivedFromSecondary, TextView tvTermsAndConditions,
      TextView tvTokenNo, TextView tvTotal, TextView tvTxnNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalInputField1 = additionalInputField1;
    this.additionalInputField2 = additionalInputField2;
    this.additionalInputField3 = additionalInputField3;
    this.additionalInputField4 = additionalInputField4;
    this.additionalInputField5 = additionalInputField5;
    this.appBarSecondary = appBarSecondary;
    this.btnActionOne = btnActionOne;
    this.btnActionTwo = btnActionTwo;
    this.btnPDF = btnPDF;
    this.btnPrint = btnPrint;
    this.containerBottom = containerBottom;
    this.containerModeOfPayment = containerModeOfPayment;
    this.containerPaymentId = containerPaymentId;
    this.containerPrintRoot = containerPrintRoot;
    this.ivBusinessLogo = ivBusinessLogo;
    this.tvBusinessAddress = tvBusinessAddress;
    this.tvBusinessName = tvBusinessName;
    this.tvBusinessPhone = tvBusinessPhone;
    this.tvDeliveryAddress = tvDeliveryAddress;
    this.tvDeliveryAddressSecondary = tvDeliveryAddressSecondary;
    this.tvDomainName = tvDomainName;
    this.tvExtraFieldValue = tvExtraFieldValue;
    this.tvGstNumber = tvGstNumber;
    this.tvModeOfPayment = tvModeOfPayment;
    this.tvPaymentId = tvPaymentId;
    this.tvPoweredByEzo = tvPoweredByEzo;
    this.tvReceiptAddress = tvReceiptAddress;
    this.tvReceiptDate = tvReceiptDate;
    this.tvReceiptNo = tvReceiptNo;
    this.tvReceivedAddressSecondary = tvReceivedAddressSecondary;
    this.tvReceivedFrom = tvReceivedFrom;
    this.tvReceivedFromSecondary = tvReceivedFromSecondary;
    this.tvTermsAndConditions = tvTermsAndConditions;
    this.tvTokenNo = tvTokenNo;
    this.tvTotal = tvTotal;
    this.tvTxnNo = tvTxnNo;
  }

  /**
   * Uses the default component and no parent, so the returned root is not attached to any
   * ViewGroup.
   */
  @NonNull
  public static ActivityViewReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, retrieveComponent());
  }

  /**
   * Delegates with the default component; when root is null, LayoutInflater ignores attachToRoot.
   */
  @NonNull
  public static ActivityViewReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, retrieveComponent());
  }

  /**
   * ViewDataBinding.inflateInternal inflates the layout through DataBindingUtil and returns the
   * binding tied to the new root; component may be null.
   */
  @NonNull
  @Deprecated
  public static ActivityViewReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityViewReceiptBinding>inflateInternal(inflater, R.layout.activity_view_receipt, root, attachToRoot, component);
  }

  /**
   * The same as the four-argument form with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityViewReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityViewReceiptBinding>inflateInternal(inflater, R.layout.activity_view_receipt, null, false, component);
  }

  /**
   * view must be the root of an already inflated activity_view_receipt hierarchy, or the lookup by
   * layout id cannot produce this binding type.
   */
  public static ActivityViewReceiptBinding bind(@NonNull View view) {
    return bind(view, retrieveComponent());
  }

  /**
   * The cast holds because the library lookup keyed by R.layout.activity_view_receipt returns a
   * subclass of this type.
   */
  @Deprecated
  public static ActivityViewReceiptBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityViewReceiptBinding)bind(component, view, R.layout.activity_view_receipt);
  }

  /**
   * Returns the component registered with DataBindingUtil.setDefaultComponent, or null when none
   * was registered.
   */
  private static Object retrieveComponent() {
    return DataBindingUtil.getDefaultComponent();
  }
}
