/*
 * Holds typed references to the payment-invoice card. The root is a MaterialCardView, and it also
 * serves as containerInvoiceItem. inflate builds R.layout.view_payment_invoice, optionally adds it
 * to a parent, and calls bind. bind looks up six TextViews by id in a fixed order and builds the
 * holder only if all of them exist. Otherwise it throws a NullPointerException naming the first id
 * it could not find.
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

public final class ViewPaymentInvoiceBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView, since bind passes the cast root for both.
   */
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

  private ViewPaymentInvoiceBinding(@NonNull MaterialCardView rootView,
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
  public static ViewPaymentInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaymentInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned view is the card root that bind casts.
    View root = inflater.inflate(R.layout.view_payment_invoice, parent, false);
    if (attachToParent) {
      // Adding the root here is the only attachment step; parent must not be null when
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaymentInvoiceBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so the failure path can name it.
    int id;
    missingId: {
      // The root must be a MaterialCardView, or this cast throws ClassCastException before any
      // child lookup.
      MaterialCardView containerInvoiceItem = (MaterialCardView) rootView;

      id = R.id.tvInvoiceAmount;
      // Returns null when no descendant of the card has this id.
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

      // Checked last, so tvPartyName is reported only if every earlier lookup succeeded.
      id = R.id.tvPartyName;
      TextView tvPartyName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartyName == null) {
        break missingId;
      }

      // The cast root is passed twice, once as rootView and once as containerInvoiceItem.
      return new ViewPaymentInvoiceBinding((MaterialCardView) rootView, containerInvoiceItem,
          tvInvoiceAmount, tvInvoiceBalance, tvInvoiceCreator, tvInvoiceDetails, tvInvoiceDue,
          tvPartyName);
    }
    // For example, a card missing tvInvoiceDue and tvPartyName reports tvInvoiceDue, because its
    // lookup comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
