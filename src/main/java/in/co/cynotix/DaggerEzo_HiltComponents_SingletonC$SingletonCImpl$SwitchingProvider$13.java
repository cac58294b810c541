/*
 * Builds PullMoneyInsWorker objects on demand. create forwards the Context and WorkerParameters it
 * is handed and supplies the preference, network and money-in repositories, reading each from a
 * provider field of the enclosing component through the stored switching provider. No state is
 * kept beyond that reference, so every call yields an independent worker.
 */
package in.co.cynotix;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import in.co.cynotix.background.worker.PullMoneyInsWorker;
import in.co.cynotix.background.worker.PullMoneyInsWorker_AssistedFactory;
import in.co.cynotix.data.repo.MoneyInRepo;
import in.co.cynotix.data.repo.NetworkRepo;
import in.co.cynotix.data.repo.PreferenceRepo;

class DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$13 implements PullMoneyInsWorker_AssistedFactory {
  public DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$13(
      DaggerEzo_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  /**
   * This is set once in the constructor and gives create its access to singletonCImpl's providers.
   */
  public final DaggerEzo_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

  @Override
  public final PullMoneyInsWorker create(Context context, WorkerParameters parameters) {
      // A new PullMoneyInsWorker is built per call. Its three repositories are requested from
      // their providers in argument order, left to right.
      return new PullMoneyInsWorker(context, parameters, (PreferenceRepo) switchingProvider.singletonCImpl.providePreferenceRepoProvider.get(), (NetworkRepo) switchingProvider.singletonCImpl.provideNetworkRepoProvider.get(), (MoneyInRepo) switchingProvider.singletonCImpl.provideMoneyInRepoProvider.get());
  }
}
