/*
 * Contributes FormItemCategoryVM to Hilt's ViewModel lookup under the key
 * FormItemCategoryVM.class. The abstract binding in the ViewModel component supplies the injected
 * instance built from PreferenceRepo and ItemCategoryRepo. The provider in the activity-retained
 * component marks the key as present with true.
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
        topLevelClass = FormItemCategoryVM.class
)
public final class FormItemCategoryVM_HiltModules {
  /**
   * Private, so the class serves only as a container for the two modules.
   */
  private FormItemCategoryVM_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FormItemCategoryVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FormItemCategoryVM vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FormItemCategoryVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
