/*
 * Builds PushPartyCategoriesWorker objects. Its create method takes the Context and
 * WorkerParameters given at run time, obtains a NetworkRepo and a PartyCategoryRepo from the
 * delegate factory's providers, and passes all four to the worker constructor.
 */
package in.co.cynotix.background.worker;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

import in.co.cynotix.data.repo.NetworkRepo;
import in.co.cynotix.data.repo.PartyCategoryRepo;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushPartyCategoriesWorker_AssistedFactory_Impl implements PushPartyCategoriesWorker_AssistedFactory {
  public final PushPartyCategoriesWorker_Factory delegateFactory;

  public PushPartyCategoriesWorker_AssistedFactory_Impl(PushPartyCategoriesWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final PushPartyCategoriesWorker create(Context context, WorkerParameters parameters) {
    PushPartyCategoriesWorker_Factory factory = this.delegateFactory;
    // Both repositories are requested on each create call rather than cached in this object. Every
    // worker therefore gets what the providers return at that moment, and sharing depends on the
    // repositories' own bindings.
    NetworkRepo networkRepo = factory.networkRepoProvider.get();
    PartyCategoryRepo partyCategoryRepo = factory.partyCategoryRepoProvider.get();
    return new PushPartyCategoriesWorker(context, parameters, networkRepo, partyCategoryRepo);
  }
}
