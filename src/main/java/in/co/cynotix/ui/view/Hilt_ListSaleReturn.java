/*
 * Base class for ListSaleReturn, extending BaseActivity, that attaches the screen to Hilt's
 * activity-scoped dependency graph. The constructor registers a context listener that calls
 * inject. inject takes the component from a lazily created ActivityComponentManager and hands this
 * instance to the ListSaleReturn injector. onCreate gets the saved-state holder and supplies
 * creation extras when it is invalid, and onDestroy clears the holder. The ViewModel factory wraps
 * the superclass default so Hilt ViewModels resolve.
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

public abstract class Hilt_ListSaleReturn extends BaseActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  /**
   * Guards one-time construction of componentManager, so all threads end up using the same
   * manager.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Setting injected before calling the injector means injection happens at most once, however
   * often inject is called.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((ListSaleReturn_GeneratedInjector) generatedComponent()).injectListSaleReturn(UnsafeCasts.<ListSaleReturn>unsafeCast(this));
    }
  }

  public boolean injected = false;

  public Hilt_ListSaleReturn() {
    super();
    addOnContextAvailableListener(new Hilt_ListSaleReturn$1(this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The outer null check skips locking once the manager exists, and the inner one prevents a
    // second manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  // Allows injection of ViewModels in the activity tree.
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        Hilt_ListSaleReturn.this, super.getDefaultViewModelProviderFactory());
  }

  public SavedStateHandleHolder savedStateHandleHolder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
        // The holder is fetched only when the application is a Hilt component manager, and is
        // otherwise left null.
        if (getApplication() instanceof GeneratedComponentManager) {
          savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
          // An invalid holder gets the default ViewModel creation extras so saved-state handles
          // work.
          if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
          }
        }
    }

    @Override
    public final void onDestroy() {
      super.onDestroy();
      // This skips clearing when onCreate never set the holder.
      if (savedStateHandleHolder != null) {
        savedStateHandleHolder.clear();
      }
    }

}
