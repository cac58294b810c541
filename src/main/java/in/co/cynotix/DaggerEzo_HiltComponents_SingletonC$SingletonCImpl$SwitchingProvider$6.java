/*
 * Creates PullImagesWorker objects through the PullImagesWorker_AssistedFactory interface. Each
 * one joins the caller's context and parameters with preference, network and image repositories
 * from the singleton component reached through the stored switching provider.
 */
package in.co.cynotix;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import in.co.cynotix.background.worker.PullImagesWorker;
import in.co.cynotix.background.worker.PullImagesWorker_AssistedFactory;

class DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$6 implements PullImagesWorker_AssistedFactory {
    public final DaggerEzo_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

    public DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$6(DaggerEzo_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final PullImagesWorker create(Context context, WorkerParameters parameters) {
        // Each call queries all three providers again, and the argument order preference, network,
        // image must keep matching the worker constructor.
        return new PullImagesWorker(context, parameters, this.switchingProvider.singletonCImpl.providePreferenceRepoProvider.get(), this.switchingProvider.singletonCImpl.provideNetworkRepoProvider.get(), this.switchingProvider.singletonCImpl.provideImageRepoProvider.get());
    }
}
