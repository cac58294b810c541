/*
 * Registers ListPartyVM with Hilt's view-model lookup in two halves. KeyModule records the class
 * as available in the activity-retained scope, and BindsModule supplies the actual instance inside
 * ViewModelComponent.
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
    topLevelClass = ListPartyVM.class
)
public final class ListPartyVM_HiltModules {
  private ListPartyVM_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        ListPartyVM.class
    )
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the map key carries information; the boolean value is a marker and is never anything
      // but true.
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
        ListPartyVM.class
    )
    @HiltViewModelMap
    public abstract ViewModel binds(ListPartyVM vm);
  }
}
