/*
 * Builds AddBarcodeWorker objects on request. create passes through the Context and
 * WorkerParameters it receives and adds a PreferenceRepo, which it fetches from the enclosing
 * component's provider by way of the stored switching provider.
 */
package in.co.cynotix;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import in.co.cynotix.background.worker.AddBarcodeWorker;
import in.co.cynotix.background.worker.AddBarcodeWorker_AssistedFactory;
import in.co.cynotix.data.repo.PreferenceRepo;

class DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$1 implements AddBarcodeWorker_AssistedFactory {
  public DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$1(
      DaggerEzo_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  /**
   * Gives create its only route to the component's providers. It is set once in the constructor
   * and read again on every call.
   */
  public final DaggerEzo_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

  @Override
  public final AddBarcodeWorker create(Context context, WorkerParameters parameters) {
      // Each call constructs a new worker, and the repository is taken from the provider at that
      // moment rather than being kept here.
      return new AddBarcodeWorker(context, parameters, (PreferenceRepo) switchingProvider.singletonCImpl.providePreferenceRepoProvider.get());
  }
}
