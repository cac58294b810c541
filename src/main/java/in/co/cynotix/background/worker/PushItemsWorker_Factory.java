/*
 * Holds the NetworkRepo and ItemRepo providers that PushItemsWorker_AssistedFactory_Impl reads for
 * each worker it builds; it does nothing beyond storing them.
 */
package in.co.cynotix.background.worker;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.repo.ItemRepo;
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
public final class PushItemsWorker_Factory {
  public final Provider<NetworkRepo> networkRepoProvider;

  public final Provider<ItemRepo> itemRepoProvider;

  // Saves both providers without invoking them, so construction resolves nothing.
  public PushItemsWorker_Factory(Provider<NetworkRepo> networkRepoProvider,
      Provider<ItemRepo> itemRepoProvider) {
    this.networkRepoProvider = networkRepoProvider;
    this.itemRepoProvider = itemRepoProvider;
  }
}
