/*
 * Sets up dependency injection for the activity that extends it. Both constructors register a
 * listener that calls inject() once a context exists, and inject() takes the component from a
 * lazily built ActivityComponentManager to inject the XLoginActivity subclass a single time.
 * onCreate links the manager's saved-state holder when the application holds a component manager,
 * and onDestroy clears it.
 */
package in.co.cynotix.xapp.view.activity;

import android.os.Bundle;

import androidx.annotation.CallSuper;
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

public abstract class Hilt_XLoginActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked locking in componentManager() publishes a fully built manager
     * to other threads.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Set by the first inject() call, so any later call skips the injector.
     */
    public boolean injected = false;

    public Hilt_XLoginActivity() {
        super();
        addOnContextAvailableListener(new XLoginActivityContextListener(this));
    }

    public Hilt_XLoginActivity(int contentLayoutId) {
        super(contentLayoutId);
        addOnContextAvailableListener(new XLoginActivityContextListener(this));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The second check, under the lock, stops two racing threads from each creating a manager.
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
    @CallSuper
    public void onCreate(@Nullable Bundle savedState) {
        super.onCreate(savedState);
        if (getApplication() instanceof GeneratedComponentManager) {
            // Skipped unless the application is a GeneratedComponentManager; the holder then stays
            // null, which onDestroy checks before clearing.
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder is given this activity's default view model creation extras.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    @NonNull
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so the component can supply view models, with the default
        // factory as fallback.
        return DefaultViewModelFactories.getActivityFactory(
                this, /* defaultFactory =  */ super.getDefaultViewModelProviderFactory());
    }

    public SavedStateHandleHolder savedStateHandleHolder;

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    public void inject() {
        if (!injected) {
            // The flag is set before injecting; the cast assumes the component implements the
            // matching injector and that this object is an XLoginActivity.
            injected = true;
            ((XLoginActivity_GeneratedInjector) generatedComponent())
                    .injectXLoginActivity(UnsafeCasts.<XLoginActivity>unsafeCast(this));
        }
    }
}
