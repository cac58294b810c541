/*
 * Exposes the key-set entry for FormExpenseVM as a Factory whose get() delegates to
 * KeyModule.provide() and so returns true on every call.
 */
package in.co.cynotix.ui.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FormExpenseVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return FormExpenseVM_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The factory is stateless, so one instance, held by the lazily initialized holder class, is
     * shared by every user.
     */
    private static final FormExpenseVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new FormExpenseVM_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
