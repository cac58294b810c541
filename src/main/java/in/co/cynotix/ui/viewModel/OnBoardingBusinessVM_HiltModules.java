/*
 * Lets Hilt create OnBoardingBusinessVM through its ViewModel map. KeyModule adds the class key to
 * the activity-retained key set, and BindsModule supplies the instance in the ViewModel component.
 * Both entries use @LazyClassKey on the same class, and they must match for the lookup to pair key
 * and instance.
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
    topLevelClass = OnBoardingBusinessVM.class
)
public final class OnBoardingBusinessVM_HiltModules {
  private OnBoardingBusinessVM_HiltModules() {}

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * A constant true value is enough, because the key alone marks the view model as injectable.
     */
    @Provides
    @IntoMap
    @LazyClassKey(OnBoardingBusinessVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The private constructor keeps this module from being instantiated. Its binding is declared
     * abstractly.
     */
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(OnBoardingBusinessVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OnBoardingBusinessVM vm);
  }
}
