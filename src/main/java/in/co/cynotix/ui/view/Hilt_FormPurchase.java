/*
 * Runs FormPurchase's dependency injection through the androidx context-available hook. The
 * constructor registers a listener that calls inject() when the context arrives, which happens at
 * the start of ComponentActivity.onCreate, before FormPurchase's own onCreate body runs. inject()
 * asks a lazily created ActivityComponentManager for the activity component and fills
 * FormPurchase's fields once. That manager also serves onCreate, which gives its
 * SavedStateHandleHolder the ViewModel creation extras, and onDestroy clears the holder. ViewModel
 * lookups pass through a Hilt factory that wraps the inherited one.
 */
package in.co.cynotix.ui.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base activity that wires Hilt injection into FormPurchase on top of BasePrinterActivity;
 * FormPurchase must extend it for injection to run.
 */
public abstract class Hilt_FormPurchase extends BasePrinterActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so a thread that sees the field set also sees a fully built manager, and the unlocked
   * check in componentManager() relies on this.
   */
  public volatile ActivityComponentManager componentManager;

  /**
   * Used only while the manager is being created for the first time.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Set before the injector is called, so repeated inject() calls, or one after the injector
   * throws, do nothing.
   */
  public boolean injected = false;

  public Hilt_FormPurchase() {
    super();
    // Must be registered here, before the context attaches; added later, the callback could be
    // missed and the fields left uninjected.
    addOnContextAvailableListener(new Hilt_FormPurchase$1(this));
  }

  @NonNull
  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the first check skips the lock once the manager exists, and the
    // second stops two racing first callers from creating two managers.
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
    // ViewModels known to Hilt come from the component; any other is created by the inherited
    // factory passed in.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The casts throw ClassCastException if the component does not implement
    // FormPurchase_GeneratedInjector or this object is not a FormPurchase.
    if (!injected) {
      injected = true;
      ((FormPurchase_GeneratedInjector) generatedComponent()).injectFormPurchase(UnsafeCasts.<FormPurchase>unsafeCast(this));
    }
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Skipped when the Application is not a Hilt component holder, leaving savedStateHandleHolder
    // null.
    if (getApplication() instanceof GeneratedComponentManager) {
      SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
      savedStateHandleHolder = holder;
      // Only an invalid holder is given the default creation extras; a valid one keeps its own.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      // Runs after super.onDestroy(), and only when onCreate stored a holder.
      savedStateHandleHolder.clear();
    }
  }
}
