/*
 * Builds a PurchaseReturnRepo from ten DAO providers held in final fields. The constructor only
 * stores them; get() resolves all ten and passes them to AppModule's providePurchaseReturnRepo in
 * its parameter order. That order mixes the purchase DAOs with MoneyInDao, while the purchase repo
 * factory takes MoneyOutDao instead. Because each parameter type is distinct, a mismatch between
 * field and parameter positions would not compile. The module's result is null-checked and not
 * stored, so each get() call yields a new repo.
 */
package in.co.cynotix.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.dao.ItemDao;
import in.co.cynotix.data.dao.MoneyInDao;
import in.co.cynotix.data.dao.MonthWiseItemStockDao;
import in.co.cynotix.data.dao.MonthWisePartyCreditDao;
import in.co.cynotix.data.dao.NetworkDao;
import in.co.cynotix.data.dao.PartyDao;
import in.co.cynotix.data.dao.PreferenceDao;
import in.co.cynotix.data.dao.ProfileDao;
import in.co.cynotix.data.dao.PurchaseDao;
import in.co.cynotix.data.dao.PurchaseReturnDao;
import in.co.cynotix.data.repo.PurchaseReturnRepo;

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
public final class AppModule_ProvidePurchaseReturnRepoFactory implements Factory<PurchaseReturnRepo> {
  public final Provider<PreferenceDao> preferenceDaoProvider;

  public final Provider<NetworkDao> networkDaoProvider;

  public final Provider<ProfileDao> profileDaoProvider;

  public final Provider<PartyDao> partyDaoProvider;

  public final Provider<ItemDao> itemDaoProvider;

  public final Provider<MoneyInDao> moneyInDaoProvider;

  public final Provider<PurchaseDao> purchaseDaoProvider;

  public final Provider<PurchaseReturnDao> purchaseReturnDaoProvider;

  public final Provider<MonthWisePartyCreditDao> monthWisePartyCreditDaoProvider;

  public final Provider<MonthWiseItemStockDao> monthWiseItemStockDaoProvider;

  // Both the purchase DAO and the purchase-return DAO are required here, so the component must be
  // able to supply both Realm-backed DAOs before this factory can produce anything.
  public AppModule_ProvidePurchaseReturnRepoFactory(Provider<PreferenceDao> preferenceDaoProvider,
      Provider<NetworkDao> networkDaoProvider, Provider<ProfileDao> profileDaoProvider,
      Provider<PartyDao> partyDaoProvider, Provider<ItemDao> itemDaoProvider,
      Provider<MoneyInDao> moneyInDaoProvider, Provider<PurchaseDao> purchaseDaoProvider,
      Provider<PurchaseReturnDao> purchaseReturnDaoProvider,
      Provider<MonthWisePartyCreditDao> monthWisePartyCreditDaoProvider,
      Provider<MonthWiseItemStockDao> monthWiseItemStockDaoProvider) {
    this.preferenceDaoProvider = preferenceDaoProvider;
    this.networkDaoProvider = networkDaoProvider;
    this.profileDaoProvider = profileDaoProvider;
    this.partyDaoProvider = partyDaoProvider;
    this.itemDaoProvider = itemDaoProvider;
    this.moneyInDaoProvider = moneyInDaoProvider;
    this.purchaseDaoProvider = purchaseDaoProvider;
    this.purchaseReturnDaoProvider = purchaseReturnDaoProvider;
    this.monthWisePartyCreditDaoProvider = monthWisePartyCreditDaoProvider;
    this.monthWiseItemStockDaoProvider = monthWiseItemStockDaoProvider;
  }

  @Override
  public PurchaseReturnRepo get() {
    // Arguments resolve left to right across all ten providers. A provider that throws partway
    // through, for example purchaseReturnDaoProvider at position eight, stops the call before the
    // two month-wise providers are reached.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePurchaseReturnRepo(preferenceDaoProvider.get(), networkDaoProvider.get(), profileDaoProvider.get(), partyDaoProvider.get(), itemDaoProvider.get(), moneyInDaoProvider.get(), purchaseDaoProvider.get(), purchaseReturnDaoProvider.get(), monthWisePartyCreditDaoProvider.get(), monthWiseItemStockDaoProvider.get()));
  }
}
