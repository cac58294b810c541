/*
 * Wraps KeyModule.provide() for FormExpenseCategoryVM as a Factory, so each get() boxes and
 * returns true with no state of its own.
 */
package in.co.cynotix.ui.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FormExpenseCategoryVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return FormExpenseCategoryVM_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * One shared instance is enough because the factory is stateless; the holder class delays
     * creating it until first access.
     */
    private static final FormExpenseCategoryVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new FormExpenseCategoryVM_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
