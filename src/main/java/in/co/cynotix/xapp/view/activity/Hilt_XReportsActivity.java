/*
 * Gives the XReportsActivity subclass its Hilt injection. The constructors register a
 * ReportsActivityContextListener, which calls inject() when the context becomes available.
 * inject() casts the component reached through the lazily created ActivityComponentManager to the
 * subclass's injector and runs it once. When the application implements GeneratedComponentManager,
 * onCreate attaches the saved-state holder and onDestroy clears it.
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
public abstract class Hilt_XReportsActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {

  /**
   * Volatile because it is checked outside the lock before any synchronization.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();
  /**
   * Left null for a non-Hilt application, which makes onDestroy skip clearing.
   */
  public SavedStateHandleHolder savedStateHandleHolder;
  /**
   * Marks injection as done before it runs, so a second inject() call does nothing.
   */
  public boolean injected = false;

  public Hilt_XReportsActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  public Hilt_XReportsActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Register the OnContextAvailableListener to trigger injection
    addOnContextAvailableListener(new ReportsActivityContextListener(this));
  }

  /**
   * Returns the cached {@link ActivityComponentManager}, creating it on first use.
   */
  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked creation: after the first call, no lock is taken; under contention only one
    // manager is built.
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
   * Wraps the superclass's default factory in Hilt's activity factory for view models obtained
   * without an explicit factory.
   */
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((XReportsActivity_GeneratedInjector) generatedComponent()).injectXReportsActivity(UnsafeCasts.<XReportsActivity>unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Sets extras only when the holder is invalid.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * As a final method, this cannot be overridden by the subclass.
   */
  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }


}
