/*
 * Builds a PullPartiesWorker from the Context and WorkerParameters passed to create. The three
 * repositories come from the providers held by PullPartiesWorker_Factory.
 */
package in.co.cynotix.background.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

import in.co.cynotix.data.repo.NetworkRepo;
import in.co.cynotix.data.repo.PartyRepo;
import in.co.cynotix.data.repo.PreferenceRepo;

@DaggerGenerated
public final class PullPartiesWorker_AssistedFactory_Impl implements PullPartiesWorker_AssistedFactory {
  /**
   * Set once by the constructor and read again on every create call.
   */
  public final PullPartiesWorker_Factory delegateFactory;

  public PullPartiesWorker_AssistedFactory_Impl(PullPartiesWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final PullPartiesWorker create(Context context, WorkerParameters parameters) {
    PullPartiesWorker_Factory delegateFactory = this.delegateFactory;
    // Each create call asks every provider again, so the repositories come from the providers when
    // the worker is built, not when this factory was made.
    PreferenceRepo preferenceRepo = delegateFactory.preferenceRepoProvider.get();
    NetworkRepo networkRepo = delegateFactory.networkRepoProvider.get();
    PartyRepo partyRepo = delegateFactory.partyRepoProvider.get();
    return new PullPartiesWorker(context, parameters, preferenceRepo, networkRepo, partyRepo);
  }
}
