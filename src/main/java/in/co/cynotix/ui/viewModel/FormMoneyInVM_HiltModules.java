/*
 * Registers FormMoneyInVM with Hilt. BindsModule, installed in ViewModelComponent, binds the
 * injected instance into the ViewModel map under FormMoneyInVM.class. KeyModule, installed in
 * ActivityRetainedComponent, puts the same class key with the value true into the HiltViewModelMap
 * key set. Both modules must agree on the key for the class to be found.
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
    topLevelClass = FormMoneyInVM.class
)
public final class FormMoneyInVM_HiltModules {
  private FormMoneyInVM_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(FormMoneyInVM.class)
    public abstract ViewModel binds(FormMoneyInVM vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is the constant true; the class key is what the key set records.
     */
    @Provides
    @IntoMap
    @LazyClassKey(FormMoneyInVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
