/*
 * Adds Hilt dependency injection to the WaVerification activity, built on BaseActivity. The
 * constructor registers Hilt_WaVerification$1, which calls inject() once a context is available.
 * inject() casts the component from componentManager() to WaVerification_GeneratedInjector and
 * injects this activity only once. If the application is a GeneratedComponentManager, onCreate
 * retains the manager's SavedStateHandleHolder, setting extras when it is invalid, and onDestroy
 * clears it.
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

public abstract class Hilt_WaVerification extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Created on first access by componentManager(). volatile lets the outer null check run safely
   * outside the lock's memory guarantees.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_WaVerification() {
    addOnContextAvailableListener(new Hilt_WaVerification$1(this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The value is checked before and after locking, so only one ActivityComponentManager is ever
    // assigned to this instance.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    // Because the flag is set first, further calls to inject() do nothing.
    if (!injected) {
      injected = true;
      ((WaVerification_GeneratedInjector) generatedComponent()).injectWaVerification(
          UnsafeCasts.<WaVerification>unsafeCast(this));
    }
  }

  /**
   * Left null for an application that is not a GeneratedComponentManager. onDestroy only clears a
   * holder that onCreate actually set.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager()
              .getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}
