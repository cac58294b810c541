/*
 * componentManager creates the component on first use; onCreate calls hiltInternalInject, which
 * casts the component to the injector and fills Ezo's fields only once.
 */
package in.co.cynotix;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base application that builds the singleton component and injects Ezo's fields before Ezo's own
 * onCreate runs.
 */
public abstract class Hilt_Ezo extends Application implements GeneratedComponentManagerHolder {
  /**
   * Guards hiltInternalInject, so repeat calls inject nothing.
   */
  public boolean injected = false;

  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new Hilt_Ezo$1(this));

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection runs before super.onCreate so the fields are set before any later onCreate code
    // reads them.
    hiltInternalInject();
    super.onCreate();
  }

  public void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((Ezo_GeneratedInjector) generatedComponent()).injectEzo(UnsafeCasts.<Ezo>unsafeCast(this));
    }
  }
}
