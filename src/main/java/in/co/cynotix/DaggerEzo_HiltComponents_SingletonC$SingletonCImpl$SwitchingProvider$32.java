/*
 * Creates PushPartiesWorker objects by joining the caller's context and WorkerParameters with a
 * network repository and a party repository. Both repositories are obtained from the singleton
 * component referenced by switchingProvider.
 */
package in.co.cynotix;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import in.co.cynotix.background.worker.PushPartiesWorker;
import in.co.cynotix.background.worker.PushPartiesWorker_AssistedFactory;

class DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$32 implements
    PushPartiesWorker_AssistedFactory {
  /**
   * create uses this link to reach provideNetworkRepoProvider and providePartyRepoProvider on
   * singletonCImpl.
   */
  public final DaggerEzo_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

  public DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$32(DaggerEzo_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final PushPartiesWorker create(Context context, WorkerParameters params) {
    // The lookups sit inside create, so this factory stores nothing beyond its component link.
    return new PushPartiesWorker(context, params, switchingProvider.singletonCImpl.provideNetworkRepoProvider.get(), switchingProvider.singletonCImpl.providePartyRepoProvider.get());
  }
}
