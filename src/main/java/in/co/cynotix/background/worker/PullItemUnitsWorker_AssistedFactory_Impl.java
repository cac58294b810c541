/*
 * Creates a PullItemUnitsWorker from the run-time Context and WorkerParameters plus three
 * repositories obtained through PullItemUnitsWorker_Factory's providers. The interface implemented
 * here is the binding PullItemUnitsWorker_HiltModule registers in the worker map.
 */
package in.co.cynotix.background.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

import in.co.cynotix.data.repo.ItemUnitRepo;
import in.co.cynotix.data.repo.NetworkRepo;
import in.co.cynotix.data.repo.PreferenceRepo;

@DaggerGenerated
public final class PullItemUnitsWorker_AssistedFactory_Impl implements PullItemUnitsWorker_AssistedFactory {
  /**
   * Holds providers, not repositories, so nothing is resolved until create runs.
   */
  public final PullItemUnitsWorker_Factory delegateFactory;

  public PullItemUnitsWorker_AssistedFactory_Impl(PullItemUnitsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final PullItemUnitsWorker create(Context appContext, WorkerParameters workerParams) {
    PullItemUnitsWorker_Factory factory = this.delegateFactory;
    // Providers are queried per call rather than cached, so every worker gets the instance the
    // bindings supply at that moment; argument order must follow the worker's constructor.
    PreferenceRepo preferenceRepo = factory.preferenceRepoProvider.get();
    NetworkRepo networkRepo = factory.networkRepoProvider.get();
    ItemUnitRepo itemUnitRepo = factory.itemUnitRepoProvider.get();
    return new PullItemUnitsWorker(appContext, workerParams, preferenceRepo, networkRepo, itemUnitRepo);
  }
}
