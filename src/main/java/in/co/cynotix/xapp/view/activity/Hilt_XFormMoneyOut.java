/*
 * Base activity that plugs XFormMoneyOut into Hilt injection. Each constructor registers a
 * Hilt_XFormMoneyOut$1 listener, so inject() runs when the context arrives. inject() obtains the
 * component from a lazily created ActivityComponentManager and injects the subclass's members.
 * onCreate fetches the SavedStateHandleHolder and supplies extras when it is invalid, and
 * onDestroy releases it. View models are created through a factory that Hilt wraps.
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

public abstract class Hilt_XFormMoneyOut extends AppCompatActivity implements GeneratedComponentManagerHolder {
  public SavedStateHandleHolder savedStateHandleHolder;

  public volatile ActivityComponentManager activityComponentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  public Hilt_XFormMoneyOut() {
    super();
    // Registering before onCreate lets injection finish during super.onCreate, so members are
    // ready for subclass code after that call.
    addOnContextAvailableListener(new Hilt_XFormMoneyOut$1(this));
  }

  @Override
  @NonNull
  public final ActivityComponentManager componentManager() {
     // Double-checked locking on the volatile field: after the first call there is no lock, and
     // the inner check stops a second manager from being built when threads race.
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
      // Setting the flag first makes later calls return at once. The cast throws
      // ClassCastException if the instance is not an XFormMoneyOut.
      injected = true;
      XFormMoneyOut_GeneratedInjector injector = ((XFormMoneyOut_GeneratedInjector) generatedComponent());
      XFormMoneyOut uncheckedXFormMoneyOut = (XFormMoneyOut) this;
      UnsafeCasts.<XFormMoneyOut>unsafeCast(uncheckedXFormMoneyOut);
      injector.injectXFormMoneyOut(uncheckedXFormMoneyOut);
    }
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is set up only for an application that is a Hilt component manager; otherwise the
    // field stays null.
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
    // Skipping null covers the case where onCreate never fetched a holder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  public Hilt_XFormMoneyOut(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
    addOnContextAvailableListener(new Hilt_XFormMoneyOut$1(this));
  }
}
