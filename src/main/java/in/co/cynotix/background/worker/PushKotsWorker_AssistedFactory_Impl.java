/*
 * Builds a new PushKotsWorker on each create call from the run-time Context and WorkerParameters
 * plus a NetworkRepo and KotRepo taken from the delegate factory's providers.
 */
package in.co.cynotix.background.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

import in.co.cynotix.data.repo.KotRepo;
import in.co.cynotix.data.repo.NetworkRepo;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushKotsWorker_AssistedFactory_Impl implements PushKotsWorker_AssistedFactory {
  public final PushKotsWorker_Factory delegateFactory;

  public PushKotsWorker_AssistedFactory_Impl(PushKotsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final PushKotsWorker create(Context context, WorkerParameters parameters) {
    // Providers are consulted per call, not at construction, so repos are resolved only when a
    // worker is made.
    NetworkRepo networkRepo = delegateFactory.networkRepoProvider.get();
    KotRepo kotRepo = delegateFactory.kotRepoProvider.get();
    return new PushKotsWorker(context, parameters, networkRepo, kotRepo);
  }
}
