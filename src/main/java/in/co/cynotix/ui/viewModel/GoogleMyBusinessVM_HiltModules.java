/*
 * Registers GoogleMyBusinessVM with Hilt through two modules that share one class key.
 * BindsModule, in the view-model component, puts the instance into the HiltViewModelMap map.
 * KeyModule, in the activity-retained component, puts true into the key-set map. Both nested
 * modules have private constructors, and the outer class only holds them.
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
    topLevelClass = GoogleMyBusinessVM.class
)
public final class GoogleMyBusinessVM_HiltModules {
  private GoogleMyBusinessVM_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * No body needed: Dagger maps the GoogleMyBusinessVM it builds to this key as a ViewModel
     * value.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(GoogleMyBusinessVM.class)
    public abstract ViewModel binds(GoogleMyBusinessVM vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GoogleMyBusinessVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
