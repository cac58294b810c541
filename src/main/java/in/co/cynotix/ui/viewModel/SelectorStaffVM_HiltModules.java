/*
 * Registers SelectorStaffVM with Hilt's ViewModel lookup through two modules keyed by the
 * SelectorStaffVM class. BindsModule, in ViewModelComponent, maps the key to the injected
 * instance. KeyModule, in ActivityRetainedComponent, maps the same key to true in the KeySet map.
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
    topLevelClass = SelectorStaffVM.class
)
public final class SelectorStaffVM_HiltModules {
  private SelectorStaffVM_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SelectorStaffVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SelectorStaffVM vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SelectorStaffVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
