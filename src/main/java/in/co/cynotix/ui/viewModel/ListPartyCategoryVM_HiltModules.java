/*
 * Lets Hilt create ListPartyCategoryVM on request: BindsModule maps the class key to the injected
 * instance inside the view-model component, and KeyModule adds the same key to the key set in the
 * activity-retained component.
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
    topLevelClass = ListPartyCategoryVM.class
)
public final class ListPartyCategoryVM_HiltModules {
  private ListPartyCategoryVM_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger implements this abstract method; it only exposes the ListPartyCategoryVM binding
     * again as a ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ListPartyCategoryVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ListPartyCategoryVM vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * A static provider, so no module instance is needed.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ListPartyCategoryVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
