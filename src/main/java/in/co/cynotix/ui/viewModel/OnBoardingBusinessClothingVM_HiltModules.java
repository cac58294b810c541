/*
 * Registers OnBoardingBusinessClothingVM with Hilt's ViewModel lookup in two halves. KeyModule
 * adds the class key to a key set in the activity-retained component, and BindsModule maps the
 * same key to the built view model in the ViewModel component. Both halves must use the same class
 * key, or the lookup finds the key but no instance to return.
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
    topLevelClass = OnBoardingBusinessClothingVM.class
)
public final class OnBoardingBusinessClothingVM_HiltModules {
  private OnBoardingBusinessClothingVM_HiltModules() {}

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Only the map key matters here. The constant true value carries no information and is never
     * varied.
     */
    @Provides
    @IntoMap
    @LazyClassKey(OnBoardingBusinessClothingVM.class)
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
    @LazyClassKey(OnBoardingBusinessClothingVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OnBoardingBusinessClothingVM vm);
  }
}
