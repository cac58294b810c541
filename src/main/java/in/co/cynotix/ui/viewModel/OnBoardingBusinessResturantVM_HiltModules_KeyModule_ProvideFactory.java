/*
 * Provides the key-set entry for OnBoardingBusinessResturantVM as a Factory<Boolean>. get()
 * delegates to KeyModule.provide, so it always returns true. The value is never read, because only
 * the key is used.
 */
package in.co.cynotix.ui.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OnBoardingBusinessResturantVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * The constant result makes caching unnecessary.
   */
  @Override
  public Boolean get() {
    return OnBoardingBusinessResturantVM_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static {
      new OnBoardingBusinessResturantVM_HiltModules_KeyModule_ProvideFactory();
    }

    private InstanceHolder() {}
  }
}
