/*
 * Creates PartyItemPriceMapRepo objects wired to four DAOs: preferences, network, profile and the
 * party item price map. The dependencies stay as providers until get assembles a repo.
 */
package in.co.cynotix.data.repo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.dao.NetworkDao;
import in.co.cynotix.data.dao.PartyItemPriceMapDao;
import in.co.cynotix.data.dao.PreferenceDao;
import in.co.cynotix.data.dao.ProfileDao;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PartyItemPriceMapRepo_Factory implements Factory<PartyItemPriceMapRepo> {
  public final Provider<PreferenceDao> preferenceDaoProvider;

  public final Provider<NetworkDao> networkDaoProvider;

  public final Provider<ProfileDao> profileDaoProvider;

  public final Provider<PartyItemPriceMapDao> partyItemPriceMapDaoProvider;

  /**
   * Only the providers are recorded here, so no DAO exists until the first get call.
   */
  public PartyItemPriceMapRepo_Factory(Provider<PreferenceDao> preferenceDaoProvider,
      Provider<NetworkDao> networkDaoProvider, Provider<ProfileDao> profileDaoProvider,
      Provider<PartyItemPriceMapDao> partyItemPriceMapDaoProvider) {
    this.preferenceDaoProvider = preferenceDaoProvider;
    this.networkDaoProvider = networkDaoProvider;
    this.profileDaoProvider = profileDaoProvider;
    this.partyItemPriceMapDaoProvider = partyItemPriceMapDaoProvider;
  }

  @Override
  public final PartyItemPriceMapRepo get() {
    // The four DAOs are passed in preference, network, profile, price-map order, which must match
    // the PartyItemPriceMapRepo constructor. Each call resolves them afresh and returns a new
    // PartyItemPriceMapRepo.
    return new PartyItemPriceMapRepo(preferenceDaoProvider.get(), networkDaoProvider.get(), profileDaoProvider.get(), partyItemPriceMapDaoProvider.get());
  }
}
