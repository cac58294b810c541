/*
 * Builds a SaleReturnRepo from twelve DAO providers, the most of any factory in this package. It
 * pairs SaleDao and SaleReturnDao with MoneyOutDao, whereas the sale repo takes MoneyInDao. get()
 * resolves all twelve providers and passes them to the static provideSaleReturnRepo, which calls
 * AppModule and applies the null check. The static method is also usable directly with DAOs
 * already in hand. Construction only stores providers, and no repo is cached, so each get() call
 * asks the module for a new one.
 */
package in.co.cynotix.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.dao.EstimateDao;
import in.co.cynotix.data.dao.ItemDao;
import in.co.cynotix.data.dao.MoneyOutDao;
import in.co.cynotix.data.dao.MonthWiseItemStockDao;
import in.co.cynotix.data.dao.MonthWisePartyCreditDao;
import in.co.cynotix.data.dao.NetworkDao;
import in.co.cynotix.data.dao.PartyDao;
import in.co.cynotix.data.dao.PartyItemPriceMapDao;
import in.co.cynotix.data.dao.PreferenceDao;
import in.co.cynotix.data.dao.ProfileDao;
import in.co.cynotix.data.dao.SaleDao;
import in.co.cynotix.data.dao.SaleReturnDao;
import in.co.cynotix.data.repo.SaleReturnRepo;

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
public final class AppModule_ProvideSaleReturnRepoFactory implements Factory<SaleReturnRepo> {
  public final Provider<PreferenceDao> preferenceDaoProvider;

  public final Provider<NetworkDao> networkDaoProvider;

  public final Provider<ProfileDao> profileDaoProvider;

  public final Provider<PartyDao> partyDaoProvider;

  public final Provider<ItemDao> itemDaoProvider;

  public final Provider<MoneyOutDao> moneyOutDaoProvider;

  public final Provider<SaleDao> saleDaoProvider;

  public final Provider<SaleReturnDao> saleReturnDaoProvider;

  public final Provider<PartyItemPriceMapDao> partyItemPriceMapDaoProvider;

  public final Provider<EstimateDao> estimateDaoProvider;

  public final Provider<MonthWisePartyCreditDao> monthWisePartyCreditDaoProvider;

  public final Provider<MonthWiseItemStockDao> monthWiseItemStockDaoProvider;

  // The order here differs from the sale repo factory: the two sale DAOs come before the price-map
  // and estimate DAOs. get() must keep following this class's own order, which matches
  // provideSaleReturnRepo's parameter list.
  public AppModule_ProvideSaleReturnRepoFactory(Provider<PreferenceDao> preferenceDaoProvider,
      Provider<NetworkDao> networkDaoProvider, Provider<ProfileDao> profileDaoProvider,
      Provider<PartyDao> partyDaoProvider, Provider<ItemDao> itemDaoProvider,
      Provider<MoneyOutDao> moneyOutDaoProvider, Provider<SaleDao> saleDaoProvider,
      Provider<SaleReturnDao> saleReturnDaoProvider,
      Provider<PartyItemPriceMapDao> partyItemPriceMapDaoProvider,
      Provider<EstimateDao> estimateDaoProvider,
      Provider<MonthWisePartyCreditDao> monthWisePartyCreditDaoProvider,
      Provider<MonthWiseItemStockDao> monthWiseItemStockDaoProvider) {
    this.preferenceDaoProvider = preferenceDaoProvider;
    this.networkDaoProvider = networkDaoProvider;
    this.profileDaoProvider = profileDaoProvider;
    this.partyDaoProvider = partyDaoProvider;
    this.itemDaoProvider = itemDaoProvider;
    this.moneyOutDaoProvider = moneyOutDaoProvider;
    this.saleDaoProvider = saleDaoProvider;
    this.saleReturnDaoProvider = saleReturnDaoProvider;
    this.partyItemPriceMapDaoProvider = partyItemPriceMapDaoProvider;
    this.estimateDaoProvider = estimateDaoProvider;
    this.monthWisePartyCreditDaoProvider = monthWisePartyCreditDaoProvider;
    this.monthWiseItemStockDaoProvider = monthWiseItemStockDaoProvider;
  }

  @Override
  public SaleReturnRepo get() {
    // All twelve providers resolve left to right before the static method is entered. One that
    // throws, for instance saleReturnDaoProvider at position eight, leaves the last four unasked
    // and produces no repo.
    return provideSaleReturnRepo(preferenceDaoProvider.get(), networkDaoProvider.get(), profileDaoProvider.get(), partyDaoProvider.get(), itemDaoProvider.get(), moneyOutDaoProvider.get(), saleDaoProvider.get(), saleReturnDaoProvider.get(), partyItemPriceMapDaoProvider.get(), estimateDaoProvider.get(), monthWisePartyCreditDaoProvider.get(), monthWiseItemStockDaoProvider.get());
  }

  // The static form makes the module call without a factory instance, so callers supplying DAOs
  // themselves still go through the null check. A null from AppModule's provideSaleReturnRepo
  // throws an exception here. Since every parameter type is distinct, an argument placed in the
  // wrong slot would not compile.
  public static SaleReturnRepo provideSaleReturnRepo(PreferenceDao preferenceDao,
      NetworkDao networkDao, ProfileDao profileDao, PartyDao partyDao, ItemDao itemDao,
      MoneyOutDao moneyOutDao, SaleDao saleDao, SaleReturnDao saleReturnDao,
      PartyItemPriceMapDao partyItemPriceMapDao, EstimateDao estimateDao,
      MonthWisePartyCreditDao monthWisePartyCreditDao,
      MonthWiseItemStockDao monthWiseItemStockDao) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSaleReturnRepo(preferenceDao, networkDao, profileDao, partyDao, itemDao, moneyOutDao, saleDao, saleReturnDao, partyItemPriceMapDao, estimateDao, monthWisePartyCreditDao, monthWiseItemStockDao));
  }
}
