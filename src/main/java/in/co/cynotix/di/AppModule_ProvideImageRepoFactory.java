/*
 * Builds an ImageRepo from four DAOs: preference, network, profile and image. Each is resolved
 * from its stored Provider only when get() runs and is passed in that order to
 * AppModule.INSTANCE.provideImageRepo. Nothing is cached here, even though the Singleton scope is
 * recorded.
 */
package in.co.cynotix.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.dao.ImageDao;
import in.co.cynotix.data.dao.NetworkDao;
import in.co.cynotix.data.dao.PreferenceDao;
import in.co.cynotix.data.dao.ProfileDao;
import in.co.cynotix.data.repo.ImageRepo;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideImageRepoFactory implements Factory<ImageRepo> {
  public final Provider<PreferenceDao> preferenceDaoProvider;

  public final Provider<NetworkDao> networkDaoProvider;

  public final Provider<ProfileDao> profileDaoProvider;

  public final Provider<ImageDao> imageDaoProvider;

  public AppModule_ProvideImageRepoFactory(Provider<PreferenceDao> preferenceDaoProvider,
      Provider<NetworkDao> networkDaoProvider, Provider<ProfileDao> profileDaoProvider,
      Provider<ImageDao> imageDaoProvider) {
    this.preferenceDaoProvider = preferenceDaoProvider;
    this.networkDaoProvider = networkDaoProvider;
    this.profileDaoProvider = profileDaoProvider;
    this.imageDaoProvider = imageDaoProvider;
  }

  @Override
  public ImageRepo get() {
    // The providers are read left to right, so a failure in an earlier one stops the later ones
    // from being asked. A null ImageRepo throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideImageRepo(preferenceDaoProvider.get(), networkDaoProvider.get(), profileDaoProvider.get(), imageDaoProvider.get()));
  }
}
