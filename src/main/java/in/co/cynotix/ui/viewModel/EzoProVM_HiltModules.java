/*
 * Hilt module pair that registers EzoProVM. BindsModule, installed in ViewModelComponent, binds
 * the instance into the ViewModel map. KeyModule, installed in ActivityRetainedComponent, adds the
 * class to the key set. The shared LazyClassKey ties the two entries to the same class.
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
    topLevelClass = EzoProVM.class
)
public final class EzoProVM_HiltModules {
  /**
   * Private constructor; this type only holds the nested modules.
   */
  private EzoProVM_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EzoProVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EzoProVM vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EzoProVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Marker value only; the key set relies on the class key being present.
      return true;
    }
  }
}
