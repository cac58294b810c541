/*
 * Gives the XProDetailsActivity subclass its Hilt injection. A ProDetailsActivityContextListener
 * added in each constructor calls inject() when the context is available. inject() casts the
 * component obtained from the lazily created ActivityComponentManager to the subclass's injector
 * and runs it once. When the application is a Hilt component manager, onCreate fetches the
 * saved-state holder and onDestroy clears it.
 */
package in.co.cynotix.xapp.view.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A class extending {@link AppCompatActivity} which implements
 * {@link GeneratedComponentManagerHolder} by providing an {@link ActivityComponentManager}
 * to be used to inject generated components in extending class.
 */
public abstract class Hilt_XProDetailsActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {

  /**
   * Volatile because componentManager() reads it without holding the lock.
   */
  public volatile ActivityComponentManager componentManager;

  /**
   * Dedicated monitor for creating the manager, kept separate from the activity's own monitor.
   */
  public final Object componentManagerLock = new Object();
  /**
   * Remains null if onCreate sees a non-Hilt application, so onDestroy has nothing to clear.
   */
  public SavedStateHandleHolder savedStateHandleHolder;
  /**
   * Becomes true just before the injector runs; further inject() calls are no-ops.
   */
  public boolean injected = false;

  /**
   * Both constructors end by registering the injection listener, so injection happens whichever
   * one is used.
   */
  public Hilt_XProDetailsActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  public Hilt_XProDetailsActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Register the OnContextAvailableListener to trigger injection
    addOnContextAvailableListener(new ProDetailsActivityContextListener(this));
  }

  /**
   * Returns the cached {@link ActivityComponentManager}, creating it on first use.
   */
  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked creation: one manager per activity even if two threads call this at once.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  /**
   * @return the generated activity component used to inject dependencies.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Hilt's activity factory wraps the superclass default, so injected view models can be obtained
   * without passing a factory.
   */
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((XProDetailsActivity_GeneratedInjector) generatedComponent()).injectXProDetailsActivity(UnsafeCasts.<XProDetailsActivity>unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are supplied only when the holder reports itself invalid.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }


}
