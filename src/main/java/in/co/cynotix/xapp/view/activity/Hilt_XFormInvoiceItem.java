/*
 * Base activity that hooks XFormInvoiceItem into Hilt dependency injection. Each constructor
 * registers a Hilt_XFormInvoiceItem$1 listener, so inject() runs once a context exists. inject()
 * gets the activity component from an ActivityComponentManager that is built lazily, then fills
 * the subclass's members. onCreate sets up the SavedStateHandleHolder and onDestroy clears it, and
 * the default view-model factory is wrapped so it goes through Hilt.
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

public abstract class Hilt_XFormInvoiceItem extends AppCompatActivity implements GeneratedComponentManagerHolder {
  public SavedStateHandleHolder savedStateHandleHolder;

  public volatile ActivityComponentManager activityComponentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  public Hilt_XFormInvoiceItem() {
    super();
    // Registering here, before onCreate, means injection has run by the time super.onCreate
    // returns, so subclass code after that call can use injected members.
    addOnContextAvailableListener(new Hilt_XFormInvoiceItem$1(this));
  }

  @Override
  @NonNull
  public final ActivityComponentManager componentManager() {
     // Double-checked locking: the volatile read skips the lock once the manager is set, and the
     // second check under the lock stops two racing threads from each building a manager.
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
      // The flag is set before injecting, so a second context callback or a direct call returns at
      // once. The cast of this fails with ClassCastException if the object is not an
      // XFormInvoiceItem.
      injected = true;
      XFormInvoiceItem_GeneratedInjector injector = ((XFormInvoiceItem_GeneratedInjector) generatedComponent());
      XFormInvoiceItem uncheckedXFormInvoiceItem = (XFormInvoiceItem) this;
      UnsafeCasts.<XFormInvoiceItem>unsafeCast(uncheckedXFormInvoiceItem);
      injector.injectXFormInvoiceItem(uncheckedXFormInvoiceItem);
    }
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Only an application that is a Hilt component manager gets a holder here; otherwise the field
    // stays null and onDestroy skips clearing it.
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
    // The field is null when onCreate skipped holder setup, so clear() only runs on a holder that
    // was actually fetched.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  public Hilt_XFormInvoiceItem(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
    addOnContextAvailableListener(new Hilt_XFormInvoiceItem$1(this));
  }
}
