/*
 * Creates PullItemUnitsWorker objects through the PullItemUnitsWorker_AssistedFactory interface.
 * Each one combines the caller's context and worker parameters with preference, network and item
 * unit repositories from the singleton component behind the stored switching provider.
 */
package in.co.cynotix;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import in.co.cynotix.background.worker.PullItemUnitsWorker;
import in.co.cynotix.background.worker.PullItemUnitsWorker_AssistedFactory;

class DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$9 implements PullItemUnitsWorker_AssistedFactory {
    public final DaggerEzo_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

    public DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$9(DaggerEzo_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final PullItemUnitsWorker create(Context context, WorkerParameters parameters) {
        // The providers are queried afresh on each create call, and the repositories are passed in
        // preference, network, item unit order to match the worker constructor.
        return new PullItemUnitsWorker(context, parameters, this.switchingProvider.singletonCImpl.providePreferenceRepoProvider.get(), this.switchingProvider.singletonCImpl.provideNetworkRepoProvider.get(), this.switchingProvider.singletonCImpl.provideItemUnitRepoProvider.get());
    }
}
