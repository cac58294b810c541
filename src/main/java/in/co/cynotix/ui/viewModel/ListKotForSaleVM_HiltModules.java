/*
 * Registers ListKotForSaleVM with Hilt through a bind into the view-model map and a matching entry
 * in the key set, both keyed by the class.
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
    topLevelClass = ListKotForSaleVM.class
)
public final class ListKotForSaleVM_HiltModules {
  private ListKotForSaleVM_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ListKotForSaleVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ListKotForSaleVM vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes to the key set in the activity-retained component, which is the parent of each
     * view-model component, so the key is visible there.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ListKotForSaleVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
