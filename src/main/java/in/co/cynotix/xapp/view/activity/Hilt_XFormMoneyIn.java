/*
 * Base activity that brings XFormMoneyIn under Hilt dependency injection. The constructors
 * register a Hilt_XFormMoneyIn$1 listener whose callback calls inject() when a context is
 * available. inject() reads the component from a lazily built ActivityComponentManager and injects
 * the subclass. onCreate sets up the SavedStateHandleHolder and onDestroy clears it, and the
 * default view-model factory is wrapped around the superclass one.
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

public abstract class Hilt_XFormMoneyIn extends AppCompatActivity implements GeneratedComponentManagerHolder {
  public SavedStateHandleHolder savedStateHandleHolder;

  public volatile ActivityComponentManager activityComponentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  public Hilt_XFormMoneyIn() {
    super();
    // Because this listener is added in the constructor, injection is complete when super.onCreate
    // returns, before subclass code after that call.
    addOnContextAvailableListener(new Hilt_XFormMoneyIn$1(this));
  }

  @Override
  @NonNull
  public final ActivityComponentManager componentManager() {
     // The unlocked check avoids locking once the manager exists, and the locked check keeps
     // racing threads from each creating a manager.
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
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a repeat call does nothing. Casting to XFormMoneyIn
      // throws if this is some other subclass.
      injected = true;
      XFormMoneyIn_GeneratedInjector injector = ((XFormMoneyIn_GeneratedInjector) generatedComponent());
      XFormMoneyIn uncheckedXFormMoneyIn = (XFormMoneyIn) this;
      UnsafeCasts.<XFormMoneyIn>unsafeCast(uncheckedXFormMoneyIn);
      injector.injectXFormMoneyIn(uncheckedXFormMoneyIn);
    }
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is fetched only when the application is a Hilt component manager, and it receives
    // the default creation extras if it is invalid.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @CallSuper
  @Override
  public void onDestroy() {
    super.onDestroy();
    // The field is null when onCreate did no setup, so clearing is skipped then.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  public Hilt_XFormMoneyIn(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
    addOnContextAvailableListener(new Hilt_XFormMoneyIn$1(this));
  }
}
