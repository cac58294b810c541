/*
 * Builds PushPartiesWorker objects. Its create method combines the run-time Context and
 * WorkerParameters with a NetworkRepo and a PartyRepo, both taken from the delegate factory's
 * providers, and passes them to the worker constructor.
 */
package in.co.cynotix.background.worker;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

import in.co.cynotix.data.repo.NetworkRepo;
import in.co.cynotix.data.repo.PartyRepo;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushPartiesWorker_AssistedFactory_Impl implements PushPartiesWorker_AssistedFactory {
  public final PushPartiesWorker_Factory delegateFactory;

  public PushPartiesWorker_AssistedFactory_Impl(PushPartiesWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final PushPartiesWorker create(Context context, WorkerParameters parameters) {
    PushPartiesWorker_Factory factory = this.delegateFactory;
    // Fetching from the providers here, rather than once in the constructor, means each worker is
    // built with the instances current at creation time.
    NetworkRepo networkRepo = factory.networkRepoProvider.get();
    PartyRepo partyRepo = factory.partyRepoProvider.get();
    return new PushPartiesWorker(context, parameters, networkRepo, partyRepo);
  }
}
