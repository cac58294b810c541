/*
 * Builds a LicenceRepo from four DAOs: preference, network, profile and licence. Each is resolved
 * from its stored Provider only when get() runs and is passed in that order to
 * AppModule.INSTANCE.provideLicenceRepo. The Singleton scope appears only as metadata, and this
 * class keeps no built instance.
 */
package in.co.cynotix.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.dao.LicenceDao;
import in.co.cynotix.data.dao.NetworkDao;
import in.co.cynotix.data.dao.PreferenceDao;
import in.co.cynotix.data.dao.ProfileDao;
import in.co.cynotix.data.repo.LicenceRepo;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideLicenceRepoFactory implements Factory<LicenceRepo> {
  public final Provider<PreferenceDao> preferenceDaoProvider;

  public final Provider<NetworkDao> networkDaoProvider;

  public final Provider<ProfileDao> profileDaoProvider;

  public final Provider<LicenceDao> licenceDaoProvider;

  public AppModule_ProvideLicenceRepoFactory(Provider<PreferenceDao> preferenceDaoProvider,
      Provider<NetworkDao> networkDaoProvider, Provider<ProfileDao> profileDaoProvider,
      Provider<LicenceDao> licenceDaoProvider) {
    this.preferenceDaoProvider = preferenceDaoProvider;
    this.networkDaoProvider = networkDaoProvider;
    this.profileDaoProvider = profileDaoProvider;
    this.licenceDaoProvider = licenceDaoProvider;
  }

  @Override
  public LicenceRepo get() {
    // The providers are read left to right, so an exception in one means the later ones are never
    // requested. A null LicenceRepo throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideLicenceRepo(preferenceDaoProvider.get(), networkDaoProvider.get(), profileDaoProvider.get(), licenceDaoProvider.get()));
  }
}
