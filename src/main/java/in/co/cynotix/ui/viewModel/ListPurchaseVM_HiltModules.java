/*
 * Makes ListPurchaseVM available to Hilt's view-model lookup. KeyModule contributes the class as a
 * key in the activity-retained scope, and BindsModule contributes the instance to the map inside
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
    topLevelClass = ListPurchaseVM.class
)
public final class ListPurchaseVM_HiltModules {
  private ListPurchaseVM_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        ListPurchaseVM.class
    )
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Marker value; only the ListPurchaseVM key in the key set matters.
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
        ListPurchaseVM.class
    )
    @HiltViewModelMap
    public abstract ViewModel binds(ListPurchaseVM vm);
  }
}
