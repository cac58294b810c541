/*
 * Builds ItemCategoryRepo objects from five injected DAOs: preferences, network, profile, item and
 * item category. All five are kept as providers, and get resolves them together each time a repo
 * is requested.
 */
package in.co.cynotix.data.repo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.dao.ItemCategoryDao;
import in.co.cynotix.data.dao.ItemDao;
import in.co.cynotix.data.dao.NetworkDao;
import in.co.cynotix.data.dao.PreferenceDao;
import in.co.cynotix.data.dao.ProfileDao;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ItemCategoryRepo_Factory implements Factory<ItemCategoryRepo> {
  public final Provider<PreferenceDao> preferenceDaoProvider;

  public final Provider<NetworkDao> networkDaoProvider;

  public final Provider<ProfileDao> profileDaoProvider;

  public final Provider<ItemDao> itemDaoProvider;

  public final Provider<ItemCategoryDao> itemCategoryDaoProvider;

  /**
   * The five providers are only stored here, so no DAO is created when the factory is built.
   */
  public ItemCategoryRepo_Factory(Provider<PreferenceDao> preferenceDaoProvider,
      Provider<NetworkDao> networkDaoProvider, Provider<ProfileDao> profileDaoProvider,
      Provider<ItemDao> itemDaoProvider, Provider<ItemCategoryDao> itemCategoryDaoProvider) {
    this.preferenceDaoProvider = preferenceDaoProvider;
    this.networkDaoProvider = networkDaoProvider;
    this.profileDaoProvider = profileDaoProvider;
    this.itemDaoProvider = itemDaoProvider;
    this.itemCategoryDaoProvider = itemCategoryDaoProvider;
  }

  @Override
  public final ItemCategoryRepo get() {
    // The arguments follow the preference, network, profile, item, item-category order of the
    // ItemCategoryRepo constructor. Each DAO comes from its provider at this moment, and every
    // call returns a new repo.
    return new ItemCategoryRepo(preferenceDaoProvider.get(), networkDaoProvider.get(), profileDaoProvider.get(), itemDaoProvider.get(), itemCategoryDaoProvider.get());
  }
}
