/*
 * Builds an ItemUnitRepo from four DAOs: preference, network, profile and item unit. Each is
 * resolved from its stored Provider only when get() runs and is passed in that order to
 * AppModule.INSTANCE.provideItemUnitRepo. The Singleton scope appears as metadata only, and this
 * class caches nothing.
 */
package in.co.cynotix.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.dao.ItemUnitDao;
import in.co.cynotix.data.dao.NetworkDao;
import in.co.cynotix.data.dao.PreferenceDao;
import in.co.cynotix.data.dao.ProfileDao;
import in.co.cynotix.data.repo.ItemUnitRepo;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideItemUnitRepoFactory implements Factory<ItemUnitRepo> {
  public final Provider<PreferenceDao> preferenceDaoProvider;

  public final Provider<NetworkDao> networkDaoProvider;

  public final Provider<ProfileDao> profileDaoProvider;

  public final Provider<ItemUnitDao> itemUnitDaoProvider;

  public AppModule_ProvideItemUnitRepoFactory(Provider<PreferenceDao> preferenceDaoProvider,
      Provider<NetworkDao> networkDaoProvider, Provider<ProfileDao> profileDaoProvider,
      Provider<ItemUnitDao> itemUnitDaoProvider) {
    this.preferenceDaoProvider = preferenceDaoProvider;
    this.networkDaoProvider = networkDaoProvider;
    this.profileDaoProvider = profileDaoProvider;
    this.itemUnitDaoProvider = itemUnitDaoProvider;
  }

  @Override
  public ItemUnitRepo get() {
    // The providers are read left to right, so a failure in one stops the later ones from being
    // requested. A null ItemUnitRepo throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideItemUnitRepo(preferenceDaoProvider.get(), networkDaoProvider.get(), profileDaoProvider.get(), itemUnitDaoProvider.get()));
  }
}
