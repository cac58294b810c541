/*
 * Base activity that connects XFormItemUnit to Hilt injection. Both constructors add a
 * Hilt_XFormItemUnit$1 listener, so inject() fires once the activity has a context. inject() uses
 * the component from a lazily created ActivityComponentManager to fill the subclass's members.
 * onCreate links the SavedStateHandleHolder, giving it extras when it reports itself invalid, and
 * onDestroy clears it. View-model creation uses a factory wrapped by Hilt.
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

public abstract class Hilt_XFormItemUnit extends AppCompatActivity implements GeneratedComponentManagerHolder {
  public SavedStateHandleHolder savedStateHandleHolder;

  public volatile ActivityComponentManager activityComponentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  public Hilt_XFormItemUnit() {
    super();
    // Adding the listener before onCreate means injection finishes inside super.onCreate, before
    // the subclass's code that follows it.
    addOnContextAvailableListener(new Hilt_XFormItemUnit$1(this));
  }

  @Override
  @NonNull
  public final ActivityComponentManager componentManager() {
     // Double-checked locking: the volatile field lets later calls skip the lock, and the inner
     // check prevents a second manager when threads race on the first call.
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
      // Marking the flag first makes any further call a no-op. The cast throws ClassCastException
      // unless the instance is an XFormItemUnit.
      injected = true;
      XFormItemUnit_GeneratedInjector injector = ((XFormItemUnit_GeneratedInjector) generatedComponent());
      XFormItemUnit uncheckedXFormItemUnit = (XFormItemUnit) this;
      UnsafeCasts.<XFormItemUnit>unsafeCast(uncheckedXFormItemUnit);
      injector.injectXFormItemUnit(uncheckedXFormItemUnit);
    }
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder exists only when the application is a Hilt component manager; in any other case
    // the field remains null.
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
    // The null check covers an onCreate that skipped holder setup.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  public Hilt_XFormItemUnit(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
    addOnContextAvailableListener(new Hilt_XFormItemUnit$1(this));
  }
}
