/*
 * Registers ListItemCategoryVM with Hilt through two Dagger modules that share one class key: one
 * puts the instance into the view-model map, and the other puts a key-set entry that marks the
 * class as injectable.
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
    topLevelClass = ListItemCategoryVM.class
)
public final class ListItemCategoryVM_HiltModules {
  private ListItemCategoryVM_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel in a map keyed by its class. Only the
     * view-model component sees this entry, so the key here and in KeyModule must name the same
     * class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ListItemCategoryVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ListItemCategoryVM vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ListItemCategoryVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
