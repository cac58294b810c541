/*
 * Builds an ItemStockAdjustRepo from six DAOs: preference, network, profile, item, month-wise item
 * stock and item stock adjust. Each is held as a Provider, resolved only when get() runs, and
 * handed in that order to AppModule.INSTANCE.provideItemStockAdjustRepo. It draws on the same item
 * and month-wise stock DAO types as the item repo factory, alongside its own adjust DAO. The
 * Singleton scope is recorded only as metadata, and this class calls the module afresh on each
 * get().
 */
package in.co.cynotix.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.dao.ItemDao;
import in.co.cynotix.data.dao.ItemStockAdjustDao;
import in.co.cynotix.data.dao.MonthWiseItemStockDao;
import in.co.cynotix.data.dao.NetworkDao;
import in.co.cynotix.data.dao.PreferenceDao;
import in.co.cynotix.data.dao.ProfileDao;
import in.co.cynotix.data.repo.ItemStockAdjustRepo;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideItemStockAdjustRepoFactory implements Factory<ItemStockAdjustRepo> {
  public final Provider<PreferenceDao> preferenceDaoProvider;

  public final Provider<NetworkDao> networkDaoProvider;

  public final Provider<ProfileDao> profileDaoProvider;

  public final Provider<ItemDao> itemDaoProvider;

  public final Provider<MonthWiseItemStockDao> monthWiseItemStockDaoProvider;

  public final Provider<ItemStockAdjustDao> itemStockAdjustDaoProvider;

  public AppModule_ProvideItemStockAdjustRepoFactory(
      Provider<PreferenceDao> preferenceDaoProvider, Provider<NetworkDao> networkDaoProvider,
      Provider<ProfileDao> profileDaoProvider, Provider<ItemDao> itemDaoProvider,
      Provider<MonthWiseItemStockDao> monthWiseItemStockDaoProvider,
      Provider<ItemStockAdjustDao> itemStockAdjustDaoProvider) {
    this.preferenceDaoProvider = preferenceDaoProvider;
    this.networkDaoProvider = networkDaoProvider;
    this.profileDaoProvider = profileDaoProvider;
    this.itemDaoProvider = itemDaoProvider;
    this.monthWiseItemStockDaoProvider = monthWiseItemStockDaoProvider;
    this.itemStockAdjustDaoProvider = itemStockAdjustDaoProvider;
  }

  @Override
  public ItemStockAdjustRepo get() {
    // The six provider calls run left to right, so an exception in one skips every call after it.
    // A null repo from the module method throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideItemStockAdjustRepo(preferenceDaoProvider.get(), networkDaoProvider.get(), profileDaoProvider.get(), itemDaoProvider.get(), monthWiseItemStockDaoProvider.get(), itemStockAdjustDaoProvider.get()));
  }
}
