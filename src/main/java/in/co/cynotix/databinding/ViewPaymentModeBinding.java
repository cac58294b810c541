/*
 * Holds typed references to the views of the view_payment_mode layout: a RelativeLayout root with
 * four MaterialButtons, a LinearLayout and five TextViews. Callers either inflate the layout with
 * inflate, which hands the new root to bind, or call bind on a root they already have. bind
 * resolves every child by id. It throws a NullPointerException naming the first id it cannot find,
 * or builds the binding through the private constructor. All fields are final, so a binding keeps
 * pointing at the view tree it was bound to.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import in.co.cynotix.R;

public final class ViewPaymentModeBinding implements ViewBinding {
  /**
   * Always the same object as containerRoot, because bind passes the root view for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnAddMoneyIn;

  @NonNull
  public final MaterialButton btnSetPaymentModeBank;

  @NonNull
  public final MaterialButton btnSetPaymentModeCash;

  @NonNull
  public final MaterialButton btnSetPaymentModeCheque;

  @NonNull
  public final LinearLayout containerPaymentMode;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it is identical to
   * getRoot().
   */
  @NonNull
  public final RelativeLayout containerRoot;

  @NonNull
  public final TextView tvBillDate;

  @NonNull
  public final TextView tvBillNo;

  @NonNull
  public final TextView tvMoneyInAmount;

  @NonNull
  public final TextView tvPartyName;

  @NonNull
  public final TextView tvTotalAmount;

  private ViewPaymentModeBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnAddMoneyIn, @NonNull MaterialButton btnSetPaymentModeBank,
      @NonNull MaterialButton btnSetPaymentModeCash,
      @NonNull MaterialButton btnSetPaymentModeCheque,
      @NonNull LinearLayout containerPaymentMode, @NonNull RelativeLayout containerRoot,
      @NonNull TextView tvBillDate, @NonNull TextView tvBillNo, @NonNull TextView tvMoneyInAmount,
      @NonNull TextView tvPartyName, @NonNull TextView tvTotalAmount) {
    this.rootView = rootView;
    this.btnAddMoneyIn = btnAddMoneyIn;
    this.btnSetPaymentModeBank = btnSetPaymentModeBank;
    this.btnSetPaymentModeCash = btnSetPaymentModeCash;
    this.btnSetPaymentModeCheque = btnSetPaymentModeCheque;
    this.containerPaymentMode = containerPaymentMode;
    this.containerRoot = containerRoot;
    this.tvBillDate = tvBillDate;
    this.tvBillNo = tvBillNo;
    this.tvMoneyInAmount = tvMoneyInAmount;
    this.tvPartyName = tvPartyName;
    this.tvTotalAmount = tvTotalAmount;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaymentModeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so layout_
    // attributes on the layout's root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaymentModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. Attach is false
    // so the call returns the layout's own root rather than the parent, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.view_payment_mode, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaymentModeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block to the throw after it, so only a complete set of
    // views reaches the return inside.
    missingId: {
      id = R.id.btnAddMoneyIn;
      MaterialButton btnAddMoneyIn = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMoneyIn == null) {
        break missingId;
      }

      id = R.id.btnSetPaymentModeBank;
      MaterialButton btnSetPaymentModeBank = ViewBindings.findChildViewById(rootView, id);
      if (btnSetPaymentModeBank == null) {
        break missingId;
      }

      id = R.id.btnSetPaymentModeCash;
      MaterialButton btnSetPaymentModeCash = ViewBindings.findChildViewById(rootView, id);
      if (btnSetPaymentModeCash == null) {
        break missingId;
      }

      id = R.id.btnSetPaymentModeCheque;
      MaterialButton btnSetPaymentModeCheque = ViewBindings.findChildViewById(rootView, id);
      if (btnSetPaymentModeCheque == null) {
        break missingId;
      }

      id = R.id.containerPaymentMode;
      LinearLayout containerPaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (containerPaymentMode == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with a ClassCastException, after the first
      // five lookups have already succeeded.
      RelativeLayout containerRoot = (RelativeLayout) rootView;

      id = R.id.tvBillDate;
      TextView tvBillDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBillDate == null) {
        break missingId;
      }

      id = R.id.tvBillNo;
      TextView tvBillNo = ViewBindings.findChildViewById(rootView, id);
      if (tvBillNo == null) {
        break missingId;
      }

      id = R.id.tvMoneyInAmount;
      TextView tvMoneyInAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyInAmount == null) {
        break missingId;
      }

      id = R.id.tvPartyName;
      TextView tvPartyName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartyName == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      return new ViewPaymentModeBinding((RelativeLayout) rootView, btnAddMoneyIn,
          btnSetPaymentModeBank, btnSetPaymentModeCash, btnSetPaymentModeCheque,
          containerPaymentMode, containerRoot, tvBillDate, tvBillNo, tvMoneyInAmount, tvPartyName,
          tvTotalAmount);
    }
    // id still holds the lookup that failed. For example, if tvBillNo is absent, id is
    // R.id.tvBillNo and the message names that entry in package:type/entry form. Lookups stop at
    // the first miss, so only one missing id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
