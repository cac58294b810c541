/*
 * Builds an ItemRepo from five DAOs: preference, network, profile, item and month-wise item stock.
 * The providers are stored at construction and resolved only inside get(), in that order, before
 * AppModule.INSTANCE.provideItemRepo receives them. The same item and month-wise stock DAO types
 * also feed the stock-adjust repo factory. This class keeps no built instance despite the recorded
 * Singleton scope.
 */
package in.co.cynotix.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.dao.ItemDao;
import in.co.cynotix.data.dao.MonthWiseItemStockDao;
import in.co.cynotix.data.dao.NetworkDao;
import in.co.cynotix.data.dao.PreferenceDao;
import in.co.cynotix.data.dao.ProfileDao;
import in.co.cynotix.data.repo.ItemRepo;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideItemRepoFactory implements Factory<ItemRepo> {
  public final Provider<PreferenceDao> preferenceDaoProvider;

  public final Provider<NetworkDao> networkDaoProvider;

  public final Provider<ProfileDao> profileDaoProvider;

  public final Provider<ItemDao> itemDaoProvider;

  public final Provider<MonthWiseItemStockDao> monthWiseItemStockDaoProvider;

  public AppModule_ProvideItemRepoFactory(Provider<PreferenceDao> preferenceDaoProvider,
      Provider<NetworkDao> networkDaoProvider, Provider<ProfileDao> profileDaoProvider,
      Provider<ItemDao> itemDaoProvider,
      Provider<MonthWiseItemStockDao> monthWiseItemStockDaoProvider) {
    this.preferenceDaoProvider = preferenceDaoProvider;
    this.networkDaoProvider = networkDaoProvider;
    this.profileDaoProvider = profileDaoProvider;
    this.itemDaoProvider = itemDaoProvider;
    this.monthWiseItemStockDaoProvider = monthWiseItemStockDaoProvider;
  }

  @Override
  public ItemRepo get() {
    // Provider calls run left to right, so an exception in one means the later DAOs are never
    // requested. A null ItemRepo throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideItemRepo(preferenceDaoProvider.get(), networkDaoProvider.get(), profileDaoProvider.get(), itemDaoProvider.get(), monthWiseItemStockDaoProvider.get()));
  }
}
