/*
 * Gives the XOnBoardingProfileSetup subclass its Hilt injection. Each constructor registers a
 * context listener. When the context becomes available, that listener calls inject(), which casts
 * the generated component to the subclass's injector and fills the subclass once.
 * componentManager() builds the ActivityComponentManager lazily and is the only route that
 * generatedComponent(), inject() and onCreate use to reach it. The saved-state holder is linked in
 * onCreate and cleared in onDestroy only when the application is a Hilt component manager.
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

/**
 * A class extending {@link AppCompatActivity} which implements
 * {@link GeneratedComponentManagerHolder} by providing an {@link ActivityComponentManager}
 * to be used to inject generated components in extending class.
 */
public abstract class Hilt_XOnBoardingProfileSetup extends AppCompatActivity implements GeneratedComponentManagerHolder {

    /**
     * Read outside the lock in componentManager(); volatile makes a manager built by one thread
     * fully visible to another.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Stays null unless onCreate finds a Hilt application; onDestroy relies on that null to skip
     * clearing.
     */
    public SavedStateHandleHolder savedStateHandleHolder;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the injector runs, so a repeated context callback does not inject a second time.
     */
    public boolean injected = false;

    /**
     * Registering in the constructor puts the listener in place before onCreate, where
     * context-available callbacks are dispatched.
     */
    public Hilt_XOnBoardingProfileSetup(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    public Hilt_XOnBoardingProfileSetup() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Register the OnContextAvailableListener to trigger injection
        addOnContextAvailableListener(new OnBoardingProfileSetupContextListener(this));
    }

    /**
     * Returns the cached {@link ActivityComponentManager}, creating it on first use.
     */
    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked: the unlocked test avoids taking the lock once the manager exists, and
        // the second test stops two racing threads from each building one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    /**
     * @return the generated activity component used to inject dependencies.
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Hilt wraps the superclass's default factory, so view models requested without an explicit
     * factory go through Hilt's activity factory.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((XOnBoardingProfileSetup_GeneratedInjector) generatedComponent())
                    .injectXOnBoardingProfileSetup(UnsafeCasts.<XOnBoardingProfileSetup>unsafeCast(this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder receives this activity's default view-model creation extras; a
            // valid one is left unchanged.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

}
