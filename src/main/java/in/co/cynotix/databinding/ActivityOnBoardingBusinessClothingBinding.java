/*
 * Holds typed references to the views of the activity_on_boarding_business_clothing layout: a back
 * button, two yes/no button pairs and two option containers, plus a bindable
 * OnBoardingBusinessClothingVM slot. An instance comes from an inflate overload, which inflates
 * the layout resource, or from bind, which wraps a view that is already inflated. Both paths go
 * through ViewDataBinding and use the default binding component unless the caller passes one. The
 * concrete subclass implements setVm, and getVm reads the shared mVm field.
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

import in.co.cynotix.R;
import in.co.cynotix.ui.viewModel.OnBoardingBusinessClothingVM;

public abstract class ActivityOnBoardingBusinessClothingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final MaterialButton btnNo1;

  @NonNull
  public final MaterialButton btnNo2;

  @NonNull
  public final MaterialButton btnYes1;

  @NonNull
  public final MaterialButton btnYes2;

  @NonNull
  public final LinearLayout containerBarcodeScanner;

  @NonNull
  public final LinearLayout containerCashSale;

  /**
   * Written only through the subclass's setVm and returned by getVm. It has no initializer, so it
   * is null until a view model is set.
   */
  @Bindable
  protected OnBoardingBusinessClothingVM mVm;

  /**
   * The subclass must pass each located view in exactly this parameter order, which differs from
   * the order of the views in the layout.
   */
  public ActivityOnBoardingBusinessClothingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btnBack, MaterialButton btnNo1,
      MaterialButton btnNo2, MaterialButton btnYes1, MaterialButton btnYes2,
      LinearLayout containerBarcodeScanner, LinearLayout containerCashSale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnNo1 = btnNo1;
    this.btnNo2 = btnNo2;
    this.btnYes1 = btnYes1;
    this.btnYes2 = btnYes2;
    this.containerBarcodeScanner = containerBarcodeScanner;
    this.containerCashSale = containerCashSale;
  }

  public abstract void setVm(@Nullable OnBoardingBusinessClothingVM vm);

  @Nullable
  public OnBoardingBusinessClothingVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityOnBoardingBusinessClothingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload, so both
    // overloads inflate the same layout resource.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOnBoardingBusinessClothingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOnBoardingBusinessClothingBinding>inflateInternal(inflater, R.layout.activity_on_boarding_business_clothing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnBoardingBusinessClothingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, because the next overload passes a null root and false. The
    // caller must add the returned root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOnBoardingBusinessClothingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOnBoardingBusinessClothingBinding>inflateInternal(inflater, R.layout.activity_on_boarding_business_clothing, null, false, component);
  }

  public static ActivityOnBoardingBusinessClothingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnBoardingBusinessClothingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of an activity_on_boarding_business_clothing layout,
    // whose id is passed with it.
    return (ActivityOnBoardingBusinessClothingBinding)bind(component, view, R.layout.activity_on_boarding_business_clothing);
  }
}
