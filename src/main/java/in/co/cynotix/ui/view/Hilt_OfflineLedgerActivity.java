/*
 * Connects the activity to dependency injection. The constructor registers a listener that calls
 * inject() once a context is available. inject() fetches the injector from a lazily built
 * ActivityComponentManager and hands it this object, cast to the concrete activity. onCreate binds
 * that manager's saved-state holder and onDestroy clears it. The default view-model factory is
 * built on top of the superclass factory.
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

public abstract class Hilt_OfflineLedgerActivity extends BaseActivity implements GeneratedComponentManagerHolder {
   public SavedStateHandleHolder savedStateHandleHolder;
   /**
    * Built at most once, by componentManager(). It is volatile so that a non-null read sees a
    * fully built manager.
    */
   public volatile ActivityComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   /**
    * Raised before injecting, so a second call skips injection.
    */
   public boolean injected = false;

   public Hilt_OfflineLedgerActivity() {
      this.addOnContextAvailableListener(new Hilt_OfflineLedgerActivity$1(this));
   }

   @Override
   public final ActivityComponentManager componentManager() {
      // The unlocked check keeps later calls cheap. The recheck under the lock stops two threads
      // from each building a manager.
      if (this.componentManager == null) {
         synchronized(this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = new ActivityComponentManager(this);
            }
         }
      }

      return this.componentManager;
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      if (!this.injected) {
         // The cast assumes this instance is an OfflineLedgerActivity.
         this.injected = true;
         ((OfflineLedgerActivity_GeneratedInjector)this.generatedComponent()).injectOfflineLedgerActivity((OfflineLedgerActivity)UnsafeCasts.<OfflineLedgerActivity>unsafeCast(this));
      }

   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // Skipped when the application holds no component, leaving savedStateHandleHolder null.
      if (this.getApplication() instanceof GeneratedComponentManager) {
         SavedStateHandleHolder holder = this.componentManager().getSavedStateHandleHolder();
         this.savedStateHandleHolder = holder;
         if (holder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }

   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      SavedStateHandleHolder holder = this.savedStateHandleHolder;
      // Null if onCreate skipped binding the holder, hence the guard.
      if (holder != null) {
         holder.clear();
      }

   }
}
