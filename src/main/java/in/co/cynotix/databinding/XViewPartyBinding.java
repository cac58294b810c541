/*
 * Exposes the seven views of the party row layout as public fields, among them the favourite,
 * phone and WhatsApp buttons and the card container. It also holds four bindable variables:
 * adapter, click listener, party record and list position. All four setters are abstract, so a
 * concrete subclass stores each value and refreshes the views; the getters here only return the
 * protected fields. Inflation and binding go through the static methods, which resolve
 * R.layout.x_view_party and use DataBindingUtil's default component when none is passed.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import in.co.cynotix.R;
import in.co.cynotix.xapp.data.remote.model.XParty;
import in.co.cynotix.xapp.view.adapter.XPartyAdapter;
import in.co.cynotix.xapp.view.listener.XPartyAdapterListener;

public abstract class XViewPartyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnFavourite;

  @NonNull
  public final ImageView btnPhone;

  @NonNull
  public final ImageView btnWhatsApp;

  @NonNull
  public final MaterialCardView containerPartyItem;

  @NonNull
  public final TextView tvPartyName;

  @NonNull
  public final TextView tvPartyPhone;

  @NonNull
  public final TextView tvPartyType;

  @Bindable
  protected XPartyAdapter mAdapter;

  @Bindable
  protected XPartyAdapterListener mClickListener;

  @Bindable
  protected XParty mData;

  /**
   * A primitive int, so it reads 0 until setPosition stores a value, where the other variables
   * read null.
   */
  @Bindable
  protected int mPosition;

  /**
   * Only stores the view references the subclass has already located.
   */
  public XViewPartyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnFavourite, ImageView btnPhone, ImageView btnWhatsApp,
      MaterialCardView containerPartyItem, TextView tvPartyName, TextView tvPartyPhone,
      TextView tvPartyType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFavourite = btnFavourite;
    this.btnPhone = btnPhone;
    this.btnWhatsApp = btnWhatsApp;
    this.containerPartyItem = containerPartyItem;
    this.tvPartyName = tvPartyName;
    this.tvPartyPhone = tvPartyPhone;
    this.tvPartyType = tvPartyType;
  }

  public abstract void setAdapter(@Nullable XPartyAdapter adapter);

  @Nullable
  public XPartyAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setClickListener(@Nullable XPartyAdapterListener clickListener);

  @Nullable
  public XPartyAdapterListener getClickListener() {
    return mClickListener;
  }

  public abstract void setData(@Nullable XParty data);

  @Nullable
  public XParty getData() {
    return mData;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  @NonNull
  public static XViewPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static XViewPartyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XViewPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<XViewPartyBinding>inflateInternal(inflater, R.layout.x_view_party, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static XViewPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root as part of
    // inflation.
    return ViewDataBinding.<XViewPartyBinding>inflateInternal(inflater, R.layout.x_view_party, root, attachToRoot, bindingComponent);
  }

  public static XViewPartyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XViewPartyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Looks up the binding for an already-inflated view by this layout id and narrows it to this
    // type.
    return (XViewPartyBinding)bind(bindingComponent, view, R.layout.x_view_party);
  }
}
