/*
 * Gives the XSelectorItem subclass its Hilt injection. A SelectorItemContextListener, added by
 * each constructor, calls inject() once a context is available. inject() gets the generated
 * component from the lazily built ActivityComponentManager, casts it to the subclass's injector
 * and injects only on the first call. The saved-state holder is taken in onCreate and cleared in
 * onDestroy, and only for a Hilt application.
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
public abstract class Hilt_XSelectorItem extends AppCompatActivity implements GeneratedComponentManagerHolder {

  /**
   * Volatile so the unlocked read in componentManager() sees a completely constructed manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();
  /**
   * Null when the application is not a Hilt component manager; onDestroy checks for that.
   */
  public SavedStateHandleHolder savedStateHandleHolder;
  /**
   * Turned on before the injector runs, so injection cannot repeat on this instance.
   */
  public boolean injected = false;

  public Hilt_XSelectorItem(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  public Hilt_XSelectorItem() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Register the OnContextAvailableListener to trigger injection
    addOnContextAvailableListener(new SelectorItemContextListener(this));
  }

  /**
   * Returns the cached {@link ActivityComponentManager}, creating it on first use.
   */
  @Override
  public final ActivityComponentManager componentManager() {
    // The first test avoids locking once the manager exists; the second, under the lock, prevents
    // a duplicate.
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
   * Hilt's activity factory wraps the superclass default, so view models asked for without a
   * factory go through Hilt.
   */
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((XSelectorItem_GeneratedInjector) generatedComponent()).injectXSelectorItem(UnsafeCasts.<XSelectorItem>unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // The holder gets default creation extras only while it is invalid.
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
