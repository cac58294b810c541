/*
 * Builds a PreferenceRepo from the preference, network and profile DAOs. get() resolves the three
 * providers in that order, calls AppModule.INSTANCE.providePreferenceRepo, and fails with a
 * NullPointerException if it returns null. No repo is cached between calls.
 */
package in.co.cynotix.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.dao.NetworkDao;
import in.co.cynotix.data.dao.PreferenceDao;
import in.co.cynotix.data.dao.ProfileDao;
import in.co.cynotix.data.repo.PreferenceRepo;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvidePreferenceRepoFactory implements Factory<PreferenceRepo> {
  public final Provider<PreferenceDao> preferenceDaoProvider;

  public final Provider<NetworkDao> networkDaoProvider;

  public final Provider<ProfileDao> profileDaoProvider;

  public AppModule_ProvidePreferenceRepoFactory(Provider<PreferenceDao> preferenceDaoProvider,
      Provider<NetworkDao> networkDaoProvider, Provider<ProfileDao> profileDaoProvider) {
    this.preferenceDaoProvider = preferenceDaoProvider;
    this.networkDaoProvider = networkDaoProvider;
    this.profileDaoProvider = profileDaoProvider;
  }

  @Override
  public PreferenceRepo get() {
    // The three lookups run before the module call; a failure in any one means no repo is built.
    PreferenceDao preferenceDao = preferenceDaoProvider.get();
    NetworkDao networkDao = networkDaoProvider.get();
    ProfileDao profileDao = profileDaoProvider.get();
    // The arguments follow the module's parameter order. The types are all distinct, so a wrong
    // order fails to compile.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePreferenceRepo(preferenceDao, networkDao, profileDao));
  }
}
