/*
 * Supplies the Boolean for the HiltViewModelMap.KeySet-qualified binding tied to
 * OnBoardingProfileVM by passing get() straight to the static
 * OnBoardingProfileVM_HiltModules.KeyModule.provide(). The factory has no fields, so every call
 * returns whatever that method returns.
 */
package in.co.cynotix.ui.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class OnBoardingProfileVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return OnBoardingProfileVM_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static {
      new OnBoardingProfileVM_HiltModules_KeyModule_ProvideFactory();
    }

    private InstanceHolder() {
    }
  }
}
