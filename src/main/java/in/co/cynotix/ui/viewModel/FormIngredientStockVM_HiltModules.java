/*
 * Lets Hilt supply FormIngredientStockVM to ViewModel requests. The ViewModel-component module
 * binds the injected FormIngredientStockVM, built from its two repos, into the class-keyed
 * ViewModel map. The activity-retained module adds the same class key to the key set. Both keys
 * must name the same class.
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
        topLevelClass = FormIngredientStockVM.class
)
public final class FormIngredientStockVM_HiltModules {
  private FormIngredientStockVM_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This abstract binding has no body to run; Dagger substitutes the injected
     * FormIngredientStockVM as the ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(FormIngredientStockVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FormIngredientStockVM vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FormIngredientStockVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
