/*
 * Builds ListItemCategoryVM instances from four providers: the preference, item-category and item
 * repositories and EzoConnect. The constructor keeps the providers as they are, and each get()
 * resolves all four and passes them to the ListItemCategoryVM constructor.
 */
package in.co.cynotix.ui.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.background.EzoConnect;
import in.co.cynotix.data.repo.ItemCategoryRepo;
import in.co.cynotix.data.repo.ItemRepo;
import in.co.cynotix.data.repo.PreferenceRepo;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ListItemCategoryVM_Factory implements Factory<ListItemCategoryVM> {
  public final Provider<PreferenceRepo> preferenceRepoProvider;

  public final Provider<ItemCategoryRepo> itemCategoryRepoProvider;

  public final Provider<ItemRepo> itemRepoProvider;

  /**
   * EzoConnect provider, passed as the final constructor argument after the three repositories.
   */
  public final Provider<EzoConnect> ezoConnectProvider;

  public ListItemCategoryVM_Factory(Provider<PreferenceRepo> preferenceRepoProvider,
      Provider<ItemCategoryRepo> itemCategoryRepoProvider, Provider<ItemRepo> itemRepoProvider,
      Provider<EzoConnect> ezoConnectProvider) {
    this.preferenceRepoProvider = preferenceRepoProvider;
    this.itemCategoryRepoProvider = itemCategoryRepoProvider;
    this.itemRepoProvider = itemRepoProvider;
    this.ezoConnectProvider = ezoConnectProvider;
  }

  /**
   * Resolves preference, item-category, item and EzoConnect in that order to match the
   * ListItemCategoryVM constructor. Every call returns a new ListItemCategoryVM.
   */
  @Override
  public final ListItemCategoryVM get() {
    return new ListItemCategoryVM(preferenceRepoProvider.get(), itemCategoryRepoProvider.get(), itemRepoProvider.get(), ezoConnectProvider.get());
  }
}
