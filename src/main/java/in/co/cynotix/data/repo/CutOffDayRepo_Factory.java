/*
 * Builds CutOffDayRepo objects from four injected DAOs covering preferences, network, profile and
 * cut-off-day storage. Each dependency is held as a provider and resolved only when get runs.
 */
package in.co.cynotix.data.repo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.dao.CutOffDayDao;
import in.co.cynotix.data.dao.NetworkDao;
import in.co.cynotix.data.dao.PreferenceDao;
import in.co.cynotix.data.dao.ProfileDao;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CutOffDayRepo_Factory implements Factory<CutOffDayRepo> {
  public final Provider<PreferenceDao> preferenceDaoProvider;

  public final Provider<NetworkDao> networkDaoProvider;

  public final Provider<ProfileDao> profileDaoProvider;

  public final Provider<CutOffDayDao> cutOffDayDaoProvider;

  /**
   * Only the providers are stored here, so creating the factory does not build any DAO.
   */
  public CutOffDayRepo_Factory(Provider<PreferenceDao> preferenceDaoProvider,
      Provider<NetworkDao> networkDaoProvider, Provider<ProfileDao> profileDaoProvider,
      Provider<CutOffDayDao> cutOffDayDaoProvider) {
    this.preferenceDaoProvider = preferenceDaoProvider;
    this.networkDaoProvider = networkDaoProvider;
    this.profileDaoProvider = profileDaoProvider;
    this.cutOffDayDaoProvider = cutOffDayDaoProvider;
  }

  @Override
  public final CutOffDayRepo get() {
    // The four DAOs are passed in preference, network, profile, cut-off-day order, which must
    // match the CutOffDayRepo constructor. Each call builds a new repo.
    return new CutOffDayRepo(preferenceDaoProvider.get(), networkDaoProvider.get(), profileDaoProvider.get(), cutOffDayDaoProvider.get());
  }
}
