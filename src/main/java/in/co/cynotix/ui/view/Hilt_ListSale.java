/*
 * Connects the ListSale activity to Hilt's activity component. The constructor registers a
 * listener that calls inject once a context exists. componentManager lazily builds one manager,
 * which injection, the view model factory and the saved-state holder all share. onCreate primes
 * that holder with creation extras, and onDestroy clears it.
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

public abstract class Hilt_ListSale
    extends in.co.cynotix.ui.view.BaseActivity
    implements GeneratedComponentManagerHolder {
  /**
   * Read without the lock in componentManager; volatile makes a manager built by one thread fully
   * visible to the others.
   */
  public volatile ActivityComponentManager activityComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_ListSale() {
    super();
    // Context listeners fire at the start of ComponentActivity's onCreate, so fields are injected
    // before subclass code there uses them.
    addOnContextAvailableListener(new ListSaleContextListener(this));
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public final ActivityComponentManager componentManager() {
    // The second null check, made under the lock, keeps two threads from each building a manager.
    if (activityComponentManager == null) {
      synchronized (componentManagerLock) {
        if (activityComponentManager == null) {
          activityComponentManager = new ActivityComponentManager(this);
        }
      }
    }
    return this.activityComponentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ListSale_GeneratedInjector injector = ((ListSale_GeneratedInjector) generatedComponent());

      // The checked cast throws ClassCastException if this instance is not a ListSale.
      ListSale unsafeCasted = (ListSale) UnsafeCasts.unsafeCast(this);

      injector.injectListSale(unsafeCasted);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // When this branch is skipped the holder stays null, which is why onDestroy checks for null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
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
