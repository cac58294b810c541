/*
 * Hilt module pair registering ConnectPrinterVM. BindsModule, in ViewModelComponent, maps the
 * class key to the injected instance in the ViewModel map. KeyModule, in
 * ActivityRetainedComponent, adds that same key to the key set. Changing one LazyClassKey without
 * the other would leave the two entries out of step.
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
    topLevelClass = ConnectPrinterVM.class
)
public final class ConnectPrinterVM_HiltModules {
  /**
   * Private so the outer class serves only as a container for the modules.
   */
  private ConnectPrinterVM_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ConnectPrinterVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ConnectPrinterVM vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ConnectPrinterVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // A fixed true; only the presence of the class key in the key set matters.
      return true;
    }
  }
}
