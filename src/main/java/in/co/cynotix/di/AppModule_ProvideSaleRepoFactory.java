/*
 * Builds a SaleRepo from eleven DAO providers, including the party-item price map and estimate
 * DAOs that the purchase repos do not take. get() resolves every provider and forwards the values
 * to the static provideSaleRepo, which does the module call and the null check. Callers that
 * already hold the eleven DAOs can therefore call provideSaleRepo directly, skip the providers,
 * and still get the same null check. The constructor only stores providers, and nothing caches the
 * repo, so every get() creates a new one.
 */
package in.co.cynotix.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.dao.EstimateDao;
import in.co.cynotix.data.dao.ItemDao;
import in.co.cynotix.data.dao.MoneyInDao;
import in.co.cynotix.data.dao.MonthWiseItemStockDao;
import in.co.cynotix.data.dao.MonthWisePartyCreditDao;
import in.co.cynotix.data.dao.NetworkDao;
import in.co.cynotix.data.dao.PartyDao;
import in.co.cynotix.data.dao.PartyItemPriceMapDao;
import in.co.cynotix.data.dao.PreferenceDao;
import in.co.cynotix.data.dao.ProfileDao;
import in.co.cynotix.data.dao.SaleDao;
import in.co.cynotix.data.repo.SaleRepo;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideSaleRepoFactory implements Factory<SaleRepo> {
  public final Provider<PreferenceDao> preferenceDaoProvider;

  public final Provider<NetworkDao> networkDaoProvider;

  public final Provider<ProfileDao> profileDaoProvider;

  public final Provider<PartyDao> partyDaoProvider;

  public final Provider<ItemDao> itemDaoProvider;

  public final Provider<PartyItemPriceMapDao> partyItemPriceMapDaoProvider;

  public final Provider<MoneyInDao> moneyInDaoProvider;

  public final Provider<EstimateDao> estimateDaoProvider;

  public final Provider<MonthWisePartyCreditDao> monthWisePartyCreditDaoProvider;

  public final Provider<MonthWiseItemStockDao> monthWiseItemStockDaoProvider;

  public final Provider<SaleDao> saleDaoProvider;

  public AppModule_ProvideSaleRepoFactory(Provider<PreferenceDao> preferenceDaoProvider,
      Provider<NetworkDao> networkDaoProvider, Provider<ProfileDao> profileDaoProvider,
      Provider<PartyDao> partyDaoProvider, Provider<ItemDao> itemDaoProvider,
      Provider<PartyItemPriceMapDao> partyItemPriceMapDaoProvider,
      Provider<MoneyInDao> moneyInDaoProvider, Provider<EstimateDao> estimateDaoProvider,
      Provider<MonthWisePartyCreditDao> monthWisePartyCreditDaoProvider,
      Provider<MonthWiseItemStockDao> monthWiseItemStockDaoProvider,
      Provider<SaleDao> saleDaoProvider) {
    this.preferenceDaoProvider = preferenceDaoProvider;
    this.networkDaoProvider = networkDaoProvider;
    this.profileDaoProvider = profileDaoProvider;
    this.partyDaoProvider = partyDaoProvider;
    this.itemDaoProvider = itemDaoProvider;
    this.partyItemPriceMapDaoProvider = partyItemPriceMapDaoProvider;
    this.moneyInDaoProvider = moneyInDaoProvider;
    this.estimateDaoProvider = estimateDaoProvider;
    this.monthWisePartyCreditDaoProvider = monthWisePartyCreditDaoProvider;
    this.monthWiseItemStockDaoProvider = monthWiseItemStockDaoProvider;
    this.saleDaoProvider = saleDaoProvider;
  }

  @Override
  public SaleRepo get() {
    // Providers are resolved here, left to right, before the static method runs. If
    // estimateDaoProvider, eighth in line, throws, the month-wise and sale DAO providers are never
    // asked.
    return provideSaleRepo(preferenceDaoProvider.get(), networkDaoProvider.get(), profileDaoProvider.get(), partyDaoProvider.get(), itemDaoProvider.get(), partyItemPriceMapDaoProvider.get(), moneyInDaoProvider.get(), estimateDaoProvider.get(), monthWisePartyCreditDaoProvider.get(), monthWiseItemStockDaoProvider.get(), saleDaoProvider.get());
  }

  // Keeping the module call in a static method lets it run without a factory instance or
  // providers. Its parameter order mirrors AppModule's provideSaleRepo, and each type is distinct,
  // so swapped arguments fail at compile time. A null return from the module throws here rather
  // than reaching the caller.
  public static SaleRepo provideSaleRepo(PreferenceDao preferenceDao, NetworkDao networkDao,
      ProfileDao profileDao, PartyDao partyDao, ItemDao itemDao,
      PartyItemPriceMapDao partyItemPriceMapDao, MoneyInDao moneyInDao,
      EstimateDao estimateDao, MonthWisePartyCreditDao monthWisePartyCreditDao,
      MonthWiseItemStockDao monthWiseItemStockDao, SaleDao saleDao) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSaleRepo(preferenceDao, networkDao, profileDao, partyDao, itemDao, partyItemPriceMapDao, moneyInDao, estimateDao, monthWisePartyCreditDao, monthWiseItemStockDao, saleDao));
  }
}
