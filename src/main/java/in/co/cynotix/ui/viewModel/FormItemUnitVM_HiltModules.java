/*
 * Registers FormItemUnitVM with Hilt in two places. BindsModule, in ViewModelComponent, maps the
 * class key to the injected FormItemUnitVM as a ViewModel. KeyModule, in
 * ActivityRetainedComponent, maps the same key to true in the HiltViewModelMap key set. A lookup
 * by class therefore needs both entries to agree on FormItemUnitVM.class.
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
    topLevelClass = FormItemUnitVM.class
)
public final class FormItemUnitVM_HiltModules {
  private FormItemUnitVM_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(FormItemUnitVM.class)
    public abstract ViewModel binds(FormItemUnitVM vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true is the map value for this key; only the presence of the key matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(FormItemUnitVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
