/*
 * Builds a PullItemCategoriesWorker by joining the runtime context and parameters with three
 * repositories. Each repository comes from a provider held by the delegate factory, and all three
 * are fetched anew on every create call, never cached here.
 */
package in.co.cynotix.background.worker;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

import in.co.cynotix.data.repo.ItemCategoryRepo;
import in.co.cynotix.data.repo.NetworkRepo;
import in.co.cynotix.data.repo.PreferenceRepo;

@DaggerGenerated
public final class PullItemCategoriesWorker_AssistedFactory_Impl implements
    PullItemCategoriesWorker_AssistedFactory {
  public final PullItemCategoriesWorker_Factory delegateFactory;

  public PullItemCategoriesWorker_AssistedFactory_Impl(PullItemCategoriesWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final PullItemCategoriesWorker create(Context context, WorkerParameters parameters) {
    // Reads the delegate once into a local. Each of its three providers is then queried exactly
    // once for this worker.
    PullItemCategoriesWorker_Factory factory = this.delegateFactory;
    PreferenceRepo preferenceRepo = factory.preferenceRepoProvider.get();
    NetworkRepo networkRepo = factory.networkRepoProvider.get();
    ItemCategoryRepo itemCategoryRepo = factory.itemCategoryRepoProvider.get();
    // Passes the repositories in the order preference, network, item category, which must match
    // the worker constructor's parameter list.
    return new PullItemCategoriesWorker(context, parameters, preferenceRepo, networkRepo, itemCategoryRepo);
  }
}
