/*
 * Assembles PartyCategoryRepo objects from five DAOs: preferences, network, profile, party and
 * party category. All five are kept behind providers, and get resolves them together when a repo
 * is requested.
 */
package in.co.cynotix.data.repo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.dao.NetworkDao;
import in.co.cynotix.data.dao.PartyCategoryDao;
import in.co.cynotix.data.dao.PartyDao;
import in.co.cynotix.data.dao.PreferenceDao;
import in.co.cynotix.data.dao.ProfileDao;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PartyCategoryRepo_Factory implements Factory<PartyCategoryRepo> {
  public final Provider<PreferenceDao> preferenceDaoProvider;

  public final Provider<NetworkDao> networkDaoProvider;

  public final Provider<ProfileDao> profileDaoProvider;

  public final Provider<PartyDao> partyDaoProvider;

  public final Provider<PartyCategoryDao> partyCategoryDaoProvider;

  /**
   * The constructor only stores the five providers, so building the factory creates no DAO and
   * needs no database access.
   */
  public PartyCategoryRepo_Factory(Provider<PreferenceDao> preferenceDaoProvider,
      Provider<NetworkDao> networkDaoProvider, Provider<ProfileDao> profileDaoProvider,
      Provider<PartyDao> partyDaoProvider, Provider<PartyCategoryDao> partyCategoryDaoProvider) {
    this.preferenceDaoProvider = preferenceDaoProvider;
    this.networkDaoProvider = networkDaoProvider;
    this.profileDaoProvider = profileDaoProvider;
    this.partyDaoProvider = partyDaoProvider;
    this.partyCategoryDaoProvider = partyCategoryDaoProvider;
  }

  @Override
  public final PartyCategoryRepo get() {
    // The arguments are ordered preference, network, profile, party, party-category to match the
    // PartyCategoryRepo constructor. Each provider is queried again here, so every call yields a
    // separate repo built from whatever instances the providers return.
    return new PartyCategoryRepo(preferenceDaoProvider.get(), networkDaoProvider.get(), profileDaoProvider.get(), partyDaoProvider.get(), partyCategoryDaoProvider.get());
  }
}
