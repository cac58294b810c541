/*
 * Creates ItemRepo objects wired to five DAOs: preferences, network, profile, item and month-wise
 * item stock. Each dependency stays behind its provider until get assembles a repo.
 */
package in.co.cynotix.data.repo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.dao.ItemDao;
import in.co.cynotix.data.dao.MonthWiseItemStockDao;
import in.co.cynotix.data.dao.NetworkDao;
import in.co.cynotix.data.dao.PreferenceDao;
import in.co.cynotix.data.dao.ProfileDao;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ItemRepo_Factory implements Factory<ItemRepo> {
  public final Provider<PreferenceDao> preferenceDaoProvider;

  public final Provider<NetworkDao> networkDaoProvider;

  public final Provider<ProfileDao> profileDaoProvider;

  public final Provider<ItemDao> itemDaoProvider;

  public final Provider<MonthWiseItemStockDao> monthWiseItemStockDaoProvider;

  /**
   * The constructor only records the five providers, so no DAO is resolved until get runs.
   */
  public ItemRepo_Factory(Provider<PreferenceDao> preferenceDaoProvider,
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
  public final ItemRepo get() {
    // The five DAOs are passed in preference, network, profile, item, month-wise-stock order to
    // match ItemRepo's constructor. Each provider is asked afresh, and a separate ItemRepo comes
    // back on every call.
    return new ItemRepo(preferenceDaoProvider.get(), networkDaoProvider.get(), profileDaoProvider.get(), itemDaoProvider.get(), monthWiseItemStockDaoProvider.get());
  }
}
