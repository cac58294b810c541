/*
 * Builds DeleteBarcodeWorker objects on request. create passes the caller's Context and
 * WorkerParameters straight through and adds one dependency, a PreferenceRepo fetched from the
 * enclosing component's provider through the stored switching provider.
 */
package in.co.cynotix;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import in.co.cynotix.background.worker.DeleteBarcodeWorker;
import in.co.cynotix.background.worker.DeleteBarcodeWorker_AssistedFactory;
import in.co.cynotix.data.repo.PreferenceRepo;

class DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$2 implements DeleteBarcodeWorker_AssistedFactory {
  public DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$2(
      DaggerEzo_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  /**
   * This is fixed at construction and read each time create runs, to reach the preference
   * provider.
   */
  public final DaggerEzo_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

  @Override
  public final DeleteBarcodeWorker create(Context context, WorkerParameters parameters) {
      // A new worker is made per call, with the repository taken from the provider at call time
      // and cast to the type the constructor expects.
      return new DeleteBarcodeWorker(context, parameters, (PreferenceRepo) switchingProvider.singletonCImpl.providePreferenceRepoProvider.get());
  }
}
