/*
 * Gives the XProOfferActivity subclass its Hilt injection. The constructors attach a
 * ProOfferActivityContextListener that calls inject() once a context exists. inject() obtains the
 * generated component through componentManager(), which creates the ActivityComponentManager on
 * first call, and injects the subclass a single time. The saved-state holder is taken in onCreate
 * and cleared in onDestroy, and only for a Hilt application.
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
public abstract class Hilt_XProOfferActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {

  /**
   * Published under the lock but read without it, so volatile is needed for safe visibility.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();
  /**
   * Set only in onCreate for a Hilt application; otherwise null, and onDestroy skips it.
   */
  public SavedStateHandleHolder savedStateHandleHolder;
  /**
   * Prevents a second injection; it is set before the generated injector is called.
   */
  public boolean injected = false;

  public Hilt_XProOfferActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  public Hilt_XProOfferActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Register the OnContextAvailableListener to trigger injection
    addOnContextAvailableListener(new ProOfferActivityContextListener(this));
  }

  /**
   * Returns the cached {@link ActivityComponentManager}, creating it on first use.
   */
  @Override
  public final ActivityComponentManager componentManager() {
    // Cheap unlocked check first; the repeated check under the lock decides who creates the
    // manager.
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
   * Default view models come from Hilt's activity factory, which wraps the superclass's default
   * factory.
   */
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((XProOfferActivity_GeneratedInjector) generatedComponent()).injectXProOfferActivity(UnsafeCasts.<XProOfferActivity>unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // The holder is given default creation extras only while it reports invalid.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Declared final, so this is the last onDestroy in the chain; subclasses cannot override it.
   */
  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }


}
