/*
 * Declares the two Hilt bindings that make ListPurchaseReturnVM obtainable by class. The key-set
 * entry lives in the activity-retained scope and only says the class is known, while the map
 * binding in ViewModelComponent produces the instance.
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
    topLevelClass = ListPurchaseReturnVM.class
)
public final class ListPurchaseReturnVM_HiltModules {
  private ListPurchaseReturnVM_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        ListPurchaseReturnVM.class
    )
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a fixed marker; Hilt reads only the key, ListPurchaseReturnVM, from this
      // entry.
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
        ListPurchaseReturnVM.class
    )
    @HiltViewModelMap
    public abstract ViewModel binds(ListPurchaseReturnVM vm);
  }
}
