/*
 * Creates PushItemUnitsWorker objects by handing the caller's context and WorkerParameters to the
 * worker together with a network repository and an item unit repository. Both repositories are
 * read from the singleton component via switchingProvider.
 */
package in.co.cynotix;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import in.co.cynotix.background.worker.PushItemUnitsWorker;
import in.co.cynotix.background.worker.PushItemUnitsWorker_AssistedFactory;

class DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$27 implements
    PushItemUnitsWorker_AssistedFactory {
  /**
   * This is the route to singletonCImpl, where both repository providers used by create are held.
   */
  public final DaggerEzo_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

  public DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$27(DaggerEzo_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final PushItemUnitsWorker create(Context context, WorkerParameters params) {
    // Both providers are asked on each call, so nothing is cached in this factory between workers.
    return new PushItemUnitsWorker(context, params, switchingProvider.singletonCImpl.provideNetworkRepoProvider.get(), switchingProvider.singletonCImpl.provideItemUnitRepoProvider.get());
  }
}
