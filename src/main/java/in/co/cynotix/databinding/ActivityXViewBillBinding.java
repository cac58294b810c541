/*
 * Holds typed references to the views of the activity_x_view_bill layout, so an activity can reach
 * each one directly instead of looking it up by id. Instances come from the static inflate
 * methods, which inflate that layout resource through ViewDataBinding, or from bind, which wraps a
 * root view that is already inflated. The shorter overloads fill in DataBindingUtil's default
 * component and forward to the longer ones. Every reference is final and set once in the
 * constructor, so a concrete subclass must pass each view in the declared parameter order.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.co.cynotix.R;

public abstract class ActivityXViewBillBinding extends ViewDataBinding {
  /**
   * A binding object of its own rather than a View, so callers reach the widgets inside it through
   * its fields instead of treating it as a widget.
   */
  @NonNull
  public final XLayoutAppBarSecondaryBinding appBarSecondary;

  /**
   * Declared as TextView even though the name suggests a button, so any click behaviour comes from
   * listeners set on the view, not from a Button subclass.
   */
  @NonNull
  public final TextView btnActionOne;

  @NonNull
  public final TextView btnActionTwo;

  /**
   * Typed as AppCompatImageView, unlike ivBusinessLogo and ivUPI, which are plain ImageView; code
   * that stores or casts these views must match the declared type.
   */
  @NonNull
  public final AppCompatImageView btnBusinessAddressEdit;

  @NonNull
  public final AppCompatImageView btnBusinessNameEdit;

  @NonNull
  public final TextView btnNewBill;

  @NonNull
  public final TextView btnPDF;

  @NonNull
  public final TextView btnPrint;

  /**
   * Each container is a LinearLayout kept apart from the value TextViews, so changing its
   * visibility hides or shows all of its children together.
   */
  @NonNull
  public final LinearLayout containerAdditionalDiscount;

  @NonNull
  public final LinearLayout containerBalance;

  @NonNull
  public final LinearLayout containerBottom;

  @NonNull
  public final LinearLayout containerBusinessAddress;

  @NonNull
  public final LinearLayout containerBusinessName;

  @NonNull
  public final LinearLayout containerCGST;

  @NonNull
  public final LinearLayout containerConnectPrinter;

  @NonNull
  public final LinearLayout containerDelivery;

  @NonNull
  public final LinearLayout containerDiscount;

  @NonNull
  public final LinearLayout containerIGST;

  @NonNull
  public final LinearLayout containerModeOfPayment;

  @NonNull
  public final LinearLayout containerPrintRoot;

  @NonNull
  public final LinearLayout containerReceived;

  @NonNull
  public final LinearLayout containerSGST;

  @NonNull
  public final LinearLayout containerSubTotal;

  /**
   * The only TableLayout here, so it lays its children out as rows with aligned columns, unlike
   * the LinearLayout containers above.
   */
  @NonNull
  public final TableLayout containerTable;

  @NonNull
  public final ImageView ivBusinessLogo;

  @NonNull
  public final ImageView ivUPI;

  @NonNull
  public final TextView tvAdditionalDiscount;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBillAddress;

  @NonNull
  public final TextView tvBillAddressSecondary;

  @NonNull
  public final TextView tvBillDate;

  @NonNull
  public final TextView tvBillNo;

  @NonNull
  public final TextView tvBillTo;

  @NonNull
  public final TextView tvBillToSecondary;

  @NonNull
  public final TextView tvBluetoothEnabled;

  @NonNull
  public final TextView tvBusinessAddress;

  @NonNull
  public final TextView tvBusinessName;

  @NonNull
  public final TextView tvBusinessPhone;

  @NonNull
  public final TextView tvCGST;

  @NonNull
  public final TextView tvDelivery;

  @NonNull
  public final TextView tvDeliveryAddress;

  @NonNull
  public final TextView tvDeliveryAddressSecondary;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountFooter;

  /**
   * Header and footer discount views are separate TextViews, so updating one leaves the other
   * unchanged.
   */
  @NonNull
  public final TextView tvDiscountHeader;

  @NonNull
  public final TextView tvDomainName;

  @NonNull
  public final TextView tvDueDate;

  @NonNull
  public final TextView tvEwayDate;

  @NonNull
  public final TextView tvEwayNumber;

  @NonNull
  public final TextView tvExtraFieldValue;

  @NonNull
  public final TextView tvGstNumber;

  /**
   * The tvHeader fields are views distinct from their value counterparts, for example tvHeaderCGST
   * and tvCGST, so a label and its value can be styled or hidden independently.
   */
  @NonNull
  public final TextView tvHeaderAdditionalDiscount;

  @NonNull
  public final TextView tvHeaderBalance;

  @NonNull
  public final TextView tvHeaderCGST;

  @NonNull
  public final TextView tvHeaderDelivery;

  @NonNull
  public final TextView tvHeaderDiscount;

  @NonNull
  public final TextView tvHeaderIGST;

  @NonNull
  public final TextView tvHeaderItemName;

  @NonNull
  public final TextView tvHeaderItemQuantity;

  @NonNull
  public final TextView tvHeaderItemRate;

  @NonNull
  public final TextView tvHeaderItemTotal;

  @NonNull
  public final TextView tvHeaderModeOfPayment;

  @NonNull
  public final TextView tvHeaderReceived;

  @NonNull
  public final TextView tvHeaderSGST;

  @NonNull
  public final TextView tvHeaderSubTotal;

  @NonNull
  public final TextView tvIGST;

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
  public final TextView tvPurchaseOrderNo;

  @NonNull
  public final TextView tvReceived;

  @NonNull
  public final TextView tvSGST;

  @NonNull
  public final TextView tvSubTotal;

  @NonNull
  public final TextView tvTermsAndConditions;

  @NonNull
  public final TextView tvTokenNo;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalItems;

  @NonNull
  public final TextView tvTotalQuantity;

  @NonNull
  public final TextView tvTotalSavings;

  /**
   * Takes every view reference in alphabetical field order after the three values ViewDataBinding
   * needs. Many parameters share the TextView or LinearLayout type, so swapping two arguments in
   * the subclass call still compiles but wires the wrong view to a field.
   */
  public ActivityXViewBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XLayoutAppBarSecondaryBinding appBarSecondary, TextView btnActionOne, TextView btnActionTwo,
      AppCompatImageView btnBusinessAddressEdit, AppCompatImageView btnBusinessNameEdit,
      TextView btnNewBill, TextView btnPDF, TextView btnPrint,
      LinearLayout containerAdditionalDiscount, LinearLayout containerBalance,
      LinearLayout containerBottom, LinearLayout containerBusinessAddress,
      LinearLayout containerBusinessName, LinearLayout containerCGST,
      LinearLayout containerConnectPrinter, LinearLayout containerDelivery,
      LinearLayout containerDiscount, LinearLayout containerIGST,
      LinearLayout containerModeOfPayment, LinearLayout containerPrintRoot,
      LinearLayout containerReceived, LinearLayout containerSGST, LinearLayout containerSubTotal,
      TableLayout containerTable, ImageView ivBusinessLogo, ImageView ivUPI,
      TextView tvAdditionalDiscount, TextView tvBalance, TextView tvBillAddress,
      TextView tvBillAddressSecondary, TextView tvBillDate, TextView tvBillNo, TextView tvBillTo,
      TextView tvBillToSecondary, TextView tvBluetoothEnabled, TextView tvBusinessAddress,
      TextView tvBusinessName, TextView tvBusinessPhone, TextView tvCGST, TextView tvDelivery,
      TextView tvDeliveryAddress, TextView tvDeliveryAddressSecondary, TextView tvDiscount,
      TextView tvDiscountFooter, TextView tvDiscountHeader, TextView tvDomainName,
      TextView tvDueDate, TextView tvEwayDate, TextView tvEwayNumber, TextView tvExtraFieldValue,
      TextView tvGstNumber, TextView tvHeaderAdditionalDiscount, TextView tvHeaderBalance,
      TextView tvHeaderCGST, TextView tvHeaderDelivery, TextView tvHeaderDiscount,
      TextView tvHeaderIGST, TextView tvHeaderItemName, TextView tvHeaderItemQuantity,
      TextView tvHeaderItemRate, TextView tvHeaderItemTotal, TextView tvHeaderModeOfPayment,
      TextView tvHeaderReceived, TextView tvHeaderSGST, TextView tvHeaderSubTotal, TextView tvIGST,
      TextView tvLocationEnabled, TextView tvModeOfPayment, TextView tvPermissionsAllowed,
      TextView tvPoweredByEzo, TextView tvPrinterStatus, TextView tvPurchaseOrderNo,
      TextView tvReceived, TextView tvSGST, TextView tvSubTotal, TextView tvTermsAndConditions,
      TextView tvTokenNo, TextView tvTotal, TextView tvTotalItems, TextView tvTotalQuantity,
      TextView tvTotalSavings) {
    // Must run first, as Java requires for a super call. Passes the component, the root view and
    // the local field count, which sets how many observable fields ViewDataBinding tracks for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    // Each parameter lands in the field of the same name. These final fields cannot be reassigned
    // later, so a binding always points at the views it was built with.
    this.appBarSecondary = appBarSecondary;
    this.btnActionOne = btnActionOne;
    this.btnActionTwo = btnActionTwo;
    this.btnBusinessAddressEdit = btnBusinessAddressEdit;
    this.btnBusinessNameEdit = btnBusinessNameEdit;
    this.btnNewBill = btnNewBill;
    this.btnPDF = btnPDF;
    this.btnPrint = btnPrint;
    this.containerAdditionalDiscount = containerAdditionalDiscount;
    this.containerBalance = containerBalance;
    this.containerBottom = containerBottom;
    this.containerBusinessAddress = containerBusinessAddress;
    this.containerBusinessName = containerBusinessName;
    this.containerCGST = containerCGST;
    this.containerConnectPrinter = containerConnectPrinter;
    this.containerDelivery = containerDelivery;
    this.containerDiscount = containerDiscount;
    this.containerIGST = containerIGST;
    this.containerModeOfPayment = containerModeOfPayment;
    this.containerPrintRoot = containerPrintRoot;
    this.containerReceived = containerReceived;
    this.containerSGST = containerSGST;
    this.containerSubTotal = containerSubTotal;
    this.containerTable = containerTable;
    this.ivBusinessLogo = ivBusinessLogo;
    this.ivUPI = ivUPI;
    this.tvAdditionalDiscount = tvAdditionalDiscount;
    this.tvBalance = tvBalance;
    this.tvBillAddress = tvBillAddress;
    this.tvBillAddressSecondary = tvBillAddressSecondary;
    this.tvBillDate = tvBillDate;
    this.tvBillNo = tvBillNo;
    this.tvBillTo = tvBillTo;
    this.tvBillToSecondary = tvBillToSecondary;
    this.tvBluetoothEnabled = tvBluetoothEnabled;
    this.tvBusinessAddress = tvBusinessAddress;
    this.tvBusinessName = tvBusinessName;
    this.tvBusinessPhone = tvBusinessPhone;
    this.tvCGST = tvCGST;
    this.tvDelivery = tvDelivery;
    this.tvDeliveryAddress = tvDeliveryAddress;
    this.tvDeliveryAddressSecondary = tvDeliveryAddressSecondary;
    this.tvDiscount = tvDiscount;
    this.tvDiscountFooter = tvDiscountFooter;
    this.tvDiscountHeader = tvDiscountHeader;
    this.tvDomainName = tvDomainName;
    this.tvDueDate = tvDueDate;
    this.tvEwayDate = tvEwayDate;
    this.tvEwayNumber = tvEwayNumber;
    this.tvExtraFieldValue = tvExtraFieldValue;
    this.tvGstNumber = tvGstNumber;
    this.tvHeaderAdditionalDiscount = tvHeaderAdditionalDiscount;
    this.tvHeaderBalance = tvHeaderBalance;
    this.tvHeaderCGST = tvHeaderCGST;
    this.tvHeaderDelivery = tvHeaderDelivery;
    this.tvHeaderDiscount = tvHeaderDiscount;
    this.tvHeaderIGST = tvHeaderIGST;
    this.tvHeaderItemName = tvHeaderItemName;
    this.tvHeaderItemQuantity = tvHeaderItemQuantity;
    this.tvHeaderItemRate = tvHeaderItemRate;
    this.tvHeaderItemTotal = tvHeaderItemTotal;
    this.tvHeaderModeOfPayment = tvHeaderModeOfPayment;
    this.tvHeaderReceived = tvHeaderReceived;
    this.tvHeaderSGST = tvHeaderSGST;
    this.tvHeaderSubTotal = tvHeaderSubTotal;
    this.tvIGST = tvIGST;
    this.tvLocationEnabled = tvLocationEnabled;
    this.tvModeOfPayment = tvModeOfPayment;
    this.tvPermissionsAllowed = tvPermissionsAllowed;
    this.tvPoweredByEzo = tvPoweredByEzo;
    this.tvPrinterStatus = tvPrinterStatus;
    this.tvPurchaseOrderNo = tvPurchaseOrderNo;
    this.tvReceived = tvReceived;
    this.tvSGST = tvSGST;
    this.tvSubTotal = tvSubTotal;
    this.tvTermsAndConditions = tvTermsAndConditions;
    this.tvTokenNo = tvTokenNo;
    this.tvTotal = tvTotal;
    this.tvTotalItems = tvTotalItems;
    this.tvTotalQuantity = tvTotalQuantity;
    this.tvTotalSavings = tvTotalSavings;
  }

  /**
   * Simplest entry point: it inflates without a parent, so the caller must attach the root itself,
   * for example by passing it to setContentView.
   */
  @NonNull
  public static ActivityXViewBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload with the current default component, which then calls
    // inflateInternal with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload for inflating into a known parent, such as inside a fragment or an adapter.
   */
  @NonNull
  public static ActivityXViewBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload, so the root and
    // attachToRoot flags pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated because it takes an explicit component, but it is still the overload that the
   * non-deprecated parent-taking version relies on.
   */
  @NonNull
  @Deprecated
  public static ActivityXViewBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and builds the binding in one step. With attachToRoot true, the
    // inflated layout is added to root; with false, root only supplies layout parameters when it
    // is not null.
    return ViewDataBinding.<ActivityXViewBillBinding>inflateInternal(inflater, R.layout.activity_x_view_bill, root, attachToRoot, component);
  }

  /**
   * Deprecated counterpart that takes a component but no parent.
   */
  @NonNull
  @Deprecated
  public static ActivityXViewBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Hard-codes a null parent and attachToRoot false, matching what the one-argument inflate
    // produces after it fills in the default component.
    return ViewDataBinding.<ActivityXViewBillBinding>inflateInternal(inflater, R.layout.activity_x_view_bill, null, false, component);
  }

  /**
   * Wraps a view that was inflated elsewhere instead of inflating a new one; the view is expected
   * to be the root of an activity_x_view_bill layout.
   */
  public static ActivityXViewBillBinding bind(@NonNull View view) {
    // Supplies the default component so that this form and the deprecated two-argument bind share
    // one path.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated because it takes an explicit component; the one-argument bind forwards here.
   */
  @Deprecated
  public static ActivityXViewBillBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a ViewDataBinding for the given layout id, and the cast narrows
    // it to this type so callers get the typed fields. Passing a view from another layout leaves
    // the binding for that layout id in question.
    return (ActivityXViewBillBinding)bind(component, view, R.layout.activity_x_view_bill);
  }
}
