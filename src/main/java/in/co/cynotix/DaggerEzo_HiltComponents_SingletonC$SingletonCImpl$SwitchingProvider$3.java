/*
 * Creates PullCutOffDaysWorker objects, the only factory here that passes three dependencies.
 * Besides the caller's context and WorkerParameters, it supplies a preference repository, a
 * network repository and a cut-off day repository, all taken from the singleton component via
 * switchingProvider.
 */
package in.co.cynotix;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import in.co.cynotix.background.worker.PullCutOffDaysWorker;
import in.co.cynotix.background.worker.PullCutOffDaysWorker_AssistedFactory;

class DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$3 implements
    PullCutOffDaysWorker_AssistedFactory {
  /**
   * Through this reference, create reaches two providers and the cutOffDayRepo() method on
   * singletonCImpl.
   */
  public final DaggerEzo_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

  public DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$3(DaggerEzo_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final PullCutOffDaysWorker create(Context context, WorkerParameters params) {
    // The order is preferences, then network, then cut-off days. The last comes from a method call
    // rather than a provider, and all three are fetched anew on each call.
    return new PullCutOffDaysWorker(context, params, switchingProvider.singletonCImpl.providePreferenceRepoProvider.get(), switchingProvider.singletonCImpl.provideNetworkRepoProvider.get(), switchingProvider.singletonCImpl.cutOffDayRepo());
  }
}
