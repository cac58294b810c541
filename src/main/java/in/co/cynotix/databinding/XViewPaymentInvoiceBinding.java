/*
 * Gives typed access to the views of the x_view_payment_invoice card. Inflate creates the view
 * tree and always finishes by calling bind, which looks up each required text view below the root
 * and builds the holder. If any of the six text views is absent, bind stops at the first missing
 * one and throws a NullPointerException naming it. A layout edit that drops or renames an id
 * therefore fails at bind time rather than later.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import in.co.cynotix.R;

public final class XViewPaymentInvoiceBinding implements ViewBinding {
  /**
   * rootView and containerInvoiceItem end up as the same card, because bind uses the cast root for
   * both.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView containerInvoiceItem;

  @NonNull
  public final TextView tvInvoiceAmount;

  @NonNull
  public final TextView tvInvoiceBalance;

  @NonNull
  public final TextView tvInvoiceCreator;

  @NonNull
  public final TextView tvInvoiceDetails;

  @NonNull
  public final TextView tvInvoiceDue;

  @NonNull
  public final TextView tvPartyName;

  /**
   * The constructor is private, so bind is the only way to build an instance, and every instance
   * has all its views found.
   */
  private XViewPaymentInvoiceBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView containerInvoiceItem, @NonNull TextView tvInvoiceAmount,
      @NonNull TextView tvInvoiceBalance, @NonNull TextView tvInvoiceCreator,
      @NonNull TextView tvInvoiceDetails, @NonNull TextView tvInvoiceDue,
      @NonNull TextView tvPartyName) {
    this.rootView = rootView;
    this.containerInvoiceItem = containerInvoiceItem;
    this.tvInvoiceAmount = tvInvoiceAmount;
    this.tvInvoiceBalance = tvInvoiceBalance;
    this.tvInvoiceCreator = tvInvoiceCreator;
    this.tvInvoiceDetails = tvInvoiceDetails;
    this.tvInvoiceDue = tvInvoiceDue;
    this.tvPartyName = tvPartyName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static XViewPaymentInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XViewPaymentInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards, so parent still supplies
    // layout params. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.x_view_payment_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XViewPaymentInvoiceBinding bind(@NonNull View rootView) {
    // Holds the id of the view currently being looked up, so after a break it names the first view
    // that was missing.
    int id;
    missingId: {
      // The root doubles as the container. The cast fails with ClassCastException if the view
      // passed in is not a MaterialCardView.
      MaterialCardView containerInvoiceItem = (MaterialCardView) rootView;

      id = R.id.tvInvoiceAmount;
      // findChildViewById searches below the root, not the root itself, and yields null when no
      // view has the id.
      TextView tvInvoiceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceAmount == null) {
        break missingId;
      }

      id = R.id.tvInvoiceBalance;
      TextView tvInvoiceBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceBalance == null) {
        break missingId;
      }

      id = R.id.tvInvoiceCreator;
      TextView tvInvoiceCreator = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceCreator == null) {
        break missingId;
      }

      id = R.id.tvInvoiceDetails;
      TextView tvInvoiceDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceDetails == null) {
        break missingId;
      }

      id = R.id.tvInvoiceDue;
      TextView tvInvoiceDue = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceDue == null) {
        break missingId;
      }

      id = R.id.tvPartyName;
      TextView tvPartyName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartyName == null) {
        break missingId;
      }

      return new XViewPaymentInvoiceBinding((MaterialCardView) rootView, containerInvoiceItem,
          tvInvoiceAmount, tvInvoiceBalance, tvInvoiceCreator, tvInvoiceDetails, tvInvoiceDue,
          tvPartyName);
    }
    // Example: if tvInvoiceDue is absent, id still holds R.id.tvInvoiceDue. getResourceName turns
    // it into the package:id/tvInvoiceDue form, and the exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
