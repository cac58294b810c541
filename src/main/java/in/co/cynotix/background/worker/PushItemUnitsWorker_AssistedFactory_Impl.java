/*
 * Builds a fresh PushItemUnitsWorker for every create call, combining the run-time Context and
 * WorkerParameters with a NetworkRepo and ItemUnitRepo taken from the delegate factory's
 * providers.
 */
package in.co.cynotix.background.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

import in.co.cynotix.data.repo.ItemUnitRepo;
import in.co.cynotix.data.repo.NetworkRepo;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushItemUnitsWorker_AssistedFactory_Impl implements PushItemUnitsWorker_AssistedFactory {
  public final PushItemUnitsWorker_Factory delegateFactory;

  public PushItemUnitsWorker_AssistedFactory_Impl(PushItemUnitsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final PushItemUnitsWorker create(Context context, WorkerParameters parameters) {
    // The providers are queried here on each call, not at construction, so the repos are resolved
    // only when a worker is built.
    NetworkRepo networkRepo = delegateFactory.networkRepoProvider.get();
    ItemUnitRepo itemUnitRepo = delegateFactory.itemUnitRepoProvider.get();
    return new PushItemUnitsWorker(context, parameters, networkRepo, itemUnitRepo);
  }
}
