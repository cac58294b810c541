/*
 * Supplies ItemUnitRepo objects built from four DAOs covering preferences, network, profile and
 * item units. The providers are held unresolved, and each get call turns them into a repo.
 */
package in.co.cynotix.data.repo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.dao.ItemUnitDao;
import in.co.cynotix.data.dao.NetworkDao;
import in.co.cynotix.data.dao.PreferenceDao;
import in.co.cynotix.data.dao.ProfileDao;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ItemUnitRepo_Factory implements Factory<ItemUnitRepo> {
  public final Provider<PreferenceDao> preferenceDaoProvider;

  public final Provider<NetworkDao> networkDaoProvider;

  public final Provider<ProfileDao> profileDaoProvider;

  public final Provider<ItemUnitDao> itemUnitDaoProvider;

  /**
   * Storing only the providers keeps factory construction free of DAO creation.
   */
  public ItemUnitRepo_Factory(Provider<PreferenceDao> preferenceDaoProvider,
      Provider<NetworkDao> networkDaoProvider, Provider<ProfileDao> profileDaoProvider,
      Provider<ItemUnitDao> itemUnitDaoProvider) {
    this.preferenceDaoProvider = preferenceDaoProvider;
    this.networkDaoProvider = networkDaoProvider;
    this.profileDaoProvider = profileDaoProvider;
    this.itemUnitDaoProvider = itemUnitDaoProvider;
  }

  @Override
  public final ItemUnitRepo get() {
    // The argument order of preference, network, profile and item-unit DAOs must line up with the
    // ItemUnitRepo constructor. Each call produces a new repo.
    return new ItemUnitRepo(preferenceDaoProvider.get(), networkDaoProvider.get(), profileDaoProvider.get(), itemUnitDaoProvider.get());
  }
}
