/*
 * Turns KeyModule.provide() for FormIngredientCategoryVM into a Factory; get() has no inputs or
 * state and returns true each time.
 */
package in.co.cynotix.ui.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FormIngredientCategoryVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return FormIngredientCategoryVM_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialized and shared after that, since nothing in the
     * factory changes.
     */
    private static final FormIngredientCategoryVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new FormIngredientCategoryVM_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
