/*
 * Hooks FormIngredientCategoryVM into Hilt's ViewModel map. BindsModule lives in the ViewModel
 * component and maps the class key to the instance Dagger builds from the PreferenceRepo and
 * ProfileRepo dependencies. KeyModule lives in the activity-retained component and contributes the
 * same key to the key set with the value true.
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
        topLevelClass = FormIngredientCategoryVM.class
)
public final class FormIngredientCategoryVM_HiltModules {
  /**
   * Never instantiated; the outer class only groups the two modules.
   */
  private FormIngredientCategoryVM_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FormIngredientCategoryVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FormIngredientCategoryVM vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FormIngredientCategoryVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
