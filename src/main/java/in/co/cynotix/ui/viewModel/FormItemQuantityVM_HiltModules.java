/*
 * Registers FormItemQuantityVM with Hilt's ViewModel lookup. BindsModule, in the ViewModel
 * component, supplies the injected instance built from a PreferenceRepo. KeyModule, in the
 * activity-retained component, lists FormItemQuantityVM.class in the key set with the value true.
 * Hilt can resolve this ViewModel by class only while the two keys match.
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
        topLevelClass = FormItemQuantityVM.class
)
public final class FormItemQuantityVM_HiltModules {
  private FormItemQuantityVM_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FormItemQuantityVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FormItemQuantityVM vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the class key with the constant true; the key names which ViewModel is
     * registered.
     */
    @Provides
    @IntoMap
    @LazyClassKey(FormItemQuantityVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
