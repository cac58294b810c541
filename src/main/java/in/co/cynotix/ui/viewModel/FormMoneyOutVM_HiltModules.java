/*
 * Registers FormMoneyOutVM with Hilt in two components. BindsModule, in ViewModelComponent, maps
 * FormMoneyOutVM.class to the injected instance in the ViewModel map. KeyModule, in
 * ActivityRetainedComponent, maps the same class key to true in the HiltViewModelMap key set,
 * which marks the class as one Hilt can create. Both keys must name the same class.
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
    topLevelClass = FormMoneyOutVM.class
)
public final class FormMoneyOutVM_HiltModules {
  private FormMoneyOutVM_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(FormMoneyOutVM.class)
    public abstract ViewModel binds(FormMoneyOutVM vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key set stores true for every registered class, so the key alone carries meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(FormMoneyOutVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
