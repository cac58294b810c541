/*
 * Gives typed access to the two text views of the party list row layout, tvPartyName and
 * tvPartyPhone, through the data binding library. The static inflate and bind methods pass the
 * layout resource to ViewDataBinding and cast the result. The layout declares no variables, so the
 * two final view fields are the only state. PartyListOfParcelPageAdapterBindingImpl is the
 * concrete subclass and supplies both views from its mapped array.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.co.cynotix.R;

@SuppressWarnings("ALL")
public abstract class PartyListOfParcelPageAdapterBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPartyName;

  @NonNull
  public final TextView tvPartyPhone;

  /**
   * _localFieldCount goes straight to the base class; the Impl passes 0 because nothing here is
   * observed.
   */
  public PartyListOfParcelPageAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvPartyName, TextView tvPartyPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPartyName = tvPartyName;
    this.tvPartyPhone = tvPartyPhone;
  }

  @NonNull
  public static PartyListOfParcelPageAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the row is added to root, so root must then be non-null.
   */
  @NonNull
  public static PartyListOfParcelPageAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartyListOfParcelPageAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here; component may be null, as the default component can be.
    return (PartyListOfParcelPageAdapterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.party_list_of_parcel_page_adapter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PartyListOfParcelPageAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PartyListOfParcelPageAdapterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.party_list_of_parcel_page_adapter, null, false, component);
  }

  public static PartyListOfParcelPageAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartyListOfParcelPageAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of party_list_of_parcel_page_adapter; the cast relies on the library
    // mapping that layout to this type.
    return (PartyListOfParcelPageAdapterBinding)bind(component, view, R.layout.party_list_of_parcel_page_adapter);
  }
}
