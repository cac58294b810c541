/*
 * Holds the three repository providers that the assisted factory implementation reads each time it
 * creates a PullItemCategoriesWorker. It builds no worker itself, and its public fields are read
 * directly by that implementation.
 */
package in.co.cynotix.background.worker;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.repo.ItemCategoryRepo;
import in.co.cynotix.data.repo.NetworkRepo;
import in.co.cynotix.data.repo.PreferenceRepo;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PullItemCategoriesWorker_Factory {
  public final Provider<PreferenceRepo> preferenceRepoProvider;

  public final Provider<NetworkRepo> networkRepoProvider;

  public final Provider<ItemCategoryRepo> itemCategoryRepoProvider;

  /**
   * Stores the providers unchanged and does not call them. Nothing is resolved until a worker is
   * actually created, so a failing binding surfaces only then.
   */
  public PullItemCategoriesWorker_Factory(Provider<PreferenceRepo> preferenceRepoProvider,
      Provider<NetworkRepo> networkRepoProvider,
      Provider<ItemCategoryRepo> itemCategoryRepoProvider) {
    this.preferenceRepoProvider = preferenceRepoProvider;
    this.networkRepoProvider = networkRepoProvider;
    this.itemCategoryRepoProvider = itemCategoryRepoProvider;
  }
}
