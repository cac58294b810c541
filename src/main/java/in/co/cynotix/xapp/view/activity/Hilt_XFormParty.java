/*
 * Wires dependency injection into an activity's lifecycle. Both constructors register a listener
 * that calls inject(). inject() runs once, getting the component from a lazily made manager and
 * passing this activity, cast to its concrete type, to the injector. That manager also provides
 * the saved-state holder, which is stored in onCreate and cleared in onDestroy.
 */
package in.co.cynotix.xapp.view.activity;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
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

/**
 * Base class for XFormParty. It manages its component lazily, injects once, and tracks the
 * saved-state holder.
 */
public abstract class Hilt_XFormParty extends AppCompatActivity implements GeneratedComponentManagerHolder {
  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Volatile so the unlocked null check in componentManager() can rely on a manager published by
   * another thread.
   */
  public volatile ActivityComponentManager activityComponentManager;

  public final Object lock = new Object();

  /**
   * Becomes true before the injector runs, so later inject() calls skip injection.
   */
  public boolean injected = false;

  public Hilt_XFormParty() {
    super();
    addOnContextAvailableListener(new Hilt_XFormParty$1(this));
  }

  @Override
  @NonNull
  public final ActivityComponentManager componentManager() {
     // The first check avoids the lock after creation. The second check, inside the lock, keeps
     // two racing threads from each building a manager.
     if (activityComponentManager == null) {
       synchronized (lock) {
         if (activityComponentManager == null) {
           activityComponentManager = new ActivityComponentManager(this);
         }
       }
     }
    return activityComponentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @NonNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass default factory serves as the delegate of the factory returned here.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      // The manager is created here on first use. The cast requires the component to implement
      // this activity's injector type.
      XFormParty_GeneratedInjector injector = ((XFormParty_GeneratedInjector) generatedComponent());
      // Throws ClassCastException unless this is an XFormParty.
      XFormParty uncheckedXFormParty = (XFormParty) this;
      UnsafeCasts.<XFormParty>unsafeCast(uncheckedXFormParty);
      injector.injectXFormParty(uncheckedXFormParty);
    }
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // If the application is not a component manager, the holder stays null and onDestroy does
    // nothing with it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder is given this activity's default creation extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @CallSuper
  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  public Hilt_XFormParty(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
    // Same listener as the default constructor, so an activity created with a layout id is still
    // injected.
    addOnContextAvailableListener(new Hilt_XFormParty$1(this));
  }
}
