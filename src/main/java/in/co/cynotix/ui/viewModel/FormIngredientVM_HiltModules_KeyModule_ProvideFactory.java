/*
 * Serves KeyModule.provide() for FormIngredientVM as a Factory; each get() call returns true.
 */
package in.co.cynotix.ui.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FormIngredientVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return FormIngredientVM_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The instance is created lazily and shared: InstanceHolder's static field is set on first
     * access and reused, since the factory keeps no state.
     */
    private static final FormIngredientVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new FormIngredientVM_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
