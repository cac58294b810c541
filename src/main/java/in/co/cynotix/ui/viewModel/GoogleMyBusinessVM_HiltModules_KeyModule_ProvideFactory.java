/*
 * Returns the constant true that marks GoogleMyBusinessVM in Hilt's KeySet-qualified map. get()
 * delegates to KeyModule.provide(), so the value comes from one place.
 */
package in.co.cynotix.ui.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GoogleMyBusinessVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return GoogleMyBusinessVM_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static {
      new GoogleMyBusinessVM_HiltModules_KeyModule_ProvideFactory();
    }

    /**
     * Private, so the holder is never instantiated; only its static initializer runs.
     */
    private InstanceHolder() {
    }
  }
}
