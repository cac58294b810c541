/*
 * Creates PushSalesWorker objects on request through the PushSalesWorker_AssistedFactory
 * interface. Each one combines the caller's context and worker parameters with three repositories
 * taken from the singleton component, which is reached through the stored switching provider.
 */
package in.co.cynotix;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import in.co.cynotix.background.worker.PushSalesWorker;
import in.co.cynotix.background.worker.PushSalesWorker_AssistedFactory;

class DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$39 implements PushSalesWorker_AssistedFactory {
    public final DaggerEzo_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

    public DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$39(DaggerEzo_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final PushSalesWorker create(Context context, WorkerParameters parameters) {
        // get() is called on each provider at every create call, and the results go in network,
        // profile, sale order, as the worker constructor lists them.
        return new PushSalesWorker(context, parameters, this.switchingProvider.singletonCImpl.provideNetworkRepoProvider.get(), this.switchingProvider.singletonCImpl.provideProfileRepoProvider.get(), this.switchingProvider.singletonCImpl.provideSaleRepoProvider.get());
    }
}
