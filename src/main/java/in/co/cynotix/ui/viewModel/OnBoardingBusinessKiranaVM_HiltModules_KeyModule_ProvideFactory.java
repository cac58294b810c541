/*
 * Wraps KeyModule.provide for OnBoardingBusinessKiranaVM as a Factory<Boolean> under the KeySet
 * qualifier. get() always yields true, a value with no meaning of its own beyond marking the entry
 * present.
 */
package in.co.cynotix.ui.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OnBoardingBusinessKiranaVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * The result is delegated rather than inlined, so the module method remains the single place the
   * value is defined.
   */
  @Override
  public Boolean get() {
    return OnBoardingBusinessKiranaVM_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static {
      new OnBoardingBusinessKiranaVM_HiltModules_KeyModule_ProvideFactory();
    }

    private InstanceHolder() {}
  }
}
