/*
 * Wraps KeyModule's static provider in Dagger's Factory interface so the component can read
 * FormProfileVM's key-set entry. The factory holds no fields, and each call yields true.
 */
package in.co.cynotix.ui.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class FormProfileVM_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return FormProfileVM_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static {
      new FormProfileVM_HiltModules_KeyModule_ProvideFactory();
    }

    /**
     * Private, so the holder class itself is never constructed from outside.
     */
    private InstanceHolder() {
    }
  }
}
