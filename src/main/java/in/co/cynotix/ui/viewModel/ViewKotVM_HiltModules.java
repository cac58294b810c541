/*
 * Registers ViewKotVM with Hilt's ViewModel lookup using two Dagger modules. BindsModule places
 * the injected ViewKotVM into the qualified ViewModel map inside the ViewModel component.
 * KeyModule adds the matching class key to the key set in the activity-retained component. Hilt
 * creates the view model only when both entries are present.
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
    topLevelClass = ViewKotVM.class
)
public final class ViewKotVM_HiltModules {
  private ViewKotVM_HiltModules() {}

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * The abstract binding needs no body, because Dagger supplies the ViewKotVM itself and stores
     * it under the ViewModel value type.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ViewKotVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ViewKotVM vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(ViewKotVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the class key counts; this value is fixed at true.
      return true;
    }
  }
}
