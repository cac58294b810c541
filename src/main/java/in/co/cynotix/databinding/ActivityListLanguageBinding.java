/*
 * Holds final, typed references to the views of the language-picker layout: the included secondary
 * app bar binding, twelve language buttons and a shortcuts container. The static methods inflate
 * layout activity_list_language or bind an existing view to it through ViewDataBinding. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads, which do the work.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import in.co.cynotix.R;

public abstract class ActivityListLanguageBinding extends ViewDataBinding {
  /**
   * This is the included layout's own binding object, not a view. Its views are reached through
   * it.
   */
  @NonNull
  public final LayoutAppBarSecondaryBinding appBarSecondary;

  @NonNull
  public final MaterialButton btnBengali;

  @NonNull
  public final MaterialButton btnEnglish;

  @NonNull
  public final MaterialButton btnGujrati;

  @NonNull
  public final MaterialButton btnHindi;

  @NonNull
  public final MaterialButton btnKannada;

  @NonNull
  public final MaterialButton btnMalyalam;

  @NonNull
  public final MaterialButton btnMarathi;

  @NonNull
  public final MaterialButton btnOdia;

  @NonNull
  public final MaterialButton btnPunjabi;

  @NonNull
  public final MaterialButton btnTamil;

  @NonNull
  public final MaterialButton btnTelugu;

  @NonNull
  public final MaterialButton btnUrdu;

  /**
   * This is the container that holds the included app bar and the buttons.
   */
  @NonNull
  public final LinearLayout containerShortcuts;

  /**
   * A concrete subclass passes in views it has already looked up. _localFieldCount is the number
   * of observed fields, which the subclass then handles in onFieldChange.
   */
  public ActivityListLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAppBarSecondaryBinding appBarSecondary, MaterialButton btnBengali,
      MaterialButton btnEnglish, MaterialButton btnGujrati, MaterialButton btnHindi,
      MaterialButton btnKannada, MaterialButton btnMalyalam, MaterialButton btnMarathi,
      MaterialButton btnOdia, MaterialButton btnPunjabi, MaterialButton btnTamil,
      MaterialButton btnTelugu, MaterialButton btnUrdu, LinearLayout containerShortcuts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarSecondary = appBarSecondary;
    this.btnBengali = btnBengali;
    this.btnEnglish = btnEnglish;
    this.btnGujrati = btnGujrati;
    this.btnHindi = btnHindi;
    this.btnKannada = btnKannada;
    this.btnMalyalam = btnMalyalam;
    this.btnMarathi = btnMarathi;
    this.btnOdia = btnOdia;
    this.btnPunjabi = btnPunjabi;
    this.btnTamil = btnTamil;
    this.btnTelugu = btnTelugu;
    this.btnUrdu = btnUrdu;
    this.containerShortcuts = containerShortcuts;
  }

  @NonNull
  public static ActivityListLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Like LayoutInflater, root supplies layout parameters, and attachToRoot decides whether the
    // inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityListLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and without attaching, so the caller must place
    // binding.getRoot() in the view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityListLanguageBinding bind(@NonNull View view) {
    // The view is expected to be the root of an activity_list_language layout, because the layout
    // id passed below fixes which binding is produced.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityListLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chosen here decides which layout is inflated. The data binding library
    // supplies the concrete binding object for it.
    return ViewDataBinding.<ActivityListLanguageBinding>inflateInternal(inflater, R.layout.activity_list_language, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityListLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityListLanguageBinding>inflateInternal(inflater, R.layout.activity_list_language, null, false, component);
  }

  @Deprecated
  public static ActivityListLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityListLanguageBinding)bind(component, view, R.layout.activity_list_language);
  }
}
