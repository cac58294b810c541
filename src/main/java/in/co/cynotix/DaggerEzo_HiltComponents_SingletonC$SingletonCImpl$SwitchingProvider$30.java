/*
 * Creates PushMoneyInsWorker objects by combining the caller's context and WorkerParameters with a
 * network repository and a money-in repository. Both repositories are fetched from the singleton
 * component that switchingProvider references.
 */
package in.co.cynotix;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import in.co.cynotix.background.worker.PushMoneyInsWorker;
import in.co.cynotix.background.worker.PushMoneyInsWorker_AssistedFactory;

class DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$30 implements
    PushMoneyInsWorker_AssistedFactory {
  /**
   * This field holds the link create follows to reach provideNetworkRepoProvider and
   * provideMoneyInRepoProvider.
   */
  public final DaggerEzo_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

  public DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$30(DaggerEzo_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final PushMoneyInsWorker create(Context context, WorkerParameters params) {
    // Both providers are queried during create, not at construction, so this factory keeps no
    // repository instances.
    return new PushMoneyInsWorker(context, params, switchingProvider.singletonCImpl.provideNetworkRepoProvider.get(), switchingProvider.singletonCImpl.provideMoneyInRepoProvider.get());
  }
}
