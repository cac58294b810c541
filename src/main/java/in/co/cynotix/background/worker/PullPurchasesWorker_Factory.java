/*
 * Holds the providers for PullPurchasesWorker's preference, network and purchase repositories.
 * PullPurchasesWorker_AssistedFactory_Impl reads these public fields when it creates a worker.
 */
package in.co.cynotix.background.worker;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.repo.NetworkRepo;
import in.co.cynotix.data.repo.PreferenceRepo;
import in.co.cynotix.data.repo.PurchaseRepo;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PullPurchasesWorker_Factory {
  public final Provider<PreferenceRepo> preferenceRepoProvider;

  public final Provider<NetworkRepo> networkRepoProvider;

  public final Provider<PurchaseRepo> purchaseRepoProvider;

  /**
   * Nothing is requested from the providers here; repositories are obtained only when create
   * builds a worker.
   */
  public PullPurchasesWorker_Factory(Provider<PreferenceRepo> preferenceRepoProvider,
      Provider<NetworkRepo> networkRepoProvider, Provider<PurchaseRepo> purchaseRepoProvider) {
    this.preferenceRepoProvider = preferenceRepoProvider;
    this.networkRepoProvider = networkRepoProvider;
    this.purchaseRepoProvider = purchaseRepoProvider;
  }
}
