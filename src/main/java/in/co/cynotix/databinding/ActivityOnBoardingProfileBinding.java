/*
 * Gives typed access to the views of the activity_on_boarding_profile layout: five LinearLayouts,
 * four RecyclerViews and a TextView, plus four bindable ProfileSelectorAdapter slots, one for each
 * RecyclerView. Subclasses fill the view fields through the constructor and implement the adapter
 * setters, while the getters here only read back the stored adapters. Every static inflate and
 * bind factory ends in a ViewDataBinding call with R.layout.activity_on_boarding_profile, and the
 * overloads without a component pass DataBindingUtil's default component.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.co.cynotix.R;
import in.co.cynotix.ui.adapter.ProfileSelectorAdapter;

/**
 * Abstract so that ActivityOnBoardingProfileBindingImpl can supply the setters and the binding
 * pass that moves each adapter into its RecyclerView.
 */
public abstract class ActivityOnBoardingProfileBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerOwnerProfiles;

  @NonNull
  public final LinearLayout containerPartnerProfiles;

  @NonNull
  public final LinearLayout containerRoot;

  @NonNull
  public final LinearLayout containerSalesProfiles;

  @NonNull
  public final LinearLayout containerXOwnerProfiles;

  @NonNull
  public final RecyclerView rvOwnerProfiles;

  @NonNull
  public final RecyclerView rvPartnerProfiles;

  @NonNull
  public final RecyclerView rvSalesProfiles;

  @NonNull
  public final RecyclerView rvXOwnerProfiles;

  @NonNull
  public final TextView tvEzo;

  /**
   * Written by the subclass setters and read by its executeBindings; each stays null until its
   * setter is called.
   */
  @Bindable
  protected ProfileSelectorAdapter mAdapterOwnerProfiles;

  @Bindable
  protected ProfileSelectorAdapter mAdapterPartnerProfiles;

  @Bindable
  protected ProfileSelectorAdapter mAdapterSalesProfiles;

  @Bindable
  protected ProfileSelectorAdapter mAdapterXOwnerProfiles;

  /**
   * The view fields are final, so they keep pointing at the hierarchy this binding was built for.
   * _localFieldCount tells the base class how many observable fields the subclass watches;
   * ActivityOnBoardingProfileBindingImpl passes zero.
   */
  public ActivityOnBoardingProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout containerOwnerProfiles,
      LinearLayout containerPartnerProfiles, LinearLayout containerRoot,
      LinearLayout containerSalesProfiles, LinearLayout containerXOwnerProfiles,
      RecyclerView rvOwnerProfiles, RecyclerView rvPartnerProfiles, RecyclerView rvSalesProfiles,
      RecyclerView rvXOwnerProfiles, TextView tvEzo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerOwnerProfiles = containerOwnerProfiles;
    this.containerPartnerProfiles = containerPartnerProfiles;
    this.containerRoot = containerRoot;
    this.containerSalesProfiles = containerSalesProfiles;
    this.containerXOwnerProfiles = containerXOwnerProfiles;
    this.rvOwnerProfiles = rvOwnerProfiles;
    this.rvPartnerProfiles = rvPartnerProfiles;
    this.rvSalesProfiles = rvSalesProfiles;
    this.rvXOwnerProfiles = rvXOwnerProfiles;
    this.tvEzo = tvEzo;
  }

  /**
   * The implementation stores the adapter, marks it dirty and requests a rebind, so
   * rvOwnerProfiles receives it on the next binding pass rather than inside this call; passing
   * null clears the adapter on that pass.
   */
  public abstract void setAdapterOwnerProfiles(@Nullable ProfileSelectorAdapter adapterOwnerProfiles);

  /**
   * Returns the last adapter given to the setter, which may not be on rvOwnerProfiles yet if no
   * binding pass has run since.
   */
  @Nullable
  public ProfileSelectorAdapter getAdapterOwnerProfiles() {
    return mAdapterOwnerProfiles;
  }

  /**
   * Same contract as setAdapterOwnerProfiles, but the adapter ends up on rvPartnerProfiles.
   */
  public abstract void setAdapterPartnerProfiles(@Nullable ProfileSelectorAdapter adapterPartnerProfiles);

  @Nullable
  public ProfileSelectorAdapter getAdapterPartnerProfiles() {
    return mAdapterPartnerProfiles;
  }

  /**
   * Same contract, applied to rvSalesProfiles.
   */
  public abstract void setAdapterSalesProfiles(@Nullable ProfileSelectorAdapter adapterSalesProfiles);

  @Nullable
  public ProfileSelectorAdapter getAdapterSalesProfiles() {
    return mAdapterSalesProfiles;
  }

  /**
   * Same contract, applied to rvXOwnerProfiles.
   */
  public abstract void setAdapterXOwnerProfiles(@Nullable ProfileSelectorAdapter adapterXOwnerProfiles);

  @Nullable
  public ProfileSelectorAdapter getAdapterXOwnerProfiles() {
    return mAdapterXOwnerProfiles;
  }

  /**
   * With attachToRoot true the new hierarchy is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityOnBoardingProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, so the caller must place getRoot() itself,
   * for example with setContentView.
   */
  @NonNull
  public static ActivityOnBoardingProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view already inflated from activity_on_boarding_profile.
   */
  public static ActivityOnBoardingProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is handed on to the binding and is used where binding adapters need an instance.
   */
  @Deprecated
  @NonNull
  public static ActivityOnBoardingProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOnBoardingProfileBinding>inflateInternal(inflater, R.layout.activity_on_boarding_profile, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityOnBoardingProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOnBoardingProfileBinding>inflateInternal(inflater, R.layout.activity_on_boarding_profile, null, false, component);
  }

  /**
   * The cast is needed because the base bind returns a plain ViewDataBinding.
   */
  @Deprecated
  public static ActivityOnBoardingProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOnBoardingProfileBinding)bind(component, view, R.layout.activity_on_boarding_profile);
  }
}
