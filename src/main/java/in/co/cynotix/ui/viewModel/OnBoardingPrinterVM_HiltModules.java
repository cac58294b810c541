/*
 * Registers OnBoardingPrinterVM with Hilt. The activity-retained KeyModule puts the class key in
 * the key set, and the ViewModel-scoped BindsModule maps that key to the constructed view model.
 * The two @LazyClassKey values must name the same class for the lookup to succeed.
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
    topLevelClass = OnBoardingPrinterVM.class
)
public final class OnBoardingPrinterVM_HiltModules {
  private OnBoardingPrinterVM_HiltModules() {}

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * The entry's value is fixed at true. Only its class key matters to the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(OnBoardingPrinterVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * This exposes OnBoardingPrinterVM as a ViewModel in the map, so the lookup can return it
     * under the general type.
     */
    @Binds
    @IntoMap
    @LazyClassKey(OnBoardingPrinterVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OnBoardingPrinterVM vm);
  }
}
