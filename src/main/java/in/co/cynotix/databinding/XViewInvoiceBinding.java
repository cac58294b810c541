/*
 * Provides typed access to the x_view_invoice layout, whose root is a MaterialCardView containing
 * eight TextViews. Callers inflate or bind; inflate always finishes in bind, which looks up each
 * TextView once, in a fixed order, and either builds an instance holding all of them or throws
 * naming the first one absent. The card root is stored twice, as the private rootView returned by
 * getRoot and as the public containerInvoiceItem, so both fields refer to one object.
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

public final class XViewInvoiceBinding implements ViewBinding {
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
  public final TextView tvNewMoneyIn;

  @NonNull
  public final TextView tvPartyName;

  @NonNull
  public final TextView tvPrint;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private XViewInvoiceBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView containerInvoiceItem, @NonNull TextView tvInvoiceAmount,
      @NonNull TextView tvInvoiceBalance, @NonNull TextView tvInvoiceCreator,
      @NonNull TextView tvInvoiceDetails, @NonNull TextView tvInvoiceDue,
      @NonNull TextView tvNewMoneyIn, @NonNull TextView tvPartyName, @NonNull TextView tvPrint) {
    this.rootView = rootView;
    this.containerInvoiceItem = containerInvoiceItem;
    this.tvInvoiceAmount = tvInvoiceAmount;
    this.tvInvoiceBalance = tvInvoiceBalance;
    this.tvInvoiceCreator = tvInvoiceCreator;
    this.tvInvoiceDetails = tvInvoiceDetails;
    this.tvInvoiceDue = tvInvoiceDue;
    this.tvNewMoneyIn = tvNewMoneyIn;
    this.tvPartyName = tvPartyName;
    this.tvPrint = tvPrint;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static XViewInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XViewInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the card itself and, given a parent, its layout
    // parameters; the parent is joined only when asked, and then it must not be null.
    View root = inflater.inflate(R.layout.x_view_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XViewInvoiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as containerInvoiceItem, so there is no lookup for it and it can
      // never be missing; a root of another type fails here with ClassCastException.
      MaterialCardView containerInvoiceItem = (MaterialCardView) rootView;

      // id is assigned before every search so that a break leaves it holding the missing view's
      // id.
      id = R.id.tvInvoiceAmount;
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

      id = R.id.tvNewMoneyIn;
      TextView tvNewMoneyIn = ViewBindings.findChildViewById(rootView, id);
      if (tvNewMoneyIn == null) {
        break missingId;
      }

      id = R.id.tvPartyName;
      TextView tvPartyName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartyName == null) {
        break missingId;
      }

      id = R.id.tvPrint;
      TextView tvPrint = ViewBindings.findChildViewById(rootView, id);
      if (tvPrint == null) {
        break missingId;
      }

      // The first and second arguments are the same card.
      return new XViewInvoiceBinding((MaterialCardView) rootView, containerInvoiceItem,
          tvInvoiceAmount, tvInvoiceBalance, tvInvoiceCreator, tvInvoiceDetails, tvInvoiceDue,
          tvNewMoneyIn, tvPartyName, tvPrint);
    }
    // Turns the last assigned id into its resource name; if tvInvoiceDue were absent, the lookups
    // for amount, balance, creator and details succeed, id becomes R.id.tvInvoiceDue, and the
    // message ends with id/tvInvoiceDue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
