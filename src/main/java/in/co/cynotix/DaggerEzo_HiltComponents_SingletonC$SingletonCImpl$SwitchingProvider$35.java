/*
 * Creates PushProfilesWorker objects by handing the caller's context and WorkerParameters to the
 * worker with a network repository and a profile repository. Both repositories are drawn from the
 * singleton component behind switchingProvider.
 */
package in.co.cynotix;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import in.co.cynotix.background.worker.PushProfilesWorker;
import in.co.cynotix.background.worker.PushProfilesWorker_AssistedFactory;

class DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$35 implements
    PushProfilesWorker_AssistedFactory {
  /**
   * This field holds the factory's only link to singletonCImpl, where both providers used by
   * create live.
   */
  public final DaggerEzo_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

  public DaggerEzo_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$35(DaggerEzo_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final PushProfilesWorker create(Context context, WorkerParameters params) {
    // Both providers are read during each create call, so nothing is cached between worker
    // instances.
    return new PushProfilesWorker(context, params, switchingProvider.singletonCImpl.provideNetworkRepoProvider.get(), switchingProvider.singletonCImpl.provideProfileRepoProvider.get());
  }
}
