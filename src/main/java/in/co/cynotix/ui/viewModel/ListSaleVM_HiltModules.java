/*
 * Makes ListSaleVM reachable through Hilt's view-model lookup in two parts. KeyModule marks the
 * class as known in the activity-retained scope, and BindsModule puts the instance into the map
 * within ViewModelComponent.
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
    topLevelClass = ListSaleVM.class
)
public final class ListSaleVM_HiltModules {
  private ListSaleVM_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        ListSaleVM.class
    )
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a fixed marker; the ListSaleVM key is the information.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(
        ListSaleVM.class
    )
    @HiltViewModelMap
    public abstract ViewModel binds(ListSaleVM vm);
  }
}
