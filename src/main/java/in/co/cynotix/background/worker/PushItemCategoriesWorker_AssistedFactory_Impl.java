/*
 * Produces a new PushItemCategoriesWorker for each create call, merging the Context and
 * WorkerParameters passed in when the worker is requested with a NetworkRepo and ItemCategoryRepo
 * obtained from the delegate factory's providers.
 */
package in.co.cynotix.background.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

import in.co.cynotix.data.repo.ItemCategoryRepo;
import in.co.cynotix.data.repo.NetworkRepo;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushItemCategoriesWorker_AssistedFactory_Impl implements PushItemCategoriesWorker_AssistedFactory {
  public final PushItemCategoriesWorker_Factory delegateFactory;

  public PushItemCategoriesWorker_AssistedFactory_Impl(PushItemCategoriesWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final PushItemCategoriesWorker create(Context context, WorkerParameters parameters) {
    // The providers are consulted on every call instead of once at construction, so the repos are
    // resolved only at the moment a worker is built.
    NetworkRepo networkRepo = delegateFactory.networkRepoProvider.get();
    ItemCategoryRepo itemCategoryRepo = delegateFactory.itemCategoryRepoProvider.get();
    return new PushItemCategoriesWorker(context, parameters, networkRepo, itemCategoryRepo);
  }
}
