/*
 * Creates a new PushItemsWorker per create call, joining the Context and WorkerParameters supplied
 * at run time with a NetworkRepo and ItemRepo fetched through the delegate factory's providers.
 */
package in.co.cynotix.background.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

import in.co.cynotix.data.repo.ItemRepo;
import in.co.cynotix.data.repo.NetworkRepo;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushItemsWorker_AssistedFactory_Impl implements PushItemsWorker_AssistedFactory {
  public final PushItemsWorker_Factory delegateFactory;

  public PushItemsWorker_AssistedFactory_Impl(PushItemsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final PushItemsWorker create(Context context, WorkerParameters parameters) {
    // Reading the providers per call defers repo resolution until a worker is actually requested.
    NetworkRepo networkRepo = delegateFactory.networkRepoProvider.get();
    ItemRepo itemRepo = delegateFactory.itemRepoProvider.get();
    return new PushItemsWorker(context, parameters, networkRepo, itemRepo);
  }
}
