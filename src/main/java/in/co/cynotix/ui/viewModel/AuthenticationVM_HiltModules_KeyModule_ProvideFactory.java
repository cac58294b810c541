/*
 * Dagger factory backing the key-set entry for AuthenticationVM; get() forwards to
 * KeyModule.provide(), and autoboxing makes every call return Boolean.TRUE.
 */
package in.co.cynotix.ui.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AuthenticationVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return AuthenticationVM_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static {
      // Executed once, on first initialisation of InstanceHolder, constructing one factory.
      new AuthenticationVM_HiltModules_KeyModule_ProvideFactory();
    }

    private InstanceHolder() {
    }
  }
}
