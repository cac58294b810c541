/*
 * Builds PushCutOffDaysWorker objects from a caller-supplied Context and WorkerParameters plus two
 * dependencies. The network repository comes from a provider field of the enclosing component, and
 * the cut-off-day repository comes from the component's cutOffDayRepo() method. Unlike most of the
 * pull workers' factories, it passes no PreferenceRepo.
 */
package in.co.cynotix;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import in.co.cynotix.background.worker.PushCutOffDaysWorker;
import in.co.cynotix.background.worker.PushCutOffDaysWorker_AssistedFactory;
import in.co.cynotix.data.repo.NetworkRepo;

class DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$21 implements PushCutOffDaysWorker_AssistedFactory {
  public DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$21(
      DaggerEzo_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  /**
   * This is set once in the constructor and used by create to reach the component.
   */
  public final DaggerEzo_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

  @Override
  public final PushCutOffDaysWorker create(Context context, WorkerParameters parameters) {
      // The network provider is queried first, then cutOffDayRepo() is called, following Java's
      // left-to-right argument order.
      return new PushCutOffDaysWorker(context, parameters, (NetworkRepo) switchingProvider.singletonCImpl.provideNetworkRepoProvider.get(), switchingProvider.singletonCImpl.cutOffDayRepo());
  }
}
