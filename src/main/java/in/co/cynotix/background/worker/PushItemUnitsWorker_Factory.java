/*
 * Carries the NetworkRepo and ItemUnitRepo providers that PushItemUnitsWorker_AssistedFactory_Impl
 * reads whenever it builds a worker; it has no methods and builds nothing itself.
 */
package in.co.cynotix.background.worker;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.repo.ItemUnitRepo;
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
public final class PushItemUnitsWorker_Factory {
  public final Provider<NetworkRepo> networkRepoProvider;

  public final Provider<ItemUnitRepo> itemUnitRepoProvider;

  // Stores each provider without calling get, so constructing this object resolves no repo.
  public PushItemUnitsWorker_Factory(Provider<NetworkRepo> networkRepoProvider,
      Provider<ItemUnitRepo> itemUnitRepoProvider) {
    this.networkRepoProvider = networkRepoProvider;
    this.itemUnitRepoProvider = itemUnitRepoProvider;
  }
}
