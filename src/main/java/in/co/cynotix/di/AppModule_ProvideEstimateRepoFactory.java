/*
 * Builds an EstimateRepo from six data-access objects: the preference, network, profile, party,
 * month-wise party credit and estimate DAOs. Each one comes from its own Provider and is passed in
 * that order to AppModule.INSTANCE.provideEstimateRepo. The providers are stored at construction
 * and read only when get() runs, so no DAO is created until an EstimateRepo is requested. The
 * Singleton scope appears only as metadata, and get() does not reuse an earlier result.
 */
package in.co.cynotix.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.dao.EstimateDao;
import in.co.cynotix.data.dao.MonthWisePartyCreditDao;
import in.co.cynotix.data.dao.NetworkDao;
import in.co.cynotix.data.dao.PartyDao;
import in.co.cynotix.data.dao.PreferenceDao;
import in.co.cynotix.data.dao.ProfileDao;
import in.co.cynotix.data.repo.EstimateRepo;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideEstimateRepoFactory implements Factory<EstimateRepo> {
  public final Provider<PreferenceDao> preferenceDaoProvider;

  public final Provider<NetworkDao> networkDaoProvider;

  public final Provider<ProfileDao> profileDaoProvider;

  public final Provider<PartyDao> partyDaoProvider;

  public final Provider<MonthWisePartyCreditDao> monthWisePartyCreditDaoProvider;

  public final Provider<EstimateDao> estimateDaoProvider;

  public AppModule_ProvideEstimateRepoFactory(Provider<PreferenceDao> preferenceDaoProvider,
      Provider<NetworkDao> networkDaoProvider, Provider<ProfileDao> profileDaoProvider,
      Provider<PartyDao> partyDaoProvider,
      Provider<MonthWisePartyCreditDao> monthWisePartyCreditDaoProvider,
      Provider<EstimateDao> estimateDaoProvider) {
    this.preferenceDaoProvider = preferenceDaoProvider;
    this.networkDaoProvider = networkDaoProvider;
    this.profileDaoProvider = profileDaoProvider;
    this.partyDaoProvider = partyDaoProvider;
    this.monthWisePartyCreditDaoProvider = monthWisePartyCreditDaoProvider;
    this.estimateDaoProvider = estimateDaoProvider;
  }

  @Override
  public EstimateRepo get() {
    // Java evaluates the six provider calls left to right, so if one throws, the DAOs after it are
    // never requested. A null repo from the module method throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideEstimateRepo(preferenceDaoProvider.get(), networkDaoProvider.get(), profileDaoProvider.get(), partyDaoProvider.get(), monthWisePartyCreditDaoProvider.get(), estimateDaoProvider.get()));
  }
}
