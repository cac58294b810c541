/*
 * Builds a PartyCategoryRepo from five DAOs: preference, network, profile, party and
 * party-category. get() pulls each from its provider, in the constructor's order, and passes them
 * to AppModule.INSTANCE.providePartyCategoryRepo. The factory stores only providers, so each call
 * asks the module for a repo again.
 */
package in.co.cynotix.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.dao.NetworkDao;
import in.co.cynotix.data.dao.PartyCategoryDao;
import in.co.cynotix.data.dao.PartyDao;
import in.co.cynotix.data.dao.PreferenceDao;
import in.co.cynotix.data.dao.ProfileDao;
import in.co.cynotix.data.repo.PartyCategoryRepo;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvidePartyCategoryRepoFactory implements Factory<PartyCategoryRepo> {
  public final Provider<PreferenceDao> preferenceDaoProvider;

  public final Provider<NetworkDao> networkDaoProvider;

  public final Provider<ProfileDao> profileDaoProvider;

  public final Provider<PartyDao> partyDaoProvider;

  public final Provider<PartyCategoryDao> partyCategoryDaoProvider;

  /**
   * The constructor only stores the five providers and resolves none of them. Construction
   * therefore cannot fail because of a DAO that cannot yet be built.
   */
  public AppModule_ProvidePartyCategoryRepoFactory(Provider<PreferenceDao> preferenceDaoProvider,
      Provider<NetworkDao> networkDaoProvider, Provider<ProfileDao> profileDaoProvider,
      Provider<PartyDao> partyDaoProvider, Provider<PartyCategoryDao> partyCategoryDaoProvider) {
    this.preferenceDaoProvider = preferenceDaoProvider;
    this.networkDaoProvider = networkDaoProvider;
    this.profileDaoProvider = profileDaoProvider;
    this.partyDaoProvider = partyDaoProvider;
    this.partyCategoryDaoProvider = partyCategoryDaoProvider;
  }

  @Override
  public PartyCategoryRepo get() {
    // The lookups complete before the module call; if one throws, the remaining providers are not
    // consulted and no repo is produced.
    PreferenceDao preferenceDao = preferenceDaoProvider.get();
    NetworkDao networkDao = networkDaoProvider.get();
    ProfileDao profileDao = profileDaoProvider.get();
    PartyDao partyDao = partyDaoProvider.get();
    PartyCategoryDao partyCategoryDao = partyCategoryDaoProvider.get();
    // The arguments must stay in the module method's parameter order. The five DAO types are all
    // distinct, so a mix-up is caught at compile time.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePartyCategoryRepo(preferenceDao, networkDao, profileDao, partyDao, partyCategoryDao));
  }
}
