/*
 * Creates PullItemCategoriesWorker objects through the PullItemCategoriesWorker_AssistedFactory
 * interface. Each one combines the caller's context and worker parameters with preference, network
 * and item category repositories from the singleton component behind the stored switching
 * provider.
 */
package in.co.cynotix;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import in.co.cynotix.background.worker.PullItemCategoriesWorker;
import in.co.cynotix.background.worker.PullItemCategoriesWorker_AssistedFactory;

class DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$7 implements PullItemCategoriesWorker_AssistedFactory {
    public final DaggerEzo_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

    public DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$7(DaggerEzo_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final PullItemCategoriesWorker create(Context context, WorkerParameters parameters) {
        // The three providers are asked for a value on every create call, and the arguments follow
        // the preference, network, item category order of the worker constructor.
        return new PullItemCategoriesWorker(context, parameters, this.switchingProvider.singletonCImpl.providePreferenceRepoProvider.get(), this.switchingProvider.singletonCImpl.provideNetworkRepoProvider.get(), this.switchingProvider.singletonCImpl.provideItemCategoryRepoProvider.get());
    }
}
