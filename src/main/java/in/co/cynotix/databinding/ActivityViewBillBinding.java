/*
 * Holds typed references to the views of the activity_view_bill layout and offers static entry
 * points that inflate or bind that layout into this type. Every field is final and is set once in
 * the constructor from the argument of the same name, so callers can reach each view without
 * looking it up by id. The class is abstract. Its bind and inflate methods hand off to androidx
 * ViewDataBinding, which creates the object for R.layout.activity_view_bill, and they cast the
 * result to this type. Alongside plain TextView, ImageView, LinearLayout and View fields, it holds
 * one nested LayoutAppBarSecondaryBinding.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.co.cynotix.R;

/**
 * Extending ViewDataBinding supplies the rebinding machinery, along with the inflateInternal and
 * bind helpers that the static methods at the end call.
 */
public abstract class ActivityViewBillBinding extends ViewDataBinding {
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
   * This field is a binding object, not a view. The views inside it are reached through that
   * object's own members, not through fields of this class.
   */
  @NonNull
  public final LayoutAppBarSecondaryBinding appBarSecondary;

  /**
   * The action and bill controls here are declared as TextView, not Button. Only TextView methods
   * are available on them without a cast.
   */
  @NonNull
  public final TextView btnActionOne;

  @NonNull
  public final TextView btnActionTwo;

  /**
   * The two edit controls are declared as AppCompatImageView. This differs from ivBusinessLogo and
   * ivUPI further down, which are declared as plain ImageView.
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
   * Each container field is a LinearLayout. As with every other field, its position in the class
   * matches the position of its parameter in the constructor.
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
  public final LinearLayout containerBusinessTypeName;

  @NonNull
  public final LinearLayout containerCGST;

  @NonNull
  public final LinearLayout containerCess;

  @NonNull
  public final LinearLayout containerDelivery;

  @NonNull
  public final LinearLayout containerDiscount;

  @NonNull
  public final LinearLayout containerIGST;

  @NonNull
  public final LinearLayout containerModeOfPayment;

  @NonNull
  public final LinearLayout containerPreviousBalance;

  @NonNull
  public final LinearLayout containerPrintAboveTable;

  @NonNull
  public final LinearLayout containerPrintBelowTable;

  @NonNull
  public final LinearLayout containerPrintRoot;

  @NonNull
  public final LinearLayout containerReceived;

  @NonNull
  public final LinearLayout containerRoundOff;

  @NonNull
  public final LinearLayout containerSGST;

  @NonNull
  public final LinearLayout containerServiceCharge;

  @NonNull
  public final LinearLayout containerSubTotal;

  @NonNull
  public final LinearLayout containerTotalBalance;

  /**
   * headerBorder and the other plain View fields have no type beyond View. Only View-level calls,
   * such as setVisibility, apply to them without a cast.
   */
  @NonNull
  public final View headerBorder;

  @NonNull
  public final View itemFooterBorder;

  @NonNull
  public final View itemHeaderBorder;

  /**
   * The logo and UPI images are plain ImageView references. The type is fixed here, so casting
   * them to a narrower widget type needs a check first.
   */
  @NonNull
  public final ImageView ivBusinessLogo;

  @NonNull
  public final ImageView ivUPI;

  /**
   * This field is a LinearLayout like the container fields above, even though its name uses a
   * different prefix.
   */
  @NonNull
  public final LinearLayout llContainerTableChunked;

  @NonNull
  public final View totalAmtBorder;

  @NonNull
  public final View totalAmtFooterBorder;

  @NonNull
  public final View totalItemQtyBorder;

  /**
   * From here to the end of the field list, every field is a TextView.
   */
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
  public final TextView tvBusinessAddress;

  @NonNull
  public final TextView tvBusinessEmail;

  @NonNull
  public final TextView tvBusinessName;

  @NonNull
  public final TextView tvBusinessPhone;

  @NonNull
  public final TextView tvBusinessTypeName;

  @NonNull
  public final TextView tvCGST;

  @NonNull
  public final TextView tvCess;

  @NonNull
  public final TextView tvDate;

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
  public final TextView tvExpenseCategory;

  @NonNull
  public final TextView tvExtraFieldValue;

  @NonNull
  public final TextView tvFssaiNumber;

  @NonNull
  public final TextView tvGstNumber;

  /**
   * Each tvHeader field is a separate TextView from the value field of the same suffix, for
   * example tvHeaderCGST and tvCGST. Setting one does not change the other.
   */
  @NonNull
  public final TextView tvHeaderAdditionalDiscount;

  @NonNull
  public final TextView tvHeaderBalance;

  @NonNull
  public final TextView tvHeaderCGST;

  @NonNull
  public final TextView tvHeaderCess;

  @NonNull
  public final TextView tvHeaderDelivery;

  @NonNull
  public final TextView tvHeaderDiscount;

  @NonNull
  public final TextView tvHeaderIGST;

  @NonNull
  public final TextView tvHeaderModeOfPayment;

  @NonNull
  public final TextView tvHeaderPreviousBalance;

  @NonNull
  public final TextView tvHeaderReceived;

  @NonNull
  public final TextView tvHeaderRoundOff;

  @NonNull
  public final TextView tvHeaderSGST;

  @NonNull
  public final TextView tvHeaderServiceCharge;

  @NonNull
  public final TextView tvHeaderSubTotal;

  @NonNull
  public final TextView tvHeaderTotalBalance;

  @NonNull
  public final TextView tvIGST;

  @NonNull
  public final TextView tvLicenceNumber;

  @NonNull
  public final TextView tvModeOfPayment;

  @NonNull
  public final TextView tvNote;

  /**
   * These names, such as tvPRsPurchaseBillDate, must be written exactly as declared, including
   * their mixed capitals, wherever they are referenced.
   */
  @NonNull
  public final TextView tvPRsPurchaseBillDate;

  @NonNull
  public final TextView tvPRsPurchaseBillNo;

  @NonNull
  public final TextView tvPRsPurchaseCreatedOn;

  @NonNull
  public final TextView tvPoweredByEzo;

  @NonNull
  public final TextView tvPreviousBalance;

  @NonNull
  public final TextView tvPreviousBalanceOn;

  @NonNull
  public final TextView tvPurchaseOrderNo;

  @NonNull
  public final TextView tvReceived;

  @NonNull
  public final TextView tvRoundOff;

  @NonNull
  public final TextView tvSGST;

  @NonNull
  public final TextView tvServiceCharge;

  @NonNull
  public final TextView tvSubTotal;

  @NonNull
  public final TextView tvTermsAndConditions;

  @NonNull
  public final TextView tvTokenNo;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalBalance;

  @NonNull
  public final TextView tvTotalItems;

  @NonNull
  public final TextView tvTotalQuantity;

  /**
   * This is the last field. A new field added after it also needs a matching constructor parameter
   * and assignment at the same position.
   */
  @NonNull
  public final TextView tvTotalSavings;

  /**
   * Every argument is positional, and most share the type TextView. Swapping two arguments of the
   * same type still compiles but quietly swaps the references, so the order must match the order
   * of the fields. _localFieldCount goes straight to ViewDataBinding, which uses it to size its
   * slots for observed fields.
   */
  public ActivityViewBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView additionalInputField1, TextView additionalInputField2, TextView additionalInputField3,
      TextView additionalInputField4, TextView additionalInputField5,
      LayoutAppBarSecondaryBinding appBarSecondary, TextView btnActionOne, TextView btnActionTwo,
      AppCompatImageView btnBusinessAddressEdit, AppCompatImageView btnBusinessNameEdit,
      TextView btnNewBill, TextView btnPDF, TextView btnPrint,
      LinearLayout containerAdditionalDiscount, LinearLayout containerBalance,
      LinearLayout containerBottom, LinearLayout containerBusinessAddress,
      LinearLayout containerBusinessName, LinearLayout containerBusinessTypeName,
      LinearLayout containerCGST, LinearLayout containerCess, LinearLayout containerDelivery,
      LinearLayout containerDiscount, LinearLayout containerIGST,
      LinearLayout containerModeOfPayment, LinearLayout containerPreviousBalance,
      LinearLayout containerPrintAboveTable, LinearLayout containerPrintBelowTable,
      LinearLayout containerPrintRoot, LinearLayout containerReceived,
      LinearLayout containerRoundOff, LinearLayout containerSGST, LinearLayout containerServiceCharge,
      LinearLayout containerSubTotal, LinearLayout containerTotalBalance, View headerBorder,
      View itemFooterBorder, View itemHeaderBorder, ImageView ivBusinessLogo, ImageView ivUPI,
      LinearLayout llContainerTableChunked, View totalAmtBorder, View totalAmtFooterBorder,
      View totalItemQtyBorder, TextView tvAdditionalDiscount, TextView tvBalance,
      TextView tvBillAddress, TextView tvBillAddressSecondary, TextView tvBillDate,
      TextView tvBillNo, TextView tvBillTo, TextView tvBillToSecondary, TextView tvBusinessAddress,
      TextView tvBusinessEmail, TextView tvBusinessName, TextView tvBusinessPhone,
      TextView tvBusinessTypeName, TextView tvCGST, TextView tvCess, TextView tvDate,
      TextView tvDelivery, TextView tvDeliveryAddress, TextView tvDeliveryAddressSecondary,
      TextView tvDiscount, TextView tvDiscountFooter, TextView tvDiscountHeader,
      TextView tvDomainName, TextView tvDueDate, TextView tvEwayDate, TextView tvEwayNumber,
      TextView tvExpenseCategory, TextView tvExtraFieldValue, TextView tvFssaiNumber,
      TextView tvGstNumber, TextView tvHeaderAdditionalDiscount, TextView tvHeaderBalance,
      TextView tvHeaderCGST, TextView tvHeaderCess, TextView tvHeaderDelivery,
      TextView tvHeaderDiscount, TextView tvHeaderIGST, TextView tvHeaderModeOfPayment,
      TextView tvHeaderPreviousBalance, TextView tvHeaderReceived, TextView tvHeaderRoundOff,
      TextView tvHeaderSGST, TextView tvHeaderServiceCharge, TextView tvHeaderSubTotal,
      TextView tvHeaderTotalBalance, TextView tvIGST, TextView tvLicenceNumber,
      TextView tvModeOfPayment, TextView tvNote, TextView tvPRsPurchaseBillDate,
      TextView tvPRsPurchaseBillNo, TextView tvPRsPurchaseCreatedOn, TextView tvPoweredByEzo,
      TextView tvPreviousBalance, TextView tvPreviousBalanceOn, TextView tvPurchaseOrderNo,
      TextView tvReceived, TextView tvRoundOff, TextView tvSGST, TextView tvServiceCharge,
      TextView tvSubTotal, TextView tvTermsAndConditions, TextView tvTokenNo, TextView tvTotal,
      TextView tvTotalBalance, TextView tvTotalItems, TextView tvTotalQuantity,
      TextView tvTotalSavings) {
    // Java requires this call to come first. The parent therefore holds the component and root
    // before any field below is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each line copies one argument into the field of the same name. If a parameter is added
    // without a matching line, a blank final field is left unassigned and the class fails to
    // compile.
    this.additionalInputField1 = additionalInputField1;
    this.additionalInputField2 = additionalInputField2;
    this.additionalInputField3 = additionalInputField3;
    this.additionalInputField4 = additionalInputField4;
    this.additionalInputField5 = additionalInputField5;
    // The nested binding is stored as given and is not rebound from here.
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
    this.containerBusinessTypeName = containerBusinessTypeName;
    this.containerCGST = containerCGST;
    this.containerCess = containerCess;
    this.containerDelivery = containerDelivery;
    this.containerDiscount = containerDiscount;
    this.containerIGST = containerIGST;
    this.containerModeOfPayment = containerModeOfPayment;
    this.containerPreviousBalance = containerPreviousBalance;
    this.containerPrintAboveTable = containerPrintAboveTable;
    this.containerPrintBelowTable = containerPrintBelowTable;
    this.containerPrintRoot = containerPrintRoot;
    this.containerReceived = containerReceived;
    this.containerRoundOff = containerRoundOff;
    this.containerSGST = containerSGST;
    this.containerServiceCharge = containerServiceCharge;
    this.containerSubTotal = containerSubTotal;
    this.containerTotalBalance = containerTotalBalance;
    this.headerBorder = headerBorder;
    this.itemFooterBorder = itemFooterBorder;
    this.itemHeaderBorder = itemHeaderBorder;
    // The image references are stored as passed. Any later image loading works on these same view
    // objects.
    this.ivBusinessLogo = ivBusinessLogo;
    this.ivUPI = ivUPI;
    this.llContainerTableChunked = llContainerTableChunked;
    this.totalAmtBorder = totalAmtBorder;
    this.totalAmtFooterBorder = totalAmtFooterBorder;
    this.totalItemQtyBorder = totalItemQtyBorder;
    this.tvAdditionalDiscount = tvAdditionalDiscount;
    this.tvBalance = tvBalance;
    this.tvBillAddress = tvBillAddress;
    this.tvBillAddressSecondary = tvBillAddressSecondary;
    this.tvBillDate = tvBillDate;
    this.tvBillNo = tvBillNo;
    this.tvBillTo = tvBillTo;
    this.tvBillToSecondary = tvBillToSecondary;
    this.tvBusinessAddress = tvBusinessAddress;
    this.tvBusinessEmail = tvBusinessEmail;
    this.tvBusinessName = tvBusinessName;
    this.tvBusinessPhone = tvBusinessPhone;
    this.tvBusinessTypeName = tvBusinessTypeName;
    this.tvCGST = tvCGST;
    this.tvCess = tvCess;
    this.tvDate = tvDate;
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
    this.tvExpenseCategory = tvExpenseCategory;
    this.tvExtraFieldValue = tvExtraFieldValue;
    this.tvFssaiNumber = tvFssaiNumber;
    this.tvGstNumber = tvGstNumber;
    this.tvHeaderAdditionalDiscount = tvHeaderAdditionalDiscount;
    this.tvHeaderBalance = tvHeaderBalance;
    this.tvHeaderCGST = tvHeaderCGST;
    this.tvHeaderCess = tvHeaderCess;
    this.tvHeaderDelivery = tvHeaderDelivery;
    this.tvHeaderDiscount = tvHeaderDiscount;
    this.tvHeaderIGST = tvHeaderIGST;
    this.tvHeaderModeOfPayment = tvHeaderModeOfPayment;
    this.tvHeaderPreviousBalance = tvHeaderPreviousBalance;
    this.tvHeaderReceived = tvHeaderReceived;
    this.tvHeaderRoundOff = tvHeaderRoundOff;
    this.tvHeaderSGST = tvHeaderSGST;
    this.tvHeaderServiceCharge = tvHeaderServiceCharge;
    this.tvHeaderSubTotal = tvHeaderSubTotal;
    this.tvHeaderTotalBalance = tvHeaderTotalBalance;
    this.tvIGST = tvIGST;
    this.tvLicenceNumber = tvLicenceNumber;
    this.tvModeOfPayment = tvModeOfPayment;
    this.tvNote = tvNote;
    this.tvPRsPurchaseBillDate = tvPRsPurchaseBillDate;
    this.tvPRsPurchaseBillNo = tvPRsPurchaseBillNo;
    this.tvPRsPurchaseCreatedOn = tvPRsPurchaseCreatedOn;
    this.tvPoweredByEzo = tvPoweredByEzo;
    this.tvPreviousBalance = tvPreviousBalance;
    this.tvPreviousBalanceOn = tvPreviousBalanceOn;
    this.tvPurchaseOrderNo = tvPurchaseOrderNo;
    this.tvReceived = tvReceived;
    this.tvRoundOff = tvRoundOff;
    this.tvSGST = tvSGST;
    this.tvServiceCharge = tvServiceCharge;
    this.tvSubTotal = tvSubTotal;
    this.tvTermsAndConditions = tvTermsAndConditions;
    this.tvTokenNo = tvTokenNo;
    this.tvTotal = tvTotal;
    this.tvTotalBalance = tvTotalBalance;
    this.tvTotalItems = tvTotalItems;
    this.tvTotalQuantity = tvTotalQuantity;
    // This final assignment completes the fields. The constructor does nothing after storing
    // references and sets no view content.
    this.tvTotalSavings = tvTotalSavings;
  }

  /**
   * Uses the process-wide default component from DataBindingUtil.getDefaultComponent, which may be
   * null when none has been set. The view is expected to be the root of activity_view_bill.
   */
  public static ActivityViewBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root is the intended parent of the new view. When attachToRoot is true, the inflated tree is
   * also added to that parent.
   */
  @NonNull
  public static ActivityViewBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id to ViewDataBinding.bind. The cast assumes that the binding created for
   * activity_view_bill is an instance of this class.
   */
  @Deprecated
  public static ActivityViewBillBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityViewBillBinding)bind(component, view, R.layout.activity_view_bill);
  }

  /**
   * inflateInternal inflates activity_view_bill with the given parent and attach flag, then builds
   * its binding with the given component.
   */
  @Deprecated
  @NonNull
  public static ActivityViewBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityViewBillBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_view_bill, root, attachToRoot, component);
  }

  /**
   * The convenience form has no parent. It uses the default component, as the other non-deprecated
   * entry points do.
   */
  @NonNull
  public static ActivityViewBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViewBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the inflated tree is not attached and gets no layout
    // parameters from a parent. The caller must add getRoot() to the screen, for example through
    // setContentView.
    return (ActivityViewBillBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_view_bill, null, false, component);
  }
}
