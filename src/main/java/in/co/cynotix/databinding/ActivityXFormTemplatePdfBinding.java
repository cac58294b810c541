/*
 * Holds typed references to the views of the activity_x_form_template_pdf layout and gives static
 * ways to create them. The inflate overloads build the view tree from that layout, and the bind
 * overloads wrap a view tree that is already inflated. Each short overload adds DataBindingUtil's
 * default component and forwards to its deprecated counterpart, which calls into ViewDataBinding.
 * The constructor only stores the views it is handed, so a concrete subclass must find them and
 * pass them in.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import in.co.cynotix.R;

public abstract class ActivityXFormTemplatePdfBinding extends ViewDataBinding {
  /**
   * Binding object for the included secondary app-bar layout, held in place of a plain view.
   */
  @NonNull
  public final XLayoutAppBarSecondaryBinding appBarSecondary;

  @NonNull
  public final MaterialCardView containerChooseColor;

  @NonNull
  public final RelativeLayout containerChosenColor;

  @NonNull
  public final MaterialCardView containerTemplate;

  @NonNull
  public final ExtendedFloatingActionButton fabSave;

  @NonNull
  public final RadioGroup radioGroupPartyType;

  @NonNull
  public final RadioButton rbModern;

  @NonNull
  public final RadioButton rbTallyHSN;

  @NonNull
  public final TextView tvTemplateType;

  /**
   * Passes the component, root and count of observed fields up to ViewDataBinding, then stores
   * each view; the fields are final, so these references never change for the binding's life.
   */
  public ActivityXFormTemplatePdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XLayoutAppBarSecondaryBinding appBarSecondary, MaterialCardView containerChooseColor,
      RelativeLayout containerChosenColor, MaterialCardView containerTemplate,
      ExtendedFloatingActionButton fabSave, RadioGroup radioGroupPartyType, RadioButton rbModern,
      RadioButton rbTallyHSN, TextView tvTemplateType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarSecondary = appBarSecondary;
    this.containerChooseColor = containerChooseColor;
    this.containerChosenColor = containerChosenColor;
    this.containerTemplate = containerTemplate;
    this.fabSave = fabSave;
    this.radioGroupPartyType = radioGroupPartyType;
    this.rbModern = rbModern;
    this.rbTallyHSN = rbTallyHSN;
    this.tvTemplateType = tvTemplateType;
  }

  @NonNull
  public static ActivityXFormTemplatePdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root itself, for example
    // with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXFormTemplatePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // With a null parent and attachToRoot false, no parent layout params are applied and the root
    // comes back detached.
    return ViewDataBinding.<ActivityXFormTemplatePdfBinding>inflateInternal(inflater, R.layout.activity_x_form_template_pdf, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityXFormTemplatePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXFormTemplatePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // When root is non-null and attachToRoot is true, LayoutInflater adds the new tree to root
    // during inflation.
    return ViewDataBinding.<ActivityXFormTemplatePdfBinding>inflateInternal(inflater, R.layout.activity_x_form_template_pdf, root, attachToRoot, _bindingComponent);
  }

  public static ActivityXFormTemplatePdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXFormTemplatePdfBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The layout id selects the concrete binding, and the cast assumes the view was inflated from
    // this same layout.
    return (ActivityXFormTemplatePdfBinding)bind(_bindingComponent, view, R.layout.activity_x_form_template_pdf);
  }
}
