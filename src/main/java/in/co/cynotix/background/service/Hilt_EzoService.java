/*
 * Creates the service component on first demand with double-checked locking and injects the
 * EzoService subclass once, before Service.onCreate runs.
 */
package in.co.cynotix.background.service;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for the print service that wires Hilt injection on top of Service; the subclass must
 * extend this type for injection.
 */
public abstract class Hilt_EzoService extends Service implements GeneratedComponentManagerHolder {
  /**
   * volatile makes a manager published by one thread fully visible to other threads that skip the
   * lock.
   */
  public volatile ServiceComponentManager componentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      // The second null check inside the lock stops two threads that both saw null from building
      // two managers.
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    // The flag turns repeat calls into no-ops.
    if (!injected) {
      injected = true;
      ((EzoService_GeneratedInjector) this.generatedComponent()).injectEzoService(UnsafeCasts.unsafeCast(this));
    }
  }
}
