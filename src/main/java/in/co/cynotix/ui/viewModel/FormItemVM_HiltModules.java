/*
 * Registers FormItemVM with Hilt. BindsModule, installed in ViewModelComponent, binds the injected
 * FormItemVM into the ViewModel map under its class key. KeyModule, installed in
 * ActivityRetainedComponent, contributes that same class key with the value true to the
 * HiltViewModelMap key set. Changing the key in one module but not the other would break the match
 * between them.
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
    topLevelClass = FormItemVM.class
)
public final class FormItemVM_HiltModules {
  private FormItemVM_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(FormItemVM.class)
    public abstract ViewModel binds(FormItemVM vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true is the map value; the class key is the meaningful part of the entry.
     */
    @Provides
    @IntoMap
    @LazyClassKey(FormItemVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
