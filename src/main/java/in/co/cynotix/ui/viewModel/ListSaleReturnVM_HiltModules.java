/*
 * Registers ListSaleReturnVM with Hilt. The key-set entry in the activity-retained scope only
 * announces that the class is known. The map entry in ViewModelComponent supplies the instance
 * when one is requested.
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
    topLevelClass = ListSaleReturnVM.class
)
public final class ListSaleReturnVM_HiltModules {
  private ListSaleReturnVM_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        ListSaleReturnVM.class
    )
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Just a marker; Hilt relies on the ListSaleReturnVM key, not on this value.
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
        ListSaleReturnVM.class
    )
    @HiltViewModelMap
    public abstract ViewModel binds(ListSaleReturnVM vm);
  }
}
