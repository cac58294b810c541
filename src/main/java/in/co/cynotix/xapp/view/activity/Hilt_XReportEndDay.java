/*
 * Gives the XReportEndDay subclass its Hilt injection on top of XEzoBaseActivity. Its single
 * constructor registers a ReportEndDayContextListener. When the context becomes available, that
 * listener calls inject(), which injects the subclass once through the component from the lazily
 * created ActivityComponentManager. For a Hilt application, onCreate binds the saved-state holder
 * and onDestroy clears it.
 */
package in.co.cynotix.xapp.view.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import in.co.cynotix.xapp.view.activityBase.XEzoBaseActivity;

/**
 * A class extending {@link XEzoBaseActivity} which implements
 * {@link GeneratedComponentManagerHolder} by providing an {@link ActivityComponentManager}
 * to be used to inject generated components in extending class.
 */
public abstract class Hilt_XReportEndDay extends XEzoBaseActivity implements GeneratedComponentManagerHolder {

  /**
   * Read without the lock in componentManager(); volatile guarantees a fully built manager is
   * seen.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();
  /**
   * Null unless the application is a Hilt component manager; onDestroy clears it only when set.
   */
  public SavedStateHandleHolder savedStateHandleHolder;
  /**
   * Set before injection runs, so a repeated callback leaves the members as already injected.
   */
  public boolean injected = false;

  /**
   * Only a no-argument constructor exists here; it still registers the injection listener.
   */
  public Hilt_XReportEndDay() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Register the OnContextAvailableListener to trigger injection
    addOnContextAvailableListener(new ReportEndDayContextListener(this));
  }

  /**
   * Returns the cached {@link ActivityComponentManager}, creating it on first use.
   */
  @Override
  public final ActivityComponentManager componentManager() {
    // First check avoids the lock after creation; the second stops two threads each creating a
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

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory returned by XEzoBaseActivity's chain is wrapped by Hilt's activity
    // factory.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((XReportEndDay_GeneratedInjector) generatedComponent()).injectXReportEndDay(UnsafeCasts.<XReportEndDay>unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Only an invalid holder is handed this activity's default creation extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Final, so no subclass can override onDestroy here.
   */
  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }


}
