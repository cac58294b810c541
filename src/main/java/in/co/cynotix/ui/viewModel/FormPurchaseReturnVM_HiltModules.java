/*
 * Declares how FormPurchaseReturnVM joins Hilt's view-model lookup. BindsModule puts the instance
 * Dagger builds into the HiltViewModelMap map under the class key. KeyModule places true under the
 * same key in the key-set map, in the activity-retained component. If one entry were removed, Hilt
 * would see one record of the class but not the other.
 */
package in.co.cynotix.ui.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = FormPurchaseReturnVM.class
)
public final class FormPurchaseReturnVM_HiltModules {
  private FormPurchaseReturnVM_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract with no body: Dagger maps the FormPurchaseReturnVM instance it builds straight to
     * the ViewModel value, and the method itself is not called.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(FormPurchaseReturnVM.class)
    public abstract ViewModel binds(FormPurchaseReturnVM vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FormPurchaseReturnVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
