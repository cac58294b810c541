/*
 * Creates PushKotsWorker objects from the caller's context and WorkerParameters, a network
 * repository from a provider, and a Kot repository. Both repositories are obtained from the
 * singleton component behind switchingProvider.
 */
package in.co.cynotix;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import in.co.cynotix.background.worker.PushKotsWorker;
import in.co.cynotix.background.worker.PushKotsWorker_AssistedFactory;

class DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$29 implements
    PushKotsWorker_AssistedFactory {
  /**
   * create reads the singleton component's network provider and kotRepo() through this reference.
   */
  public final DaggerEzo_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

  public DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$29(DaggerEzo_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final PushKotsWorker create(Context context, WorkerParameters params) {
    // The Kot repository comes from the kotRepo() method instead of a provider's get(). Both
    // dependencies are resolved on every call.
    return new PushKotsWorker(context, params, switchingProvider.singletonCImpl.provideNetworkRepoProvider.get(), switchingProvider.singletonCImpl.kotRepo());
  }
}
