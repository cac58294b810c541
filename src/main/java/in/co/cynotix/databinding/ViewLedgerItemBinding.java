/*
 * Binds the views of one ledger row: an entry's number, date, type with its icon, quantity,
 * running stock, note and a sync status icon. Both inflate overloads inflate the layout and pass
 * its root to bind, which also works on a root inflated elsewhere. bind resolves each child by id
 * in a fixed order and builds the binding only when all of them are present. Otherwise it throws
 * with the resource name of the first id it could not find.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.co.cynotix.R;

public final class ViewLedgerItemBinding implements ViewBinding {
  /**
   * The same object as containerRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerRoot;

  @NonNull
  public final LinearLayout containerType;

  @NonNull
  public final AppCompatImageView ivSyncStatus;

  @NonNull
  public final AppCompatImageView ivType;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvRunningStock;

  @NonNull
  public final TextView tvType;

  private ViewLedgerItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerRoot, @NonNull LinearLayout containerType,
      @NonNull AppCompatImageView ivSyncStatus, @NonNull AppCompatImageView ivType,
      @NonNull TextView tvDate, @NonNull TextView tvNo, @NonNull TextView tvNote,
      @NonNull TextView tvQuantity, @NonNull TextView tvRunningStock, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.containerRoot = containerRoot;
    this.containerType = containerType;
    this.ivSyncStatus = ivSyncStatus;
    this.ivType = ivType;
    this.tvDate = tvDate;
    this.tvNo = tvNo;
    this.tvNote = tvNote;
    this.tvQuantity = tvQuantity;
    this.tvRunningStock = tvRunningStock;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLedgerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLedgerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from the parent type
    // while keeping the new root as the return value. The addView below does the attaching.
    View root = inflater.inflate(R.layout.view_ledger_item, parent, false);
    // If attachToParent is true and parent is null, the addView call fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLedgerItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when every child id is present.
      LinearLayout containerRoot = (LinearLayout) rootView;

      id = R.id.containerType;
      LinearLayout containerType = ViewBindings.findChildViewById(rootView, id);
      if (containerType == null) {
        break missingId;
      }

      id = R.id.ivSyncStatus;
      AppCompatImageView ivSyncStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSyncStatus == null) {
        break missingId;
      }

      id = R.id.ivType;
      AppCompatImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvRunningStock;
      TextView tvRunningStock = ViewBindings.findChildViewById(rootView, id);
      if (tvRunningStock == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ViewLedgerItemBinding((LinearLayout) rootView, containerRoot, containerType,
          ivSyncStatus, ivType, tvDate, tvNo, tvNote, tvQuantity, tvRunningStock, tvType);
    }
    // id holds the id whose lookup failed when the break was taken. For example, if tvNo is
    // absent, containerType through tvDate passed, and the message names tvNo's resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying the resource name, not as a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
