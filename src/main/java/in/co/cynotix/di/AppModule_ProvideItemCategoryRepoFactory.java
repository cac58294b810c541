/*
 * Builds an ItemCategoryRepo from five DAOs: preference, network, profile, item and item category.
 * Each is held as a Provider, resolved only when get() runs, and then passed in that order to
 * AppModule.INSTANCE.provideItemCategoryRepo. The repo therefore depends on the item DAO as well
 * as its own category DAO. The Singleton scope here is metadata only, and this class keeps no
 * instance.
 */
package in.co.cynotix.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.dao.ItemCategoryDao;
import in.co.cynotix.data.dao.ItemDao;
import in.co.cynotix.data.dao.NetworkDao;
import in.co.cynotix.data.dao.PreferenceDao;
import in.co.cynotix.data.dao.ProfileDao;
import in.co.cynotix.data.repo.ItemCategoryRepo;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideItemCategoryRepoFactory implements Factory<ItemCategoryRepo> {
  public final Provider<PreferenceDao> preferenceDaoProvider;

  public final Provider<NetworkDao> networkDaoProvider;

  public final Provider<ProfileDao> profileDaoProvider;

  public final Provider<ItemDao> itemDaoProvider;

  public final Provider<ItemCategoryDao> itemCategoryDaoProvider;

  public AppModule_ProvideItemCategoryRepoFactory(Provider<PreferenceDao> preferenceDaoProvider,
      Provider<NetworkDao> networkDaoProvider, Provider<ProfileDao> profileDaoProvider,
      Provider<ItemDao> itemDaoProvider, Provider<ItemCategoryDao> itemCategoryDaoProvider) {
    this.preferenceDaoProvider = preferenceDaoProvider;
    this.networkDaoProvider = networkDaoProvider;
    this.profileDaoProvider = profileDaoProvider;
    this.itemDaoProvider = itemDaoProvider;
    this.itemCategoryDaoProvider = itemCategoryDaoProvider;
  }

  @Override
  public ItemCategoryRepo get() {
    // The provider calls run left to right, so a throw from one leaves the later DAOs unrequested.
    // A null repo throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideItemCategoryRepo(preferenceDaoProvider.get(), networkDaoProvider.get(), profileDaoProvider.get(), itemDaoProvider.get(), itemCategoryDaoProvider.get()));
  }
}
