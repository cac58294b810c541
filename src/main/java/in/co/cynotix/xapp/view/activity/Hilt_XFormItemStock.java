/*
 * Base activity that wires XFormItemStock into Hilt dependency injection. The constructors
 * register a Hilt_XFormItemStock$1 listener, so inject() runs as the context becomes available. It
 * takes the activity component from a lazily built ActivityComponentManager and injects the
 * subclass. onCreate obtains the SavedStateHandleHolder and supplies extras when needed, and
 * onDestroy clears it. The default view-model factory goes through Hilt.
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

public abstract class Hilt_XFormItemStock extends AppCompatActivity implements GeneratedComponentManagerHolder {
  public SavedStateHandleHolder savedStateHandleHolder;

  public volatile ActivityComponentManager activityComponentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  public Hilt_XFormItemStock() {
    super();
    // Registering in the constructor means injection is done by the time super.onCreate returns,
    // so subclass code after that call can use injected members.
    addOnContextAvailableListener(new Hilt_XFormItemStock$1(this));
  }

  @Override
  @NonNull
  public final ActivityComponentManager componentManager() {
     // The volatile read skips the lock once the manager exists, and the repeated check under the
     // lock ensures racing threads build only one manager.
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
      // The flag is set ahead of injection so repeat calls return at once. The cast fails with
      // ClassCastException if this is not an XFormItemStock.
      injected = true;
      XFormItemStock_GeneratedInjector injector = ((XFormItemStock_GeneratedInjector) generatedComponent());
      XFormItemStock uncheckedXFormItemStock = (XFormItemStock) this;
      UnsafeCasts.<XFormItemStock>unsafeCast(uncheckedXFormItemStock);
      injector.injectXFormItemStock(uncheckedXFormItemStock);
    }
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is fetched only for an application that is a Hilt component manager; otherwise
    // the field stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * onDestroy is final, so subclasses cannot replace it; the holder is cleared after
   * super.onDestroy, but only if onCreate set it.
   */
  @CallSuper
  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  public Hilt_XFormItemStock(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
    addOnContextAvailableListener(new Hilt_XFormItemStock$1(this));
  }
}
