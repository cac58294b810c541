/*
 * Supplies FormItemVM's key-set value for Hilt. get() forwards to
 * FormItemVM_HiltModules.KeyModule.provide() and therefore always yields true; the class holds no
 * fields.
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
public final class FormItemVM_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    // The boolean is autoboxed to Boolean because get() returns Object.
    return FormItemVM_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static {
      new FormItemVM_HiltModules_KeyModule_ProvideFactory();
    }

    private InstanceHolder() {
    }
  }
}
