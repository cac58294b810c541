/*
 * Carries the NetworkRepo and ItemCategoryRepo providers that
 * PushItemCategoriesWorker_AssistedFactory_Impl uses each time it builds a worker; it declares no
 * methods and creates nothing on its own.
 */
package in.co.cynotix.background.worker;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.repo.ItemCategoryRepo;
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
public final class PushItemCategoriesWorker_Factory {
  public final Provider<NetworkRepo> networkRepoProvider;

  public final Provider<ItemCategoryRepo> itemCategoryRepoProvider;

  // Stores the two providers exactly as passed and does not invoke them, so constructing this
  // object resolves no repo.
  public PushItemCategoriesWorker_Factory(Provider<NetworkRepo> networkRepoProvider,
      Provider<ItemCategoryRepo> itemCategoryRepoProvider) {
    this.networkRepoProvider = networkRepoProvider;
    this.itemCategoryRepoProvider = itemCategoryRepoProvider;
  }
}
