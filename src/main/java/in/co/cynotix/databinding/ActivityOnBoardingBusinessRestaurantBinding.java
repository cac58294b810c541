/*
 * Gives typed access to the views of the activity_on_boarding_business_restaurant layout. These
 * are a back button, two next buttons, two yes/no button pairs, four LinearLayout containers and
 * two TextInputEditText fields for table counts. An OnBoardingBusinessRestaurantVM is held in a
 * bindable field that subclasses set through the abstract setVm. Instances come from the inflate
 * overloads, which inflate this layout resource through ViewDataBinding.inflateInternal, or from
 * bind, which wraps an existing view of that layout. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import in.co.cynotix.R;
import in.co.cynotix.ui.viewModel.OnBoardingBusinessRestaurantVM;

public abstract class ActivityOnBoardingBusinessRestaurantBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final MaterialButton btnNextAc;

  @NonNull
  public final MaterialButton btnNextNonAc;

  @NonNull
  public final MaterialButton btnNo1;

  @NonNull
  public final MaterialButton btnNo2;

  @NonNull
  public final MaterialButton btnYes1;

  @NonNull
  public final MaterialButton btnYes2;

  @NonNull
  public final LinearLayout containerAcSeatingArea;

  @NonNull
  public final LinearLayout containerNoAcTables;

  @NonNull
  public final LinearLayout containerNoNonAcTables;

  @NonNull
  public final LinearLayout containerTableWiseBilling;

  /**
   * Text field for the air-conditioned table count. Its contents are not read or validated in this
   * class.
   */
  @NonNull
  public final TextInputEditText etNoAcTables;

  @NonNull
  public final TextInputEditText etNoNonAcTables;

  /**
   * Filled only through the subclass's setVm. It stays null until then, which is what getVm
   * returns.
   */
  @Bindable
  protected OnBoardingBusinessRestaurantVM mVm;

  /**
   * All thirteen views arrive already resolved from the layout. The caller must keep this exact
   * parameter order, since each one is assigned to the field of the same name.
   */
  public ActivityOnBoardingBusinessRestaurantBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btnBack, MaterialButton btnNextAc,
      MaterialButton btnNextNonAc, MaterialButton btnNo1, MaterialButton btnNo2,
      MaterialButton btnYes1, MaterialButton btnYes2, LinearLayout containerAcSeatingArea,
      LinearLayout containerNoAcTables, LinearLayout containerNoNonAcTables,
      LinearLayout containerTableWiseBilling, TextInputEditText etNoAcTables,
      TextInputEditText etNoNonAcTables) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnNextAc = btnNextAc;
    this.btnNextNonAc = btnNextNonAc;
    this.btnNo1 = btnNo1;
    this.btnNo2 = btnNo2;
    this.btnYes1 = btnYes1;
    this.btnYes2 = btnYes2;
    this.containerAcSeatingArea = containerAcSeatingArea;
    this.containerNoAcTables = containerNoAcTables;
    this.containerNoNonAcTables = containerNoNonAcTables;
    this.containerTableWiseBilling = containerTableWiseBilling;
    this.etNoAcTables = etNoAcTables;
    this.etNoNonAcTables = etNoNonAcTables;
  }

  public abstract void setVm(@Nullable OnBoardingBusinessRestaurantVM vm);

  @Nullable
  public OnBoardingBusinessRestaurantVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityOnBoardingBusinessRestaurantBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. If attachToRoot is true, the inflated view is added to
    // root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOnBoardingBusinessRestaurantBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Both three- and four-argument forms end in this call, so there is one place where the layout
    // resource is chosen.
    return ViewDataBinding.<ActivityOnBoardingBusinessRestaurantBinding>inflateInternal(inflater, R.layout.activity_on_boarding_business_restaurant, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnBoardingBusinessRestaurantBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Forwards to the root-less overload below, which passes a null parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOnBoardingBusinessRestaurantBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the returned root view is detached, and the caller must attach it or set
    // it as content.
    return ViewDataBinding.<ActivityOnBoardingBusinessRestaurantBinding>inflateInternal(inflater, R.layout.activity_on_boarding_business_restaurant, null, false, component);
  }

  public static ActivityOnBoardingBusinessRestaurantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnBoardingBusinessRestaurantBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when view is the root of an activity_on_boarding_business_restaurant
    // layout. That layout id is passed along with the view.
    return (ActivityOnBoardingBusinessRestaurantBinding)bind(component, view, R.layout.activity_on_boarding_business_restaurant);
  }
}
