/*
 * Registers FormExpenseVM for Hilt ViewModel injection. The abstract binding hands the injected
 * FormExpenseVM to the ViewModel map inside the ViewModel component. The provider in the
 * activity-retained component adds FormExpenseVM.class to the key set. Both use the same class
 * key, and Dagger must be able to construct FormExpenseVM for the abstract binding to resolve.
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
        topLevelClass = FormExpenseVM.class
)
public final class FormExpenseVM_HiltModules {
  private FormExpenseVM_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FormExpenseVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FormExpenseVM vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FormExpenseVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
