/*
 * Creates PullPartyCategoriesWorker instances. create combines the caller's Context and
 * WorkerParameters with preference, network and party-category repositories fetched from the
 * providers in PullPartyCategoriesWorker_Factory.
 */
package in.co.cynotix.background.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

import in.co.cynotix.data.repo.NetworkRepo;
import in.co.cynotix.data.repo.PartyCategoryRepo;
import in.co.cynotix.data.repo.PreferenceRepo;

@DaggerGenerated
public final class PullPartyCategoriesWorker_AssistedFactory_Impl implements PullPartyCategoriesWorker_AssistedFactory {
  /**
   * Assigned once in the constructor; its providers are consulted on every create call.
   */
  public final PullPartyCategoriesWorker_Factory delegateFactory;

  public PullPartyCategoriesWorker_AssistedFactory_Impl(PullPartyCategoriesWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final PullPartyCategoriesWorker create(Context context, WorkerParameters parameters) {
    PullPartyCategoriesWorker_Factory delegateFactory = this.delegateFactory;
    // The providers are read afresh for each worker, in the same order as the worker constructor's
    // parameters.
    PreferenceRepo preferenceRepo = delegateFactory.preferenceRepoProvider.get();
    NetworkRepo networkRepo = delegateFactory.networkRepoProvider.get();
    PartyCategoryRepo partyCategoryRepo = delegateFactory.partyCategoryRepoProvider.get();
    return new PullPartyCategoriesWorker(context, parameters, preferenceRepo, networkRepo, partyCategoryRepo);
  }
}
