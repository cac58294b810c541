/*
 * Holds the providers for PullPartiesWorker's injected repositories.
 * PullPartiesWorker_AssistedFactory_Impl reads these public fields directly when it builds a
 * worker.
 */
package in.co.cynotix.background.worker;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.repo.NetworkRepo;
import in.co.cynotix.data.repo.PartyRepo;
import in.co.cynotix.data.repo.PreferenceRepo;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PullPartiesWorker_Factory {
  public final Provider<PreferenceRepo> preferenceRepoProvider;

  public final Provider<NetworkRepo> networkRepoProvider;

  public final Provider<PartyRepo> partyRepoProvider;

  /**
   * Only stores the providers and calls none of them, so no repository is requested until a worker
   * is actually built.
   */
  public PullPartiesWorker_Factory(Provider<PreferenceRepo> preferenceRepoProvider,
      Provider<NetworkRepo> networkRepoProvider, Provider<PartyRepo> partyRepoProvider) {
    this.preferenceRepoProvider = preferenceRepoProvider;
    this.networkRepoProvider = networkRepoProvider;
    this.partyRepoProvider = partyRepoProvider;
  }
}
