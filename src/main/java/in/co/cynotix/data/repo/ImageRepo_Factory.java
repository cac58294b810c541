/*
 * Assembles ImageRepo objects from four injected DAOs: preferences, network, profile and image
 * storage. The providers are kept as given, and each get call resolves all four and passes them to
 * ImageRepo.
 */
package in.co.cynotix.data.repo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.dao.ImageDao;
import in.co.cynotix.data.dao.NetworkDao;
import in.co.cynotix.data.dao.PreferenceDao;
import in.co.cynotix.data.dao.ProfileDao;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImageRepo_Factory implements Factory<ImageRepo> {
  public final Provider<PreferenceDao> preferenceDaoProvider;

  public final Provider<NetworkDao> networkDaoProvider;

  public final Provider<ProfileDao> profileDaoProvider;

  public final Provider<ImageDao> imageDaoProvider;

  /**
   * The constructor only records the providers, so no DAO exists until get is called.
   */
  public ImageRepo_Factory(Provider<PreferenceDao> preferenceDaoProvider,
      Provider<NetworkDao> networkDaoProvider, Provider<ProfileDao> profileDaoProvider,
      Provider<ImageDao> imageDaoProvider) {
    this.preferenceDaoProvider = preferenceDaoProvider;
    this.networkDaoProvider = networkDaoProvider;
    this.profileDaoProvider = profileDaoProvider;
    this.imageDaoProvider = imageDaoProvider;
  }

  @Override
  public final ImageRepo get() {
    // The argument order here must match ImageRepo's constructor, and every call returns a
    // separate ImageRepo.
    return new ImageRepo(preferenceDaoProvider.get(), networkDaoProvider.get(), profileDaoProvider.get(), imageDaoProvider.get());
  }
}
