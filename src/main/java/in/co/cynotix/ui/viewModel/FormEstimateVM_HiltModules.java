/*
 * Hilt module pair registering FormEstimateVM. BindsModule, installed in ViewModelComponent, maps
 * the class key to the injected instance in the ViewModel map. KeyModule, installed in
 * ActivityRetainedComponent, contributes that same key to the key set, keeping lookup and
 * membership aligned on one class.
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
    topLevelClass = FormEstimateVM.class
)
public final class FormEstimateVM_HiltModules {
  /**
   * Private constructor; only the nested modules are meant to be used.
   */
  private FormEstimateVM_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FormEstimateVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FormEstimateVM vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FormEstimateVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // True is a placeholder value; the key set depends only on the class key being there.
      return true;
    }
  }
}
