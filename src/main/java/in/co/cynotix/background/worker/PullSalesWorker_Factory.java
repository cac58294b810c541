/*
 * Holds the providers PullSalesWorker needs for its three repositories.
 * PullSalesWorker_AssistedFactory_Impl reads these public fields directly.
 */
package in.co.cynotix.background.worker;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.repo.NetworkRepo;
import in.co.cynotix.data.repo.PreferenceRepo;
import in.co.cynotix.data.repo.SaleRepo;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PullSalesWorker_Factory {
  public final Provider<PreferenceRepo> preferenceRepoProvider;

  public final Provider<NetworkRepo> networkRepoProvider;

  public final Provider<SaleRepo> saleRepoProvider;

  /**
   * Only keeps the providers and calls none of them here, so creating the repositories waits until
   * a worker is built.
   */
  public PullSalesWorker_Factory(Provider<PreferenceRepo> preferenceRepoProvider,
      Provider<NetworkRepo> networkRepoProvider, Provider<SaleRepo> saleRepoProvider) {
    this.preferenceRepoProvider = preferenceRepoProvider;
    this.networkRepoProvider = networkRepoProvider;
    this.saleRepoProvider = saleRepoProvider;
  }
}
