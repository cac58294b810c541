/*
 * Registers OnBoardingBusinessResturantVM with Hilt's ViewModel map. The class key is placed in
 * the activity-retained key set, and the constructed view model is bound as a ViewModel in the
 * ViewModel component. These entries are keyed to OnBoardingBusinessResturantVM, so they are kept
 * apart from the modules for the similarly named OnBoardingBusinessRestaurantVM.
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
    topLevelClass = OnBoardingBusinessResturantVM.class
)
public final class OnBoardingBusinessResturantVM_HiltModules {
  private OnBoardingBusinessResturantVM_HiltModules() {}

  /**
   * This module is installed in the activity-retained component, so the key set exists before any
   * ViewModel component is created.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(OnBoardingBusinessResturantVM.class)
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
     * This maps the injected view model, as a ViewModel, under its class key in the
     * HiltViewModelMap.
     */
    @Binds
    @IntoMap
    @LazyClassKey(OnBoardingBusinessResturantVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OnBoardingBusinessResturantVM vm);
  }
}
