/*
 * Stores the network, profile and sale repository providers that
 * PushSalesWorker_AssistedFactory_Impl reads to build each PushSalesWorker.
 */
package in.co.cynotix.background.worker;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.repo.NetworkRepo;
import in.co.cynotix.data.repo.ProfileRepo;
import in.co.cynotix.data.repo.SaleRepo;

import javax.inject.Provider;

/**
 * Offers no get method; the providers stay unopened here, so the repositories are created only
 * when the assisted factory's create calls get on them.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PushSalesWorker_Factory {
  public final Provider<NetworkRepo> networkRepoProvider;

  public final Provider<ProfileRepo> profileRepoProvider;

  public final Provider<SaleRepo> saleRepoProvider;

  public PushSalesWorker_Factory(Provider<NetworkRepo> networkRepoProvider,
      Provider<ProfileRepo> profileRepoProvider, Provider<SaleRepo> saleRepoProvider) {
    this.networkRepoProvider = networkRepoProvider;
    this.profileRepoProvider = profileRepoProvider;
    this.saleRepoProvider = saleRepoProvider;
  }
}
