/*
 * Adapts KeyModule.provide() for FormItemCategoryVM to the Factory interface; get() carries no
 * state and returns true on each call.
 */
package in.co.cynotix.ui.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FormItemCategoryVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return FormItemCategoryVM_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * One instance, built when InstanceHolder is first initialized, is reused for every request.
     */
    private static final FormItemCategoryVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new FormItemCategoryVM_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
