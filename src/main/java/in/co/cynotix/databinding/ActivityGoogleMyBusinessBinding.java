/*
 * Declares the binding for the Google My Business screen: final references to the app bar include,
 * the authenticate button, the location container, the root and the location list, plus two
 * bindable variables, an adapter and a view model. The setters are abstract, so the concrete
 * subclass decides how each change reaches the views. Every static factory funnels into the
 * layout-specific inflateInternal or bind call, and the overloads without a component pass
 * DataBindingUtil's default component.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import in.co.cynotix.R;
import in.co.cynotix.ui.adapter.GMBLocationAdapter;
import in.co.cynotix.ui.viewModel.GoogleMyBusinessVM;

public abstract class ActivityGoogleMyBusinessBinding extends ViewDataBinding {
  @NonNull
  public final LayoutAppBarSecondaryBinding appBarSecondary;

  @NonNull
  public final MaterialButton btnAuthenticateWithGoogle;

  @NonNull
  public final LinearLayout containerChooseLocation;

  @NonNull
  public final CoordinatorLayout containerRoot;

  @NonNull
  public final RecyclerView rvChooseLocations;

  /**
   * Holds the adapter last given to setAdapter; getAdapter returns this same reference.
   */
  @Bindable
  protected GMBLocationAdapter mAdapter;

  @Bindable
  protected GoogleMyBusinessVM mVm;

  /**
   * The subclass passes views taken from its mapped bindings array; _localFieldCount is the number
   * of observed fields the base class tracks.
   */
  public ActivityGoogleMyBusinessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutAppBarSecondaryBinding appBarSecondary,
      MaterialButton btnAuthenticateWithGoogle, LinearLayout containerChooseLocation,
      CoordinatorLayout containerRoot, RecyclerView rvChooseLocations) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarSecondary = appBarSecondary;
    this.btnAuthenticateWithGoogle = btnAuthenticateWithGoogle;
    this.containerChooseLocation = containerChooseLocation;
    this.containerRoot = containerRoot;
    this.rvChooseLocations = rvChooseLocations;
  }

  /**
   * Left abstract so the implementation can mark its own dirty bits and request a rebind.
   */
  public abstract void setAdapter(@Nullable GMBLocationAdapter adapter);

  @Nullable
  public GMBLocationAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setVm(@Nullable GoogleMyBusinessVM vm);

  @Nullable
  public GoogleMyBusinessVM getVm() {
    return mVm;
  }

  /**
   * Inflates with no parent and no attachment, through the deprecated component overload.
   */
  @NonNull
  public static ActivityGoogleMyBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGoogleMyBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root, the root supplies layout params, and attachToRoot true also adds the
    // view to it, following LayoutInflater's rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGoogleMyBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree is returned detached.
    return ViewDataBinding.<ActivityGoogleMyBusinessBinding>inflateInternal(inflater, R.layout.activity_google_my_business, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGoogleMyBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGoogleMyBusinessBinding>inflateInternal(inflater, R.layout.activity_google_my_business, root, attachToRoot, component);
  }

  /**
   * The view must be the root of activity_google_my_business; the result is cast to this binding
   * type.
   */
  public static ActivityGoogleMyBusinessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoogleMyBusinessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityGoogleMyBusinessBinding)bind(component, view, R.layout.activity_google_my_business);
  }
}
