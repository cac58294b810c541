/*
 * Builds a MoneyOutRepo from nine data-access objects covering preferences, network, profile,
 * party, expense, purchase, monthly party credit, money-out and sale-return data. get() resolves
 * every provider in the order the constructor received them, passes the results to
 * AppModule.INSTANCE.provideMoneyOutRepo, and rejects a null return. The factory holds only
 * providers and never the repo, so each get() call runs the module method again and reuses
 * instances only where a provider itself shares them.
 */
package in.co.cynotix.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.dao.ExpenseDao;
import in.co.cynotix.data.dao.MoneyOutDao;
import in.co.cynotix.data.dao.MonthWisePartyCreditDao;
import in.co.cynotix.data.dao.NetworkDao;
import in.co.cynotix.data.dao.PartyDao;
import in.co.cynotix.data.dao.PreferenceDao;
import in.co.cynotix.data.dao.ProfileDao;
import in.co.cynotix.data.dao.PurchaseDao;
import in.co.cynotix.data.dao.SaleReturnDao;
import in.co.cynotix.data.repo.MoneyOutRepo;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideMoneyOutRepoFactory implements Factory<MoneyOutRepo> {
  public final Provider<PreferenceDao> preferenceDaoProvider;

  public final Provider<NetworkDao> networkDaoProvider;

  public final Provider<ProfileDao> profileDaoProvider;

  public final Provider<PartyDao> partyDaoProvider;

  public final Provider<ExpenseDao> expenseDaoProvider;

  public final Provider<PurchaseDao> purchaseDaoProvider;

  public final Provider<MonthWisePartyCreditDao> monthWisePartyCreditDaoProvider;

  public final Provider<MoneyOutDao> moneyOutDaoProvider;

  /**
   * This provider is the ninth constructor argument and also the last argument of the module call.
   * Adding or removing a dependency means changing the field, the constructor and get() together.
   */
  public final Provider<SaleReturnDao> saleReturnDaoProvider;

  public AppModule_ProvideMoneyOutRepoFactory(Provider<PreferenceDao> preferenceDaoProvider,
      Provider<NetworkDao> networkDaoProvider, Provider<ProfileDao> profileDaoProvider,
      Provider<PartyDao> partyDaoProvider, Provider<ExpenseDao> expenseDaoProvider,
      Provider<PurchaseDao> purchaseDaoProvider,
      Provider<MonthWisePartyCreditDao> monthWisePartyCreditDaoProvider,
      Provider<MoneyOutDao> moneyOutDaoProvider,
      Provider<SaleReturnDao> saleReturnDaoProvider) {
    this.preferenceDaoProvider = preferenceDaoProvider;
    this.networkDaoProvider = networkDaoProvider;
    this.profileDaoProvider = profileDaoProvider;
    this.partyDaoProvider = partyDaoProvider;
    this.expenseDaoProvider = expenseDaoProvider;
    this.purchaseDaoProvider = purchaseDaoProvider;
    this.monthWisePartyCreditDaoProvider = monthWisePartyCreditDaoProvider;
    this.moneyOutDaoProvider = moneyOutDaoProvider;
    this.saleReturnDaoProvider = saleReturnDaoProvider;
  }

  @Override
  public MoneyOutRepo get() {
    // Every dependency is resolved before the module method runs; an exception from any provider
    // aborts get() before a repo is created.
    PreferenceDao preferenceDao = preferenceDaoProvider.get();
    NetworkDao networkDao = networkDaoProvider.get();
    ProfileDao profileDao = profileDaoProvider.get();
    PartyDao partyDao = partyDaoProvider.get();
    ExpenseDao expenseDao = expenseDaoProvider.get();
    PurchaseDao purchaseDao = purchaseDaoProvider.get();
    MonthWisePartyCreditDao monthWisePartyCreditDao = monthWisePartyCreditDaoProvider.get();
    MoneyOutDao moneyOutDao = moneyOutDaoProvider.get();
    SaleReturnDao saleReturnDao = saleReturnDaoProvider.get();
    // The argument order must match provideMoneyOutRepo's signature. Because no two parameters
    // share a type, a wrong order is a compile error rather than a wiring mistake at runtime.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMoneyOutRepo(preferenceDao, networkDao, profileDao, partyDao, expenseDao, purchaseDao, monthWisePartyCreditDao, moneyOutDao, saleReturnDao));
  }
}
