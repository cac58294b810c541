/*
 * Base activity that hooks XListItemCategory into Hilt's activity component. Each constructor
 * registers a listener that calls inject() once a context exists. inject() obtains the component
 * through a lazily built ActivityComponentManager and passes this instance to the component's
 * injector. onCreate links the manager's SavedStateHandleHolder, onDestroy clears it, and the
 * default ViewModel factory is wrapped through Hilt.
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

public abstract class Hilt_XListItemCategory extends AppCompatActivity implements GeneratedComponentManagerHolder {
   public volatile ActivityComponentManager componentManager;

   public final Object componentLock = new Object();

   public boolean injected = false;
   public Hilt_XListItemCategory() {
      _initHiltInternal();
   }

   public Hilt_XListItemCategory(int contentLayoutId) {
      super(contentLayoutId);
      _initHiltInternal();
   }

   @Override
   public final ActivityComponentManager componentManager() {
      // Double-checked locking on componentLock, together with the volatile field, ensures only
      // one manager is built even when threads race here.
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
      addOnContextAvailableListener(new Hilt_XListItemCategory$1(this));
   }

   public void inject() {
      if (!injected) {
        // The flag is set before the injector runs, so repeated or re-entrant calls return early
        // and members are injected once.
        injected = true;
        ((XListItemCategory_GeneratedInjector) generatedComponent()).injectXListItemCategory(UnsafeCasts.<XListItemCategory>unsafeCast(this));
      }
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // Without an Application-level component the holder is never fetched and stays null, hence
      // the null check in onDestroy.
      if (getApplication() instanceof GeneratedComponentManager) {
        savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        if (savedStateHandleHolder.isInvalid()) {
           // An invalid holder is handed this activity's ViewModel creation extras so that
           // saved-state handles can be created for its ViewModels.
           savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
      }
   }

   // Ensure that the SavedStateHandleHolder is cleared if it wasn't already.
   @Override
   public void onDestroy() {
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
