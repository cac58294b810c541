/*
 * Hilt module pair registering FormBillItemVM for injection. BindsModule, in ViewModelComponent,
 * places the instance in the ViewModel map under its class key. KeyModule, in
 * ActivityRetainedComponent, puts the same key into the key set, so lookup and membership refer to
 * one class.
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
    topLevelClass = FormBillItemVM.class
)
public final class FormBillItemVM_HiltModules {
  /**
   * Blocks instantiation; the outer class exists only to nest the modules.
   */
  private FormBillItemVM_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FormBillItemVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FormBillItemVM vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FormBillItemVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Constant true; what the key set records is the presence of the class key.
      return true;
    }
  }
}
