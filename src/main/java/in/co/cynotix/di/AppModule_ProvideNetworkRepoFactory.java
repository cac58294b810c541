/*
 * Builds a NetworkRepo from the preference, profile and network DAOs. get() resolves the three
 * providers in that order and passes them to AppModule.INSTANCE.provideNetworkRepo. A null result
 * is rejected with a NullPointerException.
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
import in.co.cynotix.data.repo.NetworkRepo;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideNetworkRepoFactory implements Factory<NetworkRepo> {
  public final Provider<PreferenceDao> preferenceDaoProvider;

  public final Provider<ProfileDao> profileDaoProvider;

  public final Provider<NetworkDao> networkDaoProvider;

  public AppModule_ProvideNetworkRepoFactory(Provider<PreferenceDao> preferenceDaoProvider,
      Provider<ProfileDao> profileDaoProvider, Provider<NetworkDao> networkDaoProvider) {
    this.preferenceDaoProvider = preferenceDaoProvider;
    this.profileDaoProvider = profileDaoProvider;
    this.networkDaoProvider = networkDaoProvider;
  }

  @Override
  public NetworkRepo get() {
    // All three DAOs are resolved before the module call, so any failure to build one stops the
    // repo from being created at all.
    PreferenceDao preferenceDao = preferenceDaoProvider.get();
    ProfileDao profileDao = profileDaoProvider.get();
    NetworkDao networkDao = networkDaoProvider.get();
    // The argument order follows the module method's signature. The three types differ, so an
    // out-of-order call would not compile.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideNetworkRepo(preferenceDao, profileDao, networkDao));
  }
}
