/*
 * Registers FormPartyCategoryVM with Hilt. BindsModule, installed in ViewModelComponent, binds the
 * injected FormPartyCategoryVM into the ViewModel map under its class key. KeyModule, installed in
 * ActivityRetainedComponent, adds the same class key with value true to the HiltViewModelMap key
 * set. The two entries have to use the same class for the ViewModel to be resolved.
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
    topLevelClass = FormPartyCategoryVM.class
)
public final class FormPartyCategoryVM_HiltModules {
  private FormPartyCategoryVM_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(FormPartyCategoryVM.class)
    public abstract ViewModel binds(FormPartyCategoryVM vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key matters in this map; the value is the constant true for every class.
     */
    @Provides
    @IntoMap
    @LazyClassKey(FormPartyCategoryVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
