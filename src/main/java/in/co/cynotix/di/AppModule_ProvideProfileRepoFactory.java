/*
 * Supplies a ProfileRepo to Dagger's object graph by passing the results of seven DAO providers to
 * AppModule's provideProfileRepo. The constructor only stores the providers, so no DAO is created
 * until get() runs. get() then asks each provider once, left to right, in the order the module
 * method declares its parameters. The result goes through a null check, so a module method that
 * returns null throws an exception here instead of injecting null. The Singleton scope is only
 * recorded as metadata: this class keeps no instance, and each get() call builds a new repo.
 */
package in.co.cynotix.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.dao.ItemDao;
import in.co.cynotix.data.dao.MonthWiseItemStockDao;
import in.co.cynotix.data.dao.MonthWisePartyCreditDao;
import in.co.cynotix.data.dao.NetworkDao;
import in.co.cynotix.data.dao.PartyDao;
import in.co.cynotix.data.dao.PreferenceDao;
import in.co.cynotix.data.dao.ProfileDao;
import in.co.cynotix.data.repo.ProfileRepo;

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
public final class AppModule_ProvideProfileRepoFactory implements Factory<ProfileRepo> {
  // Providers are stored rather than resolved DAOs, so building this factory does not yet create
  // any DAO or touch storage.
  public final Provider<PreferenceDao> preferenceDaoProvider;

  public final Provider<NetworkDao> networkDaoProvider;

  public final Provider<PartyDao> partyDaoProvider;

  public final Provider<ItemDao> itemDaoProvider;

  public final Provider<ProfileDao> profileDaoProvider;

  public final Provider<MonthWisePartyCreditDao> monthWisePartyCreditDaoProvider;

  public final Provider<MonthWiseItemStockDao> monthWiseItemStockDaoProvider;

  public AppModule_ProvideProfileRepoFactory(Provider<PreferenceDao> preferenceDaoProvider,
      Provider<NetworkDao> networkDaoProvider, Provider<PartyDao> partyDaoProvider,
      Provider<ItemDao> itemDaoProvider, Provider<ProfileDao> profileDaoProvider,
      Provider<MonthWisePartyCreditDao> monthWisePartyCreditDaoProvider,
      Provider<MonthWiseItemStockDao> monthWiseItemStockDaoProvider) {
    this.preferenceDaoProvider = preferenceDaoProvider;
    this.networkDaoProvider = networkDaoProvider;
    this.partyDaoProvider = partyDaoProvider;
    this.itemDaoProvider = itemDaoProvider;
    this.profileDaoProvider = profileDaoProvider;
    this.monthWisePartyCreditDaoProvider = monthWisePartyCreditDaoProvider;
    this.monthWiseItemStockDaoProvider = monthWiseItemStockDaoProvider;
  }

  @Override
  public ProfileRepo get() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideProfileRepo(preferenceDaoProvider.get(), networkDaoProvider.get(), partyDaoProvider.get(), itemDaoProvider.get(), profileDaoProvider.get(), monthWisePartyCreditDaoProvider.get(), monthWiseItemStockDaoProvider.get()));
  }
}
