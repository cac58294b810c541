/*
 * Creates LicenceRepo objects wired to four DAOs: preferences, network, profile and licence
 * storage. The dependencies stay as providers until get builds a repo.
 */
package in.co.cynotix.data.repo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.dao.LicenceDao;
import in.co.cynotix.data.dao.NetworkDao;
import in.co.cynotix.data.dao.PreferenceDao;
import in.co.cynotix.data.dao.ProfileDao;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LicenceRepo_Factory implements Factory<LicenceRepo> {
  public final Provider<PreferenceDao> preferenceDaoProvider;

  public final Provider<NetworkDao> networkDaoProvider;

  public final Provider<ProfileDao> profileDaoProvider;

  public final Provider<LicenceDao> licenceDaoProvider;

  /**
   * Only the four providers are recorded here, so no DAO is created at construction.
   */
  public LicenceRepo_Factory(Provider<PreferenceDao> preferenceDaoProvider,
      Provider<NetworkDao> networkDaoProvider, Provider<ProfileDao> profileDaoProvider,
      Provider<LicenceDao> licenceDaoProvider) {
    this.preferenceDaoProvider = preferenceDaoProvider;
    this.networkDaoProvider = networkDaoProvider;
    this.profileDaoProvider = profileDaoProvider;
    this.licenceDaoProvider = licenceDaoProvider;
  }

  @Override
  public final LicenceRepo get() {
    // The argument order of preference, network, profile and licence DAOs must match LicenceRepo's
    // constructor. Each call fetches all four again and returns a separate LicenceRepo.
    return new LicenceRepo(preferenceDaoProvider.get(), networkDaoProvider.get(), profileDaoProvider.get(), licenceDaoProvider.get());
  }
}
