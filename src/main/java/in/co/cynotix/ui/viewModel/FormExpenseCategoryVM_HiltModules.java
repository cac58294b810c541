/*
 * Makes FormExpenseCategoryVM available to Hilt's ViewModel lookup by adding two map entries under
 * the same class key. BindsModule, in the ViewModel component, supplies the ViewModel instance
 * itself. KeyModule, in the activity-retained component, only records that the key exists.
 * Renaming or removing the ViewModel means both entries must change together.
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
        topLevelClass = FormExpenseCategoryVM.class
)
public final class FormExpenseCategoryVM_HiltModules {
  private FormExpenseCategoryVM_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FormExpenseCategoryVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FormExpenseCategoryVM vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key's presence in this set carries meaning; the value is the constant true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(FormExpenseCategoryVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
