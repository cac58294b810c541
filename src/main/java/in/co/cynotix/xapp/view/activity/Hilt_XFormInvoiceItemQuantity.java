/*
 * Base activity that connects XFormInvoiceItemQuantity to Hilt injection. Both constructors add a
 * Hilt_XFormInvoiceItemQuantity$1 listener, so inject() runs when the context arrives. It takes
 * the activity component from a lazily created ActivityComponentManager and injects the subclass.
 * onCreate fetches the SavedStateHandleHolder and gives it view-model extras when needed, and
 * onDestroy releases it. View-model creation uses a factory wrapped by Hilt.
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

public abstract class Hilt_XFormInvoiceItemQuantity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  public SavedStateHandleHolder savedStateHandleHolder;

  public volatile ActivityComponentManager activityComponentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  public Hilt_XFormInvoiceItemQuantity() {
    super();
    // Because this is added in the constructor, injection happens during creation, before the
    // subclass's onCreate body runs past its super.onCreate call.
    addOnContextAvailableListener(new Hilt_XFormInvoiceItemQuantity$1(this));
  }

  @Override
  @NonNull
  public final ActivityComponentManager componentManager() {
     // The volatile field plus a second null check inside the lock make sure only one
     // ActivityComponentManager is ever created, even when threads race on the first call.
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
      // The flag is set first, so later calls skip injection. The cast throws ClassCastException
      // unless this instance really is an XFormInvoiceItemQuantity.
      injected = true;
      XFormInvoiceItemQuantity_GeneratedInjector injector = ((XFormInvoiceItemQuantity_GeneratedInjector) generatedComponent());
      XFormInvoiceItemQuantity uncheckedXFormInvoiceItemQuantity = (XFormInvoiceItemQuantity) this;
      UnsafeCasts.<XFormInvoiceItemQuantity>unsafeCast(uncheckedXFormInvoiceItemQuantity);
      injector.injectXFormInvoiceItemQuantity(uncheckedXFormInvoiceItemQuantity);
    }
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is only fetched when the application is a Hilt component manager, and it receives
    // this activity's default creation extras when it reports itself invalid.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * onDestroy is final here, so subclasses cannot override it; the holder is cleared after
   * super.onDestroy, and only if onCreate set it.
   */
  @CallSuper
  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  public Hilt_XFormInvoiceItemQuantity(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
    addOnContextAvailableListener(new Hilt_XFormInvoiceItemQuantity$1(this));
  }
}
