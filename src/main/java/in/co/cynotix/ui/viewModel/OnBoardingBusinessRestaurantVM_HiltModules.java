/*
 * Connects OnBoardingBusinessRestaurantVM to Hilt's ViewModel map through two modules installed in
 * different components. The activity-retained KeyModule contributes the class key so the class is
 * recognised as injectable, and the ViewModel-scoped BindsModule contributes the actual instance
 * under the same key. Renaming the class means both @LazyClassKey entries must change together.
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
    topLevelClass = OnBoardingBusinessRestaurantVM.class
)
public final class OnBoardingBusinessRestaurantVM_HiltModules {
  /**
   * The private constructor blocks instantiation, since the outer class only groups the two nested
   * modules.
   */
  private OnBoardingBusinessRestaurantVM_HiltModules() {}

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Contributes a Boolean entry keyed by the class. The map is qualified as a key set, so only
     * its keys are consulted.
     */
    @Provides
    @IntoMap
    @LazyClassKey(OnBoardingBusinessRestaurantVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(OnBoardingBusinessRestaurantVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OnBoardingBusinessRestaurantVM vm);
  }
}
