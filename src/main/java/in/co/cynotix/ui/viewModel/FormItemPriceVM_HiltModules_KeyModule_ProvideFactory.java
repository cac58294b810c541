/*
 * Wraps the FormItemPriceVM key-set provider as a Factory whose get() calls KeyModule.provide()
 * and returns true each time.
 */
package in.co.cynotix.ui.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FormItemPriceVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return FormItemPriceVM_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The holder creates this single stateless instance lazily on first access.
     */
    private static final FormItemPriceVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new FormItemPriceVM_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
