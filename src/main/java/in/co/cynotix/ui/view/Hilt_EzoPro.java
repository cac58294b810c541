/*
 * Adds Hilt field injection and Hilt-aware ViewModel creation to an AppCompatActivity. Both
 * constructors register a context-available listener that calls inject. inject takes the component
 * from the lazily built ActivityComponentManager, casts it to EzoPro_GeneratedInjector and fills
 * the EzoPro subclass's fields. onCreate pulls the SavedStateHandleHolder from that same manager
 * when the Application hosts a Hilt component, and onDestroy clears it.
 */
package in.co.cynotix.ui.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EzoPro extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked null check in componentManager sees a fully built manager; stays null
   * until first requested.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_EzoPro() {
    super();
    addOnContextAvailableListener(new Hilt_EzoPro$1(this));
  }

  @NonNull
  @Override
  public final ActivityComponentManager componentManager() {
    // The second null test under the lock stops two racing threads that both saw null from each
    // building a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  @NonNull
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed as the delegate for ViewModels that Hilt does not provide
    // itself.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag is set before injecting, so injection happens at most once per instance, even if
    // inject is called again.
    if (!injected) {
      injected = true;
      ((EzoPro_GeneratedInjector) generatedComponent()).injectEzoPro(UnsafeCasts.<EzoPro>unsafeCast(this));
    }
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Skipped when the Application is not a GeneratedComponentManager, which leaves the holder
    // null for onDestroy.
    if (getApplication() instanceof GeneratedComponentManager) {
      SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
      savedStateHandleHolder = holder;
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // A null holder means onCreate skipped it, so there is nothing to clear.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  /**
   * Passes the layout id to AppCompatActivity and registers the same listener, so both
   * constructors inject identically.
   */
  public Hilt_EzoPro(int layoutId) {
    super(layoutId);
    addOnContextAvailableListener(new Hilt_EzoPro$1(this));
  }
}
