/*
 * Hilt module pair registering AuthenticationVM for view-model injection. BindsModule, installed
 * in ViewModelComponent, binds the instance into the ViewModel map under its class key. KeyModule,
 * installed in ActivityRetainedComponent, contributes the same LazyClassKey to the key set, so
 * both sides agree on which class is managed.
 */
package in.co.cynotix.ui.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = AuthenticationVM.class
)
public final class AuthenticationVM_HiltModules {
  /**
   * Not instantiable; the class only groups the two nested modules.
   */
  private AuthenticationVM_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AuthenticationVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AuthenticationVM vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AuthenticationVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true; the key set records the class key, and the value carries no further meaning.
      return true;
    }
  }
}
