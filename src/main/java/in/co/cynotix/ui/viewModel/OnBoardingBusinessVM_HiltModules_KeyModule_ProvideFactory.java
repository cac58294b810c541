/*
 * Turns KeyModule.provide for OnBoardingBusinessVM into a Factory<Boolean> under the KeySet
 * qualifier. Every get() call returns true, which marks the key as present.
 */
package in.co.cynotix.ui.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OnBoardingBusinessVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * This delegates to the module, so the value is defined in one place.
   */
  @Override
  public Boolean get() {
    return OnBoardingBusinessVM_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static {
      new OnBoardingBusinessVM_HiltModules_KeyModule_ProvideFactory();
    }

    private InstanceHolder() {}
  }
}
