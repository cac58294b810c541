/*
 * Supplies the KeySet map value for OnBoardingStaffVM. get() calls the static KeyModule.provide(),
 * which always returns true, and boxes the result to Boolean; no state is kept between calls.
 */
package in.co.cynotix.ui.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class OnBoardingStaffVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return OnBoardingStaffVM_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static {
      new OnBoardingStaffVM_HiltModules_KeyModule_ProvideFactory();
    }

    private InstanceHolder() {
    }
  }
}
