/*
 * Builds NetworkRepo objects from three injected DAOs: preferences, profile and network. Each is
 * held as a provider and resolved when a repo is requested.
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
public final class NetworkRepo_Factory implements Factory<NetworkRepo> {
  public final Provider<PreferenceDao> preferenceDaoProvider;

  public final Provider<ProfileDao> profileDaoProvider;

  public final Provider<NetworkDao> networkDaoProvider;

  /**
   * The parameter order here is preference, profile, network, which differs from the other repo
   * factories that place the network DAO second.
   */
  public NetworkRepo_Factory(Provider<PreferenceDao> preferenceDaoProvider,
      Provider<ProfileDao> profileDaoProvider, Provider<NetworkDao> networkDaoProvider) {
    this.preferenceDaoProvider = preferenceDaoProvider;
    this.profileDaoProvider = profileDaoProvider;
    this.networkDaoProvider = networkDaoProvider;
  }

  @Override
  public final NetworkRepo get() {
    // The DAOs are passed in that same preference, profile, network order to match NetworkRepo's
    // constructor, and each call builds a new repo.
    return new NetworkRepo(preferenceDaoProvider.get(), profileDaoProvider.get(), networkDaoProvider.get());
  }
}
