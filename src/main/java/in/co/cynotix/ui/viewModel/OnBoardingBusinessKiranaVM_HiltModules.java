/*
 * Makes OnBoardingBusinessKiranaVM known to Hilt's ViewModel creation. The key module records the
 * class in the activity-retained component's key set, and the binds module supplies the
 * constructed view model, typed as ViewModel, inside the ViewModel component. The map keys must
 * match for the two entries to pair up.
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
    topLevelClass = OnBoardingBusinessKiranaVM.class
)
public final class OnBoardingBusinessKiranaVM_HiltModules {
  private OnBoardingBusinessKiranaVM_HiltModules() {}

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(OnBoardingBusinessKiranaVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters, so the value is fixed at true.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * There is no body. Dagger uses the injected OnBoardingBusinessKiranaVM as the map value under
     * this class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(OnBoardingBusinessKiranaVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OnBoardingBusinessKiranaVM vm);
  }
}
