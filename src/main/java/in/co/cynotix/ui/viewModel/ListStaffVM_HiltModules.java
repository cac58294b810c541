/*
 * Registers ListStaffVM with Hilt. KeyModule adds the class to the key set in the
 * activity-retained scope, and BindsModule maps the instance as a ViewModel inside
 * ViewModelComponent.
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
    topLevelClass = ListStaffVM.class
)
public final class ListStaffVM_HiltModules {
  private ListStaffVM_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        ListStaffVM.class
    )
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Marker only; the ListStaffVM key is what the key set records.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(
        ListStaffVM.class
    )
    @HiltViewModelMap
    public abstract ViewModel binds(ListStaffVM vm);
  }
}
