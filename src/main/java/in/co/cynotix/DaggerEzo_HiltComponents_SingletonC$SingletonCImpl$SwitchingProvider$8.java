/*
 * Creates PullItemStockAdjustsWorker objects through the
 * PullItemStockAdjustsWorker_AssistedFactory interface. Each one pairs the caller's context and
 * worker parameters with preference, network and item stock adjust repositories taken from the
 * singleton component reached via the stored switching provider.
 */
package in.co.cynotix;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import in.co.cynotix.background.worker.PullItemStockAdjustsWorker;
import in.co.cynotix.background.worker.PullItemStockAdjustsWorker_AssistedFactory;

class DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$8 implements PullItemStockAdjustsWorker_AssistedFactory {
    public final DaggerEzo_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

    public DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$8(DaggerEzo_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final PullItemStockAdjustsWorker create(Context context, WorkerParameters parameters) {
        // Every create call queries the three providers again; the context and parameters pass
        // through unchanged, and the repositories follow in preference, network, stock adjust
        // order.
        return new PullItemStockAdjustsWorker(context, parameters, this.switchingProvider.singletonCImpl.providePreferenceRepoProvider.get(), this.switchingProvider.singletonCImpl.provideNetworkRepoProvider.get(), this.switchingProvider.singletonCImpl.provideItemStockAdjustRepoProvider.get());
    }
}
