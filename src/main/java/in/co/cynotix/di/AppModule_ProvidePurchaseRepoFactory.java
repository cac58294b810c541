/*
 * Builds a PurchaseRepo from nine DAO providers, which are stored by the constructor and resolved
 * only inside get(). The argument order in get() matches provideProfileRepo's sibling method
 * providePurchaseRepo parameter by parameter. Every parameter has a distinct DAO type, so a
 * reordering that broke this match would fail to compile rather than wire the wrong DAO. The
 * module's result is null-checked, so a null repo surfaces as an exception at injection time. The
 * class holds no repo between calls, so each get() creates a new one.
 */
package in.co.cynotix.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.dao.ItemDao;
import in.co.cynotix.data.dao.MoneyOutDao;
import in.co.cynotix.data.dao.MonthWiseItemStockDao;
import in.co.cynotix.data.dao.MonthWisePartyCreditDao;
import in.co.cynotix.data.dao.NetworkDao;
import in.co.cynotix.data.dao.PartyDao;
import in.co.cynotix.data.dao.PreferenceDao;
import in.co.cynotix.data.dao.ProfileDao;
import in.co.cynotix.data.dao.PurchaseDao;
import in.co.cynotix.data.repo.PurchaseRepo;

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
public final class AppModule_ProvidePurchaseRepoFactory implements Factory<PurchaseRepo> {
  public final Provider<PreferenceDao> preferenceDaoProvider;

  public final Provider<NetworkDao> networkDaoProvider;

  public final Provider<ProfileDao> profileDaoProvider;

  public final Provider<PartyDao> partyDaoProvider;

  public final Provider<ItemDao> itemDaoProvider;

  public final Provider<MoneyOutDao> moneyOutDaoProvider;

  public final Provider<MonthWisePartyCreditDao> monthWisePartyCreditDaoProvider;

  public final Provider<MonthWiseItemStockDao> monthWiseItemStockDaoProvider;

  // Listed last here and in the constructor, matching its last position in providePurchaseRepo's
  // parameter list.
  public final Provider<PurchaseDao> purchaseDaoProvider;

  public AppModule_ProvidePurchaseRepoFactory(Provider<PreferenceDao> preferenceDaoProvider,
      Provider<NetworkDao> networkDaoProvider, Provider<ProfileDao> profileDaoProvider,
      Provider<PartyDao> partyDaoProvider, Provider<ItemDao> itemDaoProvider,
      Provider<MoneyOutDao> moneyOutDaoProvider,
      Provider<MonthWisePartyCreditDao> monthWisePartyCreditDaoProvider,
      Provider<MonthWiseItemStockDao> monthWiseItemStockDaoProvider,
      Provider<PurchaseDao> purchaseDaoProvider) {
    this.preferenceDaoProvider = preferenceDaoProvider;
    this.networkDaoProvider = networkDaoProvider;
    this.profileDaoProvider = profileDaoProvider;
    this.partyDaoProvider = partyDaoProvider;
    this.itemDaoProvider = itemDaoProvider;
    this.moneyOutDaoProvider = moneyOutDaoProvider;
    this.monthWisePartyCreditDaoProvider = monthWisePartyCreditDaoProvider;
    this.monthWiseItemStockDaoProvider = monthWiseItemStockDaoProvider;
    this.purchaseDaoProvider = purchaseDaoProvider;
  }

  @Override
  public PurchaseRepo get() {
    // Java evaluates these arguments left to right, so the nine providers run in the listed order.
    // If the third one, profileDaoProvider, throws, the remaining six are never asked and no repo
    // is built.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePurchaseRepo(preferenceDaoProvider.get(), networkDaoProvider.get(), profileDaoProvider.get(), partyDaoProvider.get(), itemDaoProvider.get(), moneyOutDaoProvider.get(), monthWisePartyCreditDaoProvider.get(), monthWiseItemStockDaoProvider.get(), purchaseDaoProvider.get()));
  }
}
