/*
 * Gives the XProOfferPlanActivity subclass its Hilt injection. Each constructor adds a
 * ProOfferPlanActivityContextListener whose callback calls inject(). inject() casts the component
 * from the lazily built ActivityComponentManager to the subclass's injector and applies it once.
 * onCreate links the saved-state holder and onDestroy clears it, both only when the application
 * implements GeneratedComponentManager.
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
public abstract class Hilt_XProOfferPlanActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {

  /**
   * Volatile so threads reading it outside the lock never see a partly built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();
  /**
   * Null for a non-Hilt application; the null check in onDestroy depends on that.
   */
  public SavedStateHandleHolder savedStateHandleHolder;
  /**
   * Set before the injector call, so the member injection happens at most once per instance.
   */
  public boolean injected = false;

  public Hilt_XProOfferPlanActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  public Hilt_XProOfferPlanActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Register the OnContextAvailableListener to trigger injection
    addOnContextAvailableListener(new ProOfferPlanActivityContextListener(this));
  }

  /**
   * Returns the cached {@link ActivityComponentManager}, creating it on first use.
   */
  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking keeps a single manager per activity without locking on every call.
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
   * Supplies Hilt's activity factory, wrapped around the superclass's default, for view models
   * created without an explicit factory.
   */
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((XProOfferPlanActivity_GeneratedInjector) generatedComponent()).injectXProOfferPlanActivity(UnsafeCasts.<XProOfferPlanActivity>unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras go to the holder only when it is invalid; a valid holder keeps its state.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Final, so subclasses cannot replace this onDestroy or skip the holder clearing.
   */
  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }


}
