/*
 * Provides FormPartyCategoryVM's entry for Hilt's ViewModel key set. get() holds no state and
 * delegates to FormPartyCategoryVM_HiltModules.KeyModule.provide(), so it always returns true.
 */
package in.co.cynotix.ui.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FormPartyCategoryVM_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    // The primitive true is autoboxed because Factory.get() is declared here to return Object.
    return FormPartyCategoryVM_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static {
      new FormPartyCategoryVM_HiltModules_KeyModule_ProvideFactory();
    }

    private InstanceHolder() {
    }
  }
}
