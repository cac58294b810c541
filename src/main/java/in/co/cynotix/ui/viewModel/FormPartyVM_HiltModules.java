/*
 * Registers FormPartyVM with Hilt through two modules. BindsModule, in ViewModelComponent, puts
 * the injected FormPartyVM into the ViewModel map under FormPartyVM.class. KeyModule, in
 * ActivityRetainedComponent, adds that class key with value true to the HiltViewModelMap key set.
 * The same key in both is what links the registration to the instance.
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
    topLevelClass = FormPartyVM.class
)
public final class FormPartyVM_HiltModules {
  private FormPartyVM_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(FormPartyVM.class)
    public abstract ViewModel binds(FormPartyVM vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true; the class key is what registers FormPartyVM in the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(FormPartyVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
