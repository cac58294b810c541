/*
 * Hooks FormPurchaseVM into Hilt's view-model support. One nested module binds the instance into
 * the qualified view-model map. The other contributes a true marker to the key-set map, in a
 * longer-lived component. The outer class only groups the two and is never instantiated.
 */
package in.co.cynotix.ui.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = FormPurchaseVM.class
)
public final class FormPurchaseVM_HiltModules {
  private FormPurchaseVM_HiltModules() {
  }

  /**
   * Installed in ViewModelComponent, so the binding draws on what that component offers while one
   * view model is being created.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(FormPurchaseVM.class)
    public abstract ViewModel binds(FormPurchaseVM vm);
  }

  /**
   * Installed in ActivityRetainedComponent, so the marker lives outside the per-view-model
   * component.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FormPurchaseVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
