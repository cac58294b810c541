/*
 * Holds the providers for PullPartyItemPriceMapsWorker's preference, network and price-map
 * repositories. PullPartyItemPriceMapsWorker_AssistedFactory_Impl reads these public fields
 * directly when it creates a worker.
 */
package in.co.cynotix.background.worker;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.repo.NetworkRepo;
import in.co.cynotix.data.repo.PartyItemPriceMapRepo;
import in.co.cynotix.data.repo.PreferenceRepo;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PullPartyItemPriceMapsWorker_Factory {
  public final Provider<PreferenceRepo> preferenceRepoProvider;

  public final Provider<NetworkRepo> networkRepoProvider;

  /**
   * Read by create to supply the worker's last constructor argument.
   */
  public final Provider<PartyItemPriceMapRepo> partyItemPriceMapRepoProvider;

  /**
   * Only records the providers and invokes none of them, so creating the repositories waits until
   * a worker is built.
   */
  public PullPartyItemPriceMapsWorker_Factory(Provider<PreferenceRepo> preferenceRepoProvider,
      Provider<NetworkRepo> networkRepoProvider,
      Provider<PartyItemPriceMapRepo> partyItemPriceMapRepoProvider) {
    this.preferenceRepoProvider = preferenceRepoProvider;
    this.networkRepoProvider = networkRepoProvider;
    this.partyItemPriceMapRepoProvider = partyItemPriceMapRepoProvider;
  }
}
