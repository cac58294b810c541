/*
 * Builds KotRepo objects from four injected DAOs: preferences, network, profile and KotDao. Each
 * is held as a provider and resolved when a repo is requested.
 */
package in.co.cynotix.data.repo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.dao.KotDao;
import in.co.cynotix.data.dao.NetworkDao;
import in.co.cynotix.data.dao.PreferenceDao;
import in.co.cynotix.data.dao.ProfileDao;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KotRepo_Factory implements Factory<KotRepo> {
  public final Provider<PreferenceDao> preferenceDaoProvider;

  public final Provider<NetworkDao> networkDaoProvider;

  public final Provider<ProfileDao> profileDaoProvider;

  public final Provider<KotDao> kotDaoProvider;

  /**
   * The constructor only keeps the providers, so no DAO is obtained at this point.
   */
  public KotRepo_Factory(Provider<PreferenceDao> preferenceDaoProvider,
      Provider<NetworkDao> networkDaoProvider, Provider<ProfileDao> profileDaoProvider,
      Provider<KotDao> kotDaoProvider) {
    this.preferenceDaoProvider = preferenceDaoProvider;
    this.networkDaoProvider = networkDaoProvider;
    this.profileDaoProvider = profileDaoProvider;
    this.kotDaoProvider = kotDaoProvider;
  }

  @Override
  public final KotRepo get() {
    // The providers are resolved in preference, network, profile, Kot order, which matches
    // KotRepo's parameters, and each call creates a fresh KotRepo.
    return new KotRepo(preferenceDaoProvider.get(), networkDaoProvider.get(), profileDaoProvider.get(), kotDaoProvider.get());
  }
}
