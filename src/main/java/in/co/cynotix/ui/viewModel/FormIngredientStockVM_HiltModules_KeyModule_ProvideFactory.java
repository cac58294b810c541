/*
 * Provides the key-set value for FormIngredientStockVM through a Factory whose get() returns what
 * KeyModule.provide() yields, which is true.
 */
package in.co.cynotix.ui.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FormIngredientStockVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return FormIngredientStockVM_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * A single shared instance is created lazily by the holder class; sharing works because the
     * factory holds no fields.
     */
    private static final FormIngredientStockVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new FormIngredientStockVM_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
