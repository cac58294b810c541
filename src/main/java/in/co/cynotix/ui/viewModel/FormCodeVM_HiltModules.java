/*
 * Hilt module pair that registers FormCodeVM. BindsModule, installed in ViewModelComponent, binds
 * the instance into the ViewModel map. KeyModule, installed in ActivityRetainedComponent, adds the
 * class key to the key set. Both must use the same LazyClassKey for the entries to correspond.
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
    topLevelClass = FormCodeVM.class
)
public final class FormCodeVM_HiltModules {
  /**
   * Private; the class is only a namespace for the modules.
   */
  private FormCodeVM_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FormCodeVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FormCodeVM vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FormCodeVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true; only the key's membership is significant.
      return true;
    }
  }
}
