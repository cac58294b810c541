/*
 * Produces a PullItemsWorker by combining the Context and WorkerParameters given at run time with
 * three repositories fetched from PullItemsWorker_Factory's providers. The interface it implements
 * is what PullItemsWorker_HiltModule binds into the worker map.
 */
package in.co.cynotix.background.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

import in.co.cynotix.data.repo.ItemRepo;
import in.co.cynotix.data.repo.NetworkRepo;
import in.co.cynotix.data.repo.PreferenceRepo;

@DaggerGenerated
public final class PullItemsWorker_AssistedFactory_Impl implements PullItemsWorker_AssistedFactory {
  /**
   * Kept as a factory of providers so repositories are only resolved when a worker is requested.
   */
  public final PullItemsWorker_Factory delegateFactory;

  public PullItemsWorker_AssistedFactory_Impl(PullItemsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final PullItemsWorker create(Context appContext, WorkerParameters workerParams) {
    PullItemsWorker_Factory factory = this.delegateFactory;
    // Fetched on each create call, not at construction; the constructor call below depends on this
    // exact argument order.
    PreferenceRepo preferenceRepo = factory.preferenceRepoProvider.get();
    NetworkRepo networkRepo = factory.networkRepoProvider.get();
    ItemRepo itemRepo = factory.itemRepoProvider.get();
    return new PullItemsWorker(appContext, workerParams, preferenceRepo, networkRepo, itemRepo);
  }
}
