/*
 * Injects dependencies from the Hilt library into a BaseActivity subclass, which inject treats as
 * ListItem. The constructor's listener triggers inject once a context is available. inject obtains
 * the component from an ActivityComponentManager that is built on first use.
 * savedStateHandleHolder is set by onCreate when the application is a component manager and
 * cleared by onDestroy.
 */
package in.co.cynotix.ui.view;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Abstract; inject casts this object to ListItem, so that subclass is assumed.
 */
public abstract class Hilt_ListItem extends in.co.cynotix.ui.view.BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that unlocked readers see the manager only in its fully built state.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Marked before the injector runs, so inject does its work at most once, even if the first
     * attempt threw.
     */
    public boolean injected = false;

    /**
     * Creates a new instance of the {@code Hilt_ListItem}.
     */
    public Hilt_ListItem() {
        super();
        // No context exists during construction, so injection is put off until this callback.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The unlocked test skips the lock once a manager exists, and the locked test stops two
        // threads that both saw null from each building one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
      // The manager is created here on first use if onCreate has not done so.
      return this.componentManager().generatedComponent();
    }

    public SavedStateHandleHolder savedStateHandleHolder;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Keeps the superclass factory as the fallback for view models the Hilt factory does not
      // handle.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((ListItem_GeneratedInjector) this.generatedComponent())
                    .injectListItem(UnsafeCasts.<ListItem>unsafeCast(this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped when the application is not a GeneratedComponentManager, so
        // savedStateHandleHolder remains null.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            savedStateHandleHolder = holder;
            // Extras are passed in only when the holder reports itself invalid.
            if (holder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Final, so the holder clearing below cannot be dropped by an override.
     */
    @Override
    public final void onDestroy() {
      super.onDestroy();
      // Covers the case where onCreate stored nothing.
      if (savedStateHandleHolder != null) {
        savedStateHandleHolder.clear();
      }
    }
}
