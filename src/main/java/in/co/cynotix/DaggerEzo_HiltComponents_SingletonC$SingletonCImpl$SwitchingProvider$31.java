/*
 * Creates PushMoneyOutsWorker objects by passing along the caller's context and WorkerParameters
 * with a network repository and a money-out repository. Both repositories are sourced from the
 * singleton component through switchingProvider.
 */
package in.co.cynotix;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import in.co.cynotix.background.worker.PushMoneyOutsWorker;
import in.co.cynotix.background.worker.PushMoneyOutsWorker_AssistedFactory;

class DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$31 implements
    PushMoneyOutsWorker_AssistedFactory {
  /**
   * This field is the factory's only state, giving create access to singletonCImpl's two
   * providers.
   */
  public final DaggerEzo_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

  public DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$31(DaggerEzo_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final PushMoneyOutsWorker create(Context context, WorkerParameters params) {
    // Each create call asks both providers again, so workers receive whatever they currently hand
    // out.
    return new PushMoneyOutsWorker(context, params, switchingProvider.singletonCImpl.provideNetworkRepoProvider.get(), switchingProvider.singletonCImpl.provideMoneyOutRepoProvider.get());
  }
}
