/*
 * Base activity that connects XIntentHandler to Hilt's activity component. Each constructor
 * registers a listener that calls inject() once a context exists. inject() gets the component from
 * a lazily built ActivityComponentManager and passes this instance to the component's injector.
 * onCreate links the manager's SavedStateHandleHolder, onDestroy clears it, and the default
 * ViewModel factory is wrapped through Hilt.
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

public abstract class Hilt_XIntentHandler extends AppCompatActivity implements GeneratedComponentManagerHolder {
   public volatile ActivityComponentManager componentManager;

   public final Object componentLock = new Object();

   public boolean injected = false;
   public Hilt_XIntentHandler() {
      _initHiltInternal();
   }

   public Hilt_XIntentHandler(int contentLayoutId) {
      super(contentLayoutId);
      _initHiltInternal();
   }

   @Override
   public final ActivityComponentManager componentManager() {
      // Double-checked locking on componentLock, together with the volatile field, ensures at most
      // one manager is built even if two threads race here.
      if (componentManager == null) {
         synchronized (componentLock) {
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

   private void _initHiltInternal() {
      addOnContextAvailableListener(new Hilt_XIntentHandler$1(this));
   }

   public void inject() {
      if (!injected) {
        // The flag is set before injecting, so a repeated or re-entrant call returns early and
        // members are injected only once.
        injected = true;
        ((XIntentHandler_GeneratedInjector) generatedComponent()).injectXIntentHandler(UnsafeCasts.<XIntentHandler>unsafeCast(this));
      }
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // Without an Application-level component the holder is never fetched and stays null, which
      // is why onDestroy checks it before clearing.
      if (getApplication() instanceof GeneratedComponentManager) {
        savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        if (savedStateHandleHolder.isInvalid()) {
           // An invalid holder receives this activity's ViewModel creation extras so that
           // saved-state handles can be created for its ViewModels.
           savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
      }
   }

   // Ensure that the SavedStateHandleHolder is cleared if it wasn't already.
   @Override
   public final void onDestroy() {
      super.onDestroy();
      if (savedStateHandleHolder != null) {
        savedStateHandleHolder.clear();
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public SavedStateHandleHolder savedStateHandleHolder;
}
