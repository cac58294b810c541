/*
 * Creates UpdateBarcodeWorker objects through the UpdateBarcodeWorker_AssistedFactory interface.
 * Unlike the other worker factories here, it supplies only one dependency: the preference
 * repository from the singleton component.
 */
package in.co.cynotix;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import in.co.cynotix.background.worker.UpdateBarcodeWorker;
import in.co.cynotix.background.worker.UpdateBarcodeWorker_AssistedFactory;

class DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$40 implements UpdateBarcodeWorker_AssistedFactory {
    public final DaggerEzo_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

    public DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$40(DaggerEzo_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final UpdateBarcodeWorker create(Context context, WorkerParameters parameters) {
        // The preference repository provider is queried on every create call, and the context and
        // parameters are forwarded as received.
        return new UpdateBarcodeWorker(context, parameters, this.switchingProvider.singletonCImpl.providePreferenceRepoProvider.get());
    }
}
