/*
 * Binds the view_collection layout, whose root is a RelativeLayout, to twenty-six public view
 * references: text views used as buttons, a checkbox, two LinearLayout containers, two image views
 * and a row of text views. inflate builds the layout and passes its root to bind, which runs
 * twenty-five id lookups and takes the root itself as containerRoot. A binding is created only
 * when every lookup succeeds; otherwise bind throws with the resource name of the first missing
 * id. The fields are final and set once through the private constructor, so a binding always
 * reflects the view tree it was bound to.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;

import in.co.cynotix.R;

public final class ViewCollectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnAddMoneyIn;

  @NonNull
  public final TextView btnAddMoneyOut;

  @NonNull
  public final TextView btnCreateSale;

  @NonNull
  public final TextView btnEditSale;

  @NonNull
  public final TextView btnSendReminder;

  @NonNull
  public final TextView btnViewSale;

  @NonNull
  public final MaterialCheckBox cbSelectedParty;

  @NonNull
  public final LinearLayout containerMetadata;

  @NonNull
  public final RelativeLayout containerRoot;

  @NonNull
  public final LinearLayout containerType;

  @NonNull
  public final AppCompatImageView ivSyncStatus;

  @NonNull
  public final AppCompatImageView ivType;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tvI;

  @NonNull
  public final TextView tvII;

  @NonNull
  public final TextView tvIII;

  @NonNull
  public final TextView tvIV;

  @NonNull
  public final TextView tvMetadata;

  @NonNull
  public final TextView tvReturn;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvV;

  @NonNull
  public final TextView tvVI;

  @NonNull
  public final TextView tvVII;

  @NonNull
  public final TextView tvViewPurchase;

  @NonNull
  public final TextView tvViewReturn;

  @NonNull
  public final TextView tvViewSale;

  /**
   * Private, so instances come only from bind after every required view has been found. The
   * parameter order matches the field order and must stay aligned with the constructor call at the
   * end of bind.
   */
  private ViewCollectionBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnAddMoneyIn,
      @NonNull TextView btnAddMoneyOut, @NonNull TextView btnCreateSale,
      @NonNull TextView btnEditSale, @NonNull TextView btnSendReminder,
      @NonNull TextView btnViewSale, @NonNull MaterialCheckBox cbSelectedParty,
      @NonNull LinearLayout containerMetadata, @NonNull RelativeLayout containerRoot,
      @NonNull LinearLayout containerType, @NonNull AppCompatImageView ivSyncStatus,
      @NonNull AppCompatImageView ivType, @NonNull TextView tv0, @NonNull TextView tvI,
      @NonNull TextView tvII, @NonNull TextView tvIII, @NonNull TextView tvIV,
      @NonNull TextView tvMetadata, @NonNull TextView tvReturn, @NonNull TextView tvType,
      @NonNull TextView tvV, @NonNull TextView tvVI, @NonNull TextView tvVII,
      @NonNull TextView tvViewPurchase, @NonNull TextView tvViewReturn,
      @NonNull TextView tvViewSale) {
    this.rootView = rootView;
    this.btnAddMoneyIn = btnAddMoneyIn;
    this.btnAddMoneyOut = btnAddMoneyOut;
    this.btnCreateSale = btnCreateSale;
    this.btnEditSale = btnEditSale;
    this.btnSendReminder = btnSendReminder;
    this.btnViewSale = btnViewSale;
    this.cbSelectedParty = cbSelectedParty;
    this.containerMetadata = containerMetadata;
    this.containerRoot = containerRoot;
    this.containerType = containerType;
    this.ivSyncStatus = ivSyncStatus;
    this.ivType = ivType;
    this.tv0 = tv0;
    this.tvI = tvI;
    this.tvII = tvII;
    this.tvIII = tvIII;
    this.tvIV = tvIV;
    this.tvMetadata = tvMetadata;
    this.tvReturn = tvReturn;
    this.tvType = tvType;
    this.tvV = tvV;
    this.tvVI = tvVI;
    this.tvVII = tvVII;
    this.tvViewPurchase = tvViewPurchase;
    this.tvViewReturn = tvViewReturn;
    this.tvViewSale = tvViewSale;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets layout params suited to it; attaching is done
    // separately by addView. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCollectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from anywhere in this labelled block skips the constructor call and falls through to
    // the exception. Because id is assigned before each lookup, it always names the view whose
    // lookup returned null.
    missingId: {
      // Lookups run in the same order as the fields, sorted by name. When several views are
      // absent, the message names the first in that order: with both btnEditSale and tvViewSale
      // missing, id is left at R.id.btnEditSale.
      id = R.id.btnAddMoneyIn;
      TextView btnAddMoneyIn = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMoneyIn == null) {
        break missingId;
      }

      id = R.id.btnAddMoneyOut;
      TextView btnAddMoneyOut = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMoneyOut == null) {
        break missingId;
      }

      id = R.id.btnCreateSale;
      TextView btnCreateSale = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateSale == null) {
        break missingId;
      }

      id = R.id.btnEditSale;
      TextView btnEditSale = ViewBindings.findChildViewById(rootView, id);
      if (btnEditSale == null) {
        break missingId;
      }

      id = R.id.btnSendReminder;
      TextView btnSendReminder = ViewBindings.findChildViewById(rootView, id);
      if (btnSendReminder == null) {
        break missingId;
      }

      id = R.id.btnViewSale;
      TextView btnViewSale = ViewBindings.findChildViewById(rootView, id);
      if (btnViewSale == null) {
        break missingId;
      }

      id = R.id.cbSelectedParty;
      // Typed as MaterialCheckBox, so a view of another class at this id fails the implicit cast
      // with ClassCastException rather than breaking to the missing-id path.
      MaterialCheckBox cbSelectedParty = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectedParty == null) {
        break missingId;
      }

      id = R.id.containerMetadata;
      LinearLayout containerMetadata = ViewBindings.findChildViewById(rootView, id);
      if (containerMetadata == null) {
        break missingId;
      }

      // containerRoot is taken from the root itself, not searched for, so it can never be missing,
      // but the cast requires a RelativeLayout root. This step assigns no id, so it does not
      // affect which id a later failure reports.
      RelativeLayout containerRoot = (RelativeLayout) rootView;

      id = R.id.containerType;
      LinearLayout containerType = ViewBindings.findChildViewById(rootView, id);
      if (containerType == null) {
        break missingId;
      }

      id = R.id.ivSyncStatus;
      // Both image views are typed AppCompatImageView, so the layout must supply that class or a
      // subclass at these ids.
      AppCompatImageView ivSyncStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSyncStatus == null) {
        break missingId;
      }

      id = R.id.ivType;
      AppCompatImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      // Each of the short-named text views from tv0 onward is required like every other lookup;
      // removing any of them from the layout makes bind throw with its resource name.
      id = R.id.tv0;
      TextView tv0 = ViewBindings.findChildViewById(rootView, id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tvI;
      TextView tvI = ViewBindings.findChildViewById(rootView, id);
      if (tvI == null) {
        break missingId;
      }

      id = R.id.tvII;
      TextView tvII = ViewBindings.findChildViewById(rootView, id);
      if (tvII == null) {
        break missingId;
      }

      id = R.id.tvIII;
      TextView tvIII = ViewBindings.findChildViewById(rootView, id);
      if (tvIII == null) {
        break missingId;
      }

      id = R.id.tvIV;
      TextView tvIV = ViewBindings.findChildViewById(rootView, id);
      if (tvIV == null) {
        break missingId;
      }

      id = R.id.tvMetadata;
      TextView tvMetadata = ViewBindings.findChildViewById(rootView, id);
      if (tvMetadata == null) {
        break missingId;
      }

      id = R.id.tvReturn;
      TextView tvReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvReturn == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvV;
      TextView tvV = ViewBindings.findChildViewById(rootView, id);
      if (tvV == null) {
        break missingId;
      }

      id = R.id.tvVI;
      TextView tvVI = ViewBindings.findChildViewById(rootView, id);
      if (tvVI == null) {
        break missingId;
      }

      id = R.id.tvVII;
      TextView tvVII = ViewBindings.findChildViewById(rootView, id);
      if (tvVII == null) {
        break missingId;
      }

      id = R.id.tvViewPurchase;
      TextView tvViewPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvViewPurchase == null) {
        break missingId;
      }

      id = R.id.tvViewReturn;
      TextView tvViewReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvViewReturn == null) {
        break missingId;
      }

      id = R.id.tvViewSale;
      TextView tvViewSale = ViewBindings.findChildViewById(rootView, id);
      if (tvViewSale == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups have succeeded. The root is cast once more for
      // the rootView field, the same object already held as containerRoot.
      return new ViewCollectionBinding((RelativeLayout) rootView, btnAddMoneyIn, btnAddMoneyOut,
          btnCreateSale, btnEditSale, btnSendReminder, btnViewSale, cbSelectedParty,
          containerMetadata, containerRoot, containerType, ivSyncStatus, ivType, tv0, tvI, tvII,
          tvIII, tvIV, tvMetadata, tvReturn, tvType, tvV, tvVI, tvVII, tvViewPurchase, tvViewReturn,
          tvViewSale);
    }
    // On any failed lookup, the resource name of the id left by the last assignment goes into a
    // NullPointerException, so no partly filled binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
