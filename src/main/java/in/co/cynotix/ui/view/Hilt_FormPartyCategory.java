/*
 * Provides Hilt dependency injection for FormPartyCategory on top of BaseActivity. A listener set
 * up in the constructor triggers inject() once the context is available, and inject() obtains the
 * activity component through a lazily built ActivityComponentManager and fills the fields only
 * once. onCreate fetches the manager's SavedStateHandleHolder and supplies ViewModel creation
 * extras when it is invalid, while onDestroy clears it. The ViewModel factory is wrapped so Hilt
 * can create its ViewModels and the inherited factory handles the others.
 */
package in.co.cynotix.ui.view;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FormPartyCategory extends BaseActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  /**
   * Only the first creation of componentManager is synchronized on this lock.
   */
  public final Object lock = new Object();

  /**
   * Becomes true before the injector runs, so injection is never attempted twice, even after an
   * exception.
   */
  public boolean injected = false;

  public Hilt_FormPartyCategory() {
    _initHilt();
  }

  private void _initHilt() {
    // Registered in the constructor so the callback cannot be missed when the context attaches.
    addOnContextAvailableListener(new Hilt_FormPartyCategory$1(this));
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking on a volatile field: later calls skip the lock, and two racing first
    // calls cannot both create a manager.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // ViewModels unknown to Hilt are still created by the inherited factory passed in here.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // ClassCastException results if the component lacks FormPartyCategory_GeneratedInjector or
      // this object is not a FormPartyCategory.
      injected = true;
      ((FormPartyCategory_GeneratedInjector) this.generatedComponent()).injectFormPartyCategory(UnsafeCasts.unsafeCast(this));
    }
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Skipped unless the Application is a Hilt component holder, so the holder field may stay
    // null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // A valid holder keeps the extras it already has.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Null when onCreate did not fetch a holder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
