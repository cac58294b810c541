/*
 * Hilt module pair that registers AuthGuardVM with Hilt's view-model lookup. BindsModule,
 * installed in ViewModelComponent, puts the instance into the ViewModel map. KeyModule, installed
 * in ActivityRetainedComponent, adds the class to the key set. Both use the same LazyClassKey so
 * the two entries match.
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
    topLevelClass = AuthGuardVM.class
)
public final class AuthGuardVM_HiltModules {
  /**
   * Private constructor keeps this class a holder for the nested modules only.
   */
  private AuthGuardVM_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AuthGuardVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AuthGuardVM vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AuthGuardVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true is only a marker: the entry's key, not its value, is what the key set
      // records.
      return true;
    }
  }
}
