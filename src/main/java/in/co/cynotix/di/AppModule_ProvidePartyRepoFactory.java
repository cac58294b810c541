/*
 * Builds a PartyRepo, the widest repo wiring here, from twelve DAOs spanning preferences, network,
 * profile, money in and out, sales, sale returns, expenses, purchases, purchase returns, parties
 * and monthly party credit. get() resolves every provider and forwards the instances to the public
 * static providePartyRepo. That method calls AppModule.INSTANCE.providePartyRepo and rejects a
 * null result. Splitting the work this way lets a caller that already holds the DAOs build a repo
 * without any providers.
 */
package in.co.cynotix.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.dao.ExpenseDao;
import in.co.cynotix.data.dao.MoneyInDao;
import in.co.cynotix.data.dao.MoneyOutDao;
import in.co.cynotix.data.dao.MonthWisePartyCreditDao;
import in.co.cynotix.data.dao.NetworkDao;
import in.co.cynotix.data.dao.PartyDao;
import in.co.cynotix.data.dao.PreferenceDao;
import in.co.cynotix.data.dao.ProfileDao;
import in.co.cynotix.data.dao.PurchaseDao;
import in.co.cynotix.data.dao.PurchaseReturnDao;
import in.co.cynotix.data.dao.SaleDao;
import in.co.cynotix.data.dao.SaleReturnDao;
import in.co.cynotix.data.repo.PartyRepo;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvidePartyRepoFactory implements Factory<PartyRepo> {
  public final Provider<PreferenceDao> preferenceDaoProvider;

  public final Provider<NetworkDao> networkDaoProvider;

  public final Provider<ProfileDao> profileDaoProvider;

  public final Provider<MoneyInDao> moneyInDaoProvider;

  public final Provider<SaleDao> saleDaoProvider;

  public final Provider<SaleReturnDao> saleReturnDaoProvider;

  public final Provider<MoneyOutDao> moneyOutDaoProvider;

  public final Provider<ExpenseDao> expenseDaoProvider;

  public final Provider<PurchaseDao> purchaseDaoProvider;

  public final Provider<PartyDao> partyDaoProvider;

  public final Provider<PurchaseReturnDao> purchaseReturnDaoProvider;

  public final Provider<MonthWisePartyCreditDao> monthWisePartyCreditDaoProvider;

  /**
   * Parameter order here differs from the field declarations only in layout; each argument is
   * stored in the field of the same type and name.
   */
  public AppModule_ProvidePartyRepoFactory(Provider<PreferenceDao> preferenceDaoProvider,
      Provider<NetworkDao> networkDaoProvider, Provider<ProfileDao> profileDaoProvider,
      Provider<MoneyInDao> moneyInDaoProvider, Provider<SaleDao> saleDaoProvider,
      Provider<SaleReturnDao> saleReturnDaoProvider, Provider<MoneyOutDao> moneyOutDaoProvider,
      Provider<ExpenseDao> expenseDaoProvider, Provider<PurchaseDao> purchaseDaoProvider,
      Provider<PartyDao> partyDaoProvider, Provider<PurchaseReturnDao> purchaseReturnDaoProvider,
      Provider<MonthWisePartyCreditDao> monthWisePartyCreditDaoProvider) {
    this.preferenceDaoProvider = preferenceDaoProvider;
    this.networkDaoProvider = networkDaoProvider;
    this.profileDaoProvider = profileDaoProvider;
    this.moneyInDaoProvider = moneyInDaoProvider;
    this.saleDaoProvider = saleDaoProvider;
    this.saleReturnDaoProvider = saleReturnDaoProvider;
    this.moneyOutDaoProvider = moneyOutDaoProvider;
    this.expenseDaoProvider = expenseDaoProvider;
    this.purchaseDaoProvider = purchaseDaoProvider;
    this.partyDaoProvider = partyDaoProvider;
    this.purchaseReturnDaoProvider = purchaseReturnDaoProvider;
    this.monthWisePartyCreditDaoProvider = monthWisePartyCreditDaoProvider;
  }

  @Override
  public PartyRepo get() {
    // The provider calls are evaluated left to right as arguments, so the twelve DAOs are resolved
    // in this order. An exception from any of them means the static method never runs.
    return providePartyRepo(preferenceDaoProvider.get(), networkDaoProvider.get(), profileDaoProvider.get(), moneyInDaoProvider.get(), saleDaoProvider.get(), saleReturnDaoProvider.get(), moneyOutDaoProvider.get(), expenseDaoProvider.get(), purchaseDaoProvider.get(), partyDaoProvider.get(), purchaseReturnDaoProvider.get(), monthWisePartyCreditDaoProvider.get());
  }

  /**
   * Can be called directly with ready-made DAOs, for example when they have already been resolved.
   * It applies the same null check as get() because get() delegates here.
   */
  public static PartyRepo providePartyRepo(PreferenceDao preferenceDao, NetworkDao networkDao,
      ProfileDao profileDao, MoneyInDao moneyInDao, SaleDao saleDao, SaleReturnDao saleReturnDao,
      MoneyOutDao moneyOutDao, ExpenseDao expenseDao, PurchaseDao purchaseDao, PartyDao partyDao,
      PurchaseReturnDao purchaseReturnDao, MonthWisePartyCreditDao monthWisePartyCreditDao) {
    // The argument list mirrors the module method's signature exactly. Since all twelve types
    // differ, any reordering is rejected by the compiler.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePartyRepo(preferenceDao, networkDao, profileDao, moneyInDao, saleDao, saleReturnDao, moneyOutDao, expenseDao, purchaseDao, partyDao, purchaseReturnDao, monthWisePartyCreditDao));
  }
}
