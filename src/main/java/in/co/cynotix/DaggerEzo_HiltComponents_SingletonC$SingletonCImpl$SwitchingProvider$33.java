/*
 * Creates PushPartyCategoriesWorker objects by supplying the caller's context and WorkerParameters
 * along with a network repository and a party category repository. Both repositories are taken
 * from the singleton component exposed through switchingProvider.
 */
package in.co.cynotix;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import in.co.cynotix.background.worker.PushPartyCategoriesWorker;
import in.co.cynotix.background.worker.PushPartyCategoriesWorker_AssistedFactory;

class DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$33 implements
    PushPartyCategoriesWorker_AssistedFactory {
  /**
   * This field is the only state kept, and it is needed so create can reach both repository
   * providers on singletonCImpl.
   */
  public final DaggerEzo_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

  public DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$33(DaggerEzo_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final PushPartyCategoriesWorker create(Context context, WorkerParameters params) {
    // Both get() calls execute per create, so every worker receives the providers' results at that
    // moment.
    return new PushPartyCategoriesWorker(context, params, switchingProvider.singletonCImpl.provideNetworkRepoProvider.get(), switchingProvider.singletonCImpl.providePartyCategoryRepoProvider.get());
  }
}
