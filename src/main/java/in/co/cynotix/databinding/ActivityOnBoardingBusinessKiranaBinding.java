/*
 * Exposes the views of the activity_on_boarding_business_kirana layout as typed fields: a back
 * button, three yes/no button pairs and six LinearLayout containers. It also holds an
 * OnBoardingBusinessKiranaVM in a bindable slot. The static inflate and bind methods all resolve
 * to ViewDataBinding calls with this one layout resource. The two-argument-shorter forms supply
 * DataBindingUtil's default component, and the deprecated forms accept an explicit one. The
 * concrete subclass decides what setVm does, and getVm just returns the stored field.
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
import in.co.cynotix.ui.viewModel.OnBoardingBusinessKiranaVM;

public abstract class ActivityOnBoardingBusinessKiranaBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final MaterialButton btnNo1;

  @NonNull
  public final MaterialButton btnNo2;

  @NonNull
  public final MaterialButton btnNo3;

  @NonNull
  public final MaterialButton btnYes1;

  @NonNull
  public final MaterialButton btnYes2;

  @NonNull
  public final MaterialButton btnYes3;

  @NonNull
  public final LinearLayout containerBarcodeScanner;

  @NonNull
  public final LinearLayout containerCashSale;

  @NonNull
  public final LinearLayout containerGridView;

  @NonNull
  public final LinearLayout containerItemSelectorStyle;

  @NonNull
  public final LinearLayout containerListView;

  @NonNull
  public final LinearLayout containerMrpTaxHsn;

  /**
   * Set only through the subclass's setVm. It defaults to null, so getVm returns null until a
   * model is supplied.
   */
  @Bindable
  protected OnBoardingBusinessKiranaVM mVm;

  /**
   * The subclass passes the views it found in the layout. Each argument must be the view of the
   * matching type for its name, because the assignments below do no checking.
   */
  public ActivityOnBoardingBusinessKiranaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btnBack, MaterialButton btnNo1,
      MaterialButton btnNo2, MaterialButton btnNo3, MaterialButton btnYes1, MaterialButton btnYes2,
      MaterialButton btnYes3, LinearLayout containerBarcodeScanner, LinearLayout containerCashSale,
      LinearLayout containerGridView, LinearLayout containerItemSelectorStyle,
      LinearLayout containerListView, LinearLayout containerMrpTaxHsn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnNo1 = btnNo1;
    this.btnNo2 = btnNo2;
    this.btnNo3 = btnNo3;
    this.btnYes1 = btnYes1;
    this.btnYes2 = btnYes2;
    this.btnYes3 = btnYes3;
    this.containerBarcodeScanner = containerBarcodeScanner;
    this.containerCashSale = containerCashSale;
    this.containerGridView = containerGridView;
    this.containerItemSelectorStyle = containerItemSelectorStyle;
    this.containerListView = containerListView;
    this.containerMrpTaxHsn = containerMrpTaxHsn;
  }

  public abstract void setVm(@Nullable OnBoardingBusinessKiranaVM vm);

  @Nullable
  public OnBoardingBusinessKiranaVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityOnBoardingBusinessKiranaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards the call. When attachToRoot is true, the inflated
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOnBoardingBusinessKiranaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All four inflate overloads end here or in the root-less variant below, which always targets
    // the same layout resource.
    return ViewDataBinding.<ActivityOnBoardingBusinessKiranaBinding>inflateInternal(inflater, R.layout.activity_on_boarding_business_kirana, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnBoardingBusinessKiranaBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToRoot false, so the caller places the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOnBoardingBusinessKiranaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOnBoardingBusinessKiranaBinding>inflateInternal(inflater, R.layout.activity_on_boarding_business_kirana, null, false, component);
  }

  public static ActivityOnBoardingBusinessKiranaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnBoardingBusinessKiranaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from activity_on_boarding_business_kirana, whose
    // layout id is passed for matching.
    return (ActivityOnBoardingBusinessKiranaBinding)bind(component, view, R.layout.activity_on_boarding_business_kirana);
  }
}
