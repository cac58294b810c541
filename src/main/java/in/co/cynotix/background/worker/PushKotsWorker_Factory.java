/*
 * Carries the NetworkRepo and KotRepo providers that PushKotsWorker_AssistedFactory_Impl reads
 * whenever it builds a worker; it has no methods of its own.
 */
package in.co.cynotix.background.worker;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.repo.KotRepo;
import in.co.cynotix.data.repo.NetworkRepo;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PushKotsWorker_Factory {
  public final Provider<NetworkRepo> networkRepoProvider;

  public final Provider<KotRepo> kotRepoProvider;

  // Keeps both providers as given without calling get, so no repo is resolved here.
  public PushKotsWorker_Factory(Provider<NetworkRepo> networkRepoProvider,
      Provider<KotRepo> kotRepoProvider) {
    this.networkRepoProvider = networkRepoProvider;
    this.kotRepoProvider = kotRepoProvider;
  }
}
