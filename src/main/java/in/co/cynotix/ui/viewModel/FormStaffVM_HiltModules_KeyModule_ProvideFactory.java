/*
 * Presents FormStaffVM's key-set entry to a Dagger component as a Factory. get calls the static
 * KeyModule.provide, so the answer is always true and no instance state is involved.
 */
package in.co.cynotix.ui.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class FormStaffVM_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return FormStaffVM_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static {
      new FormStaffVM_HiltModules_KeyModule_ProvideFactory();
    }

    /**
     * Private constructor: the holder is never instantiated from outside.
     */
    private InstanceHolder() {
    }
  }
}
