/*
 * Declares the abstract binding for activity_x_pro_offer_plan. It references two plans, each with
 * a RelativeLayout container, a RadioButton and an ImageView check icon, plus a continue button.
 * Instances come from the static inflate and bind overloads. All of them resolve to
 * R.layout.activity_x_pro_offer_plan, and they use DataBindingUtil.getDefaultComponent() when no
 * component is passed.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import in.co.cynotix.R;

public abstract class ActivityXProOfferPlanBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout containerPlanI;

  @NonNull
  public final RelativeLayout containerPlanII;

  @NonNull
  public final ExtendedFloatingActionButton fabContinue;

  @NonNull
  public final ImageView planICheckedIcon;

  @NonNull
  public final ImageView planIICheckedIcon;

  @NonNull
  public final RadioButton rbPlanI;

  @NonNull
  public final RadioButton rbPlanII;

  /**
   * Assigns each reference once; since the fields are final, a binding keeps pointing at the views
   * of the tree it was built from.
   */
  public ActivityXProOfferPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout containerPlanI, RelativeLayout containerPlanII,
      ExtendedFloatingActionButton fabContinue, ImageView planICheckedIcon,
      ImageView planIICheckedIcon, RadioButton rbPlanI, RadioButton rbPlanII) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerPlanI = containerPlanI;
    this.containerPlanII = containerPlanII;
    this.fabContinue = fabContinue;
    this.planICheckedIcon = planICheckedIcon;
    this.planIICheckedIcon = planIICheckedIcon;
    this.rbPlanI = rbPlanI;
    this.rbPlanII = rbPlanII;
  }

  @NonNull
  public static ActivityXProOfferPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXProOfferPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityXProOfferPlanBinding>inflateInternal(inflater, R.layout.activity_x_pro_offer_plan, null, false, component);
  }

  @NonNull
  public static ActivityXProOfferPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXProOfferPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityXProOfferPlanBinding>inflateInternal(inflater, R.layout.activity_x_pro_offer_plan, root, attachToRoot, component);
  }

  public static ActivityXProOfferPlanBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXProOfferPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_x_pro_offer_plan.
    return (ActivityXProOfferPlanBinding)bind(component, view, R.layout.activity_x_pro_offer_plan);
  }
}
