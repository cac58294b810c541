/*
 * Dagger factory that builds a PreferenceRepo from three DAO providers. The constructor only
 * stores the providers, and each get() call pulls one PreferenceDao, one NetworkDao and one
 * ProfileDao and passes them, in that order, to a new PreferenceRepo.
 */
package in.co.cynotix.data.repo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.dao.NetworkDao;
import in.co.cynotix.data.dao.PreferenceDao;
import in.co.cynotix.data.dao.ProfileDao;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PreferenceRepo_Factory implements Factory<PreferenceRepo> {
  public final Provider<PreferenceDao> preferenceDaoProvider;

  public final Provider<NetworkDao> networkDaoProvider;

  public final Provider<ProfileDao> profileDaoProvider;

  public PreferenceRepo_Factory(Provider<PreferenceDao> preferenceDaoProvider,
      Provider<NetworkDao> networkDaoProvider, Provider<ProfileDao> profileDaoProvider) {
    this.preferenceDaoProvider = preferenceDaoProvider;
    this.networkDaoProvider = networkDaoProvider;
    this.profileDaoProvider = profileDaoProvider;
  }

  @Override
  public PreferenceRepo get() {
    // Each call builds a new repository. Any sharing of DAO instances comes from how the providers
    // themselves are scoped, not from this factory.
    return new PreferenceRepo(preferenceDaoProvider.get(), networkDaoProvider.get(), profileDaoProvider.get());
  }
}
