/*
 * Holds the typed views of the fragment_google_my_business_data layout and the static ways to
 * obtain them. Every inflate overload ends in ViewDataBinding.inflateInternal for that layout.
 * Every bind overload ends in the base bind call for the same layout. The overloads without a
 * component argument fetch DataBindingUtil.getDefaultComponent() and forward it to the deprecated
 * overloads that take one. A subclass finds the views in the inflated tree and hands them to the
 * constructor, and callers then read them from the public final fields.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.co.cynotix.R;

public abstract class FragmentGoogleMyBusinessDataBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnConnectGoogleMyBusiness;

  @NonNull
  public final LinearLayout btnReplyWithAI;

  @NonNull
  public final LinearLayout containerDataI;

  @NonNull
  public final LinearLayout containerDataII;

  @NonNull
  public final LinearLayout containerDataIII;

  @NonNull
  public final LinearLayout containerDataIV;

  @NonNull
  public final LinearLayout containerDataV;

  @NonNull
  public final HorizontalScrollView containerGoogleMyBusinessData;

  @NonNull
  public final LinearLayout containerRefresh;

  @NonNull
  public final AppCompatImageView ivGetMoreCustomer;

  @NonNull
  public final TextView tvDataI;

  @NonNull
  public final TextView tvDataII;

  @NonNull
  public final TextView tvDataIII;

  @NonNull
  public final TextView tvDataIV;

  @NonNull
  public final TextView tvDataV;

  /**
   * A subclass must pass the views in this parameter order, which is alphabetical by field name.
   * _localFieldCount is how many observable fields the base class watches for changes.
   */
  public FragmentGoogleMyBusinessDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnConnectGoogleMyBusiness, LinearLayout btnReplyWithAI,
      LinearLayout containerDataI, LinearLayout containerDataII, LinearLayout containerDataIII,
      LinearLayout containerDataIV, LinearLayout containerDataV,
      HorizontalScrollView containerGoogleMyBusinessData, LinearLayout containerRefresh,
      AppCompatImageView ivGetMoreCustomer, TextView tvDataI, TextView tvDataII, TextView tvDataIII,
      TextView tvDataIV, TextView tvDataV) {
    // The base class gets the component, root and watched-field count before any view field is
    // assigned. After construction each field stays fixed to the same view.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConnectGoogleMyBusiness = btnConnectGoogleMyBusiness;
    this.btnReplyWithAI = btnReplyWithAI;
    this.containerDataI = containerDataI;
    this.containerDataII = containerDataII;
    this.containerDataIII = containerDataIII;
    this.containerDataIV = containerDataIV;
    this.containerDataV = containerDataV;
    this.containerGoogleMyBusinessData = containerGoogleMyBusinessData;
    this.containerRefresh = containerRefresh;
    this.ivGetMoreCustomer = ivGetMoreCustomer;
    this.tvDataI = tvDataI;
    this.tvDataII = tvDataII;
    this.tvDataIII = tvDataIII;
    this.tvDataIV = tvDataIV;
    this.tvDataV = tvDataV;
  }

  @NonNull
  public static FragmentGoogleMyBusinessDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent, so the new root is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGoogleMyBusinessDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attach false means the root gets no layout params from a parent.
    // The caller must add the root to a container itself.
    return ViewDataBinding.<FragmentGoogleMyBusinessDataBinding>inflateInternal(inflater, R.layout.fragment_google_my_business_data, null, false, component);
  }

  @NonNull
  public static FragmentGoogleMyBusinessDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice, and only supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGoogleMyBusinessDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root is
    // used only to size the layout params.
    return ViewDataBinding.<FragmentGoogleMyBusinessDataBinding>inflateInternal(inflater, R.layout.fragment_google_my_business_data, root, attachToRoot, component);
  }

  public static FragmentGoogleMyBusinessDataBinding bind(@NonNull View view) {
    // Binds a view tree that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoogleMyBusinessDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base call chooses the binding for this layout id. The cast assumes the view came from
    // this same layout.
    return (FragmentGoogleMyBusinessDataBinding)bind(component, view, R.layout.fragment_google_my_business_data);
  }
}
