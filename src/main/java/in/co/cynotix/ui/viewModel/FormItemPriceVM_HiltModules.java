/*
 * Hooks FormItemPriceVM into Hilt ViewModel injection with two entries keyed by
 * FormItemPriceVM.class. One, in the ViewModel component, binds the injected instance as a
 * ViewModel. The other, in the activity-retained component, places the key into the key set. Both
 * must name the same class for the ViewModel to be found.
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
        topLevelClass = FormItemPriceVM.class
)
public final class FormItemPriceVM_HiltModules {
  private FormItemPriceVM_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Never instantiated, because every binding here is abstract.
     */
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FormItemPriceVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FormItemPriceVM vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FormItemPriceVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
