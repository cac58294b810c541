/*
 * Registers FormIngredientVM with Hilt. BindsModule, in the ViewModel component, maps
 * FormIngredientVM.class to the injected instance. KeyModule, in the activity-retained component,
 * enters the same class into the key set. The ViewModel can be resolved by class only while both
 * contributions share that key.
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
        topLevelClass = FormIngredientVM.class
)
public final class FormIngredientVM_HiltModules {
  private FormIngredientVM_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FormIngredientVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FormIngredientVM vm);
  }

  /**
   * Installed in the activity-retained component, a parent of the ViewModel component, so the key
   * set is available before any ViewModel component exists.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FormIngredientVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
