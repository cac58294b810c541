/*
 * Registers FormItemStockVM with Hilt through two cooperating modules. BindsModule, installed in
 * ViewModelComponent, places the injected instance into the ViewModel map under the class key.
 * KeyModule, installed in ActivityRetainedComponent, adds the same class key with the value true
 * to the key set that marks the class as a Hilt ViewModel. Both entries must use the same key for
 * the lookup to match.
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
    topLevelClass = FormItemStockVM.class
)
public final class FormItemStockVM_HiltModules {
  private FormItemStockVM_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(FormItemStockVM.class)
    public abstract ViewModel binds(FormItemStockVM vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The map value is always true; the class key carries the information, and the value only
     * fills the map slot.
     */
    @Provides
    @IntoMap
    @LazyClassKey(FormItemStockVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
