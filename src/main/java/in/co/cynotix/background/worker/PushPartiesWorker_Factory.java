/*
 * Holds the providers for the network and party repositories. The assisted factory implementation
 * reads these public fields on each create call, and this class never constructs a worker itself.
 */
package in.co.cynotix.background.worker;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.repo.NetworkRepo;
import in.co.cynotix.data.repo.PartyRepo;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushPartiesWorker_Factory {
  public final Provider<NetworkRepo> networkRepoProvider;

  public final Provider<PartyRepo> partyRepoProvider;

  public PushPartiesWorker_Factory(Provider<NetworkRepo> networkRepoProvider,
      Provider<PartyRepo> partyRepoProvider) {
    this.networkRepoProvider = networkRepoProvider;
    this.partyRepoProvider = partyRepoProvider;
  }
}
