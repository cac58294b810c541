/*
 * Creates PullEstimatesWorker objects through the PullEstimatesWorker_AssistedFactory interface.
 * Each one pairs the caller's context and worker parameters with preference, network and estimate
 * repositories from the singleton component behind the stored switching provider.
 */
package in.co.cynotix;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import in.co.cynotix.background.worker.PullEstimatesWorker;
import in.co.cynotix.background.worker.PullEstimatesWorker_AssistedFactory;

class DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$4 implements PullEstimatesWorker_AssistedFactory {
    public final DaggerEzo_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

    public DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$4(DaggerEzo_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final PullEstimatesWorker create(Context context, WorkerParameters parameters) {
        // Each create call queries the three providers anew and passes their results in
        // preference, network, estimate order; the context and parameters pass through untouched.
        return new PullEstimatesWorker(context, parameters, this.switchingProvider.singletonCImpl.providePreferenceRepoProvider.get(), this.switchingProvider.singletonCImpl.provideNetworkRepoProvider.get(), this.switchingProvider.singletonCImpl.provideEstimateRepoProvider.get());
    }
}
