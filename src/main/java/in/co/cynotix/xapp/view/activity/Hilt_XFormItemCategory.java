/*
 * Base activity that plugs XFormItemCategory into Hilt injection. Each constructor adds a
 * Hilt_XFormItemCategory$1 listener, so inject() fires when a context becomes available. inject()
 * uses the component held by a lazily created ActivityComponentManager to inject the subclass.
 * onCreate then links the SavedStateHandleHolder and onDestroy clears it, while view models are
 * built through a factory that Hilt wraps.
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

public abstract class Hilt_XFormItemCategory extends AppCompatActivity implements GeneratedComponentManagerHolder {
  public SavedStateHandleHolder savedStateHandleHolder;

  public volatile ActivityComponentManager activityComponentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  public Hilt_XFormItemCategory() {
    super();
    // Adding the listener here, ahead of onCreate, lets injection complete while super.onCreate
    // runs, before subclass code that follows it.
    addOnContextAvailableListener(new Hilt_XFormItemCategory$1(this));
  }

  @Override
  @NonNull
  public final ActivityComponentManager componentManager() {
     // Double-checked locking on a volatile field: after the first call there is no locking, and
     // the inner check stops two threads from each building a manager.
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
      // The flag is marked before injection, so any later call returns without work. The cast to
      // XFormItemCategory fails with ClassCastException for any other runtime type.
      injected = true;
      XFormItemCategory_GeneratedInjector injector = ((XFormItemCategory_GeneratedInjector) generatedComponent());
      XFormItemCategory uncheckedXFormItemCategory = (XFormItemCategory) this;
      UnsafeCasts.<XFormItemCategory>unsafeCast(uncheckedXFormItemCategory);
      injector.injectXFormItemCategory(uncheckedXFormItemCategory);
    }
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Only when the application is a Hilt component manager is the holder fetched, and an invalid
    // holder is handed this activity's default creation extras.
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
    // The field is null if onCreate skipped the setup, so nothing is cleared in that case.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  public Hilt_XFormItemCategory(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
    addOnContextAvailableListener(new Hilt_XFormItemCategory$1(this));
  }
}
