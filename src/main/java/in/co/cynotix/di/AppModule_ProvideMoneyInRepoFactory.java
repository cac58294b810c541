/*
 * Assembles a MoneyInRepo from eight data-access objects. Each get() call pulls one instance from
 * every stored provider, in constructor order, then hands them all to
 * AppModule.INSTANCE.provideMoneyInRepo and rejects a null result. The factory keeps no instance
 * of its own, so every get() runs the module method again. The Singleton scope in the metadata
 * does not cache anything here; whether a single repo is shared depends on whoever holds this
 * factory.
 */
package in.co.cynotix.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.dao.MoneyInDao;
import in.co.cynotix.data.dao.MonthWisePartyCreditDao;
import in.co.cynotix.data.dao.NetworkDao;
import in.co.cynotix.data.dao.PartyDao;
import in.co.cynotix.data.dao.PreferenceDao;
import in.co.cynotix.data.dao.ProfileDao;
import in.co.cynotix.data.dao.PurchaseReturnDao;
import in.co.cynotix.data.dao.SaleDao;
import in.co.cynotix.data.repo.MoneyInRepo;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideMoneyInRepoFactory implements Factory<MoneyInRepo> {
  /**
   * Providers are kept unresolved so that no DAO is created while the factory is built; each DAO
   * is fetched only inside get(), and each provider applies its own scoping.
   */
  public final Provider<PreferenceDao> preferenceDaoProvider;

  public final Provider<NetworkDao> networkDaoProvider;

  public final Provider<ProfileDao> profileDaoProvider;

  public final Provider<PartyDao> partyDaoProvider;

  public final Provider<SaleDao> saleDaoProvider;

  public final Provider<PurchaseReturnDao> purchaseReturnDaoProvider;

  public final Provider<MonthWisePartyCreditDao> monthWisePartyCreditDaoProvider;

  public final Provider<MoneyInDao> moneyInDaoProvider;

  public AppModule_ProvideMoneyInRepoFactory(Provider<PreferenceDao> preferenceDaoProvider,
      Provider<NetworkDao> networkDaoProvider, Provider<ProfileDao> profileDaoProvider,
      Provider<PartyDao> partyDaoProvider, Provider<SaleDao> saleDaoProvider,
      Provider<PurchaseReturnDao> purchaseReturnDaoProvider,
      Provider<MonthWisePartyCreditDao> monthWisePartyCreditDaoProvider,
      Provider<MoneyInDao> moneyInDaoProvider) {
    this.preferenceDaoProvider = preferenceDaoProvider;
    this.networkDaoProvider = networkDaoProvider;
    this.profileDaoProvider = profileDaoProvider;
    this.partyDaoProvider = partyDaoProvider;
    this.saleDaoProvider = saleDaoProvider;
    this.purchaseReturnDaoProvider = purchaseReturnDaoProvider;
    this.monthWisePartyCreditDaoProvider = monthWisePartyCreditDaoProvider;
    this.moneyInDaoProvider = moneyInDaoProvider;
  }

  @Override
  public MoneyInRepo get() {
    // All eight lookups run before the module call, so if any provider throws, provideMoneyInRepo
    // is never reached and no half-built repo exists.
    PreferenceDao preferenceDao = preferenceDaoProvider.get();
    NetworkDao networkDao = networkDaoProvider.get();
    ProfileDao profileDao = profileDaoProvider.get();
    PartyDao partyDao = partyDaoProvider.get();
    SaleDao saleDao = saleDaoProvider.get();
    PurchaseReturnDao purchaseReturnDao = purchaseReturnDaoProvider.get();
    MonthWisePartyCreditDao monthWisePartyCreditDao = monthWisePartyCreditDaoProvider.get();
    MoneyInDao moneyInDao = moneyInDaoProvider.get();
    // The arguments follow the module method's parameter order. Each parameter has a distinct
    // type, so a reordering here fails to compile instead of silently swapping DAOs.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMoneyInRepo(preferenceDao, networkDao, profileDao, partyDao, saleDao, purchaseReturnDao, monthWisePartyCreditDao, moneyInDao));
  }
}
