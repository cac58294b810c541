/*
 * Exposes KeyModule.provide for OnBoardingBusinessClothingVM as a Factory<Boolean> carrying the
 * KeySet qualifier. Each get() call returns true, boxed, because only the entry's key is read.
 */
package in.co.cynotix.ui.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OnBoardingBusinessClothingVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Nothing is cached, because the result is a constant.
   */
  @Override
  public Boolean get() {
    return OnBoardingBusinessClothingVM_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static {
      new OnBoardingBusinessClothingVM_HiltModules_KeyModule_ProvideFactory();
    }

    private InstanceHolder() {}
  }
}
