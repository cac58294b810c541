/*
 * Builds a KotRepo from the preference, network, profile and kot DAOs. Each is resolved from its
 * Provider only inside get() and passed in that order to AppModule.INSTANCE.provideKotRepo. Its
 * scope metadata is empty, unlike the Singleton-marked factories, so the binding is unscoped.
 */
package in.co.cynotix.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.dao.KotDao;
import in.co.cynotix.data.dao.NetworkDao;
import in.co.cynotix.data.dao.PreferenceDao;
import in.co.cynotix.data.dao.ProfileDao;
import in.co.cynotix.data.repo.KotRepo;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideKotRepoFactory implements Factory<KotRepo> {
  public final Provider<PreferenceDao> preferenceDaoProvider;

  public final Provider<NetworkDao> networkDaoProvider;

  public final Provider<ProfileDao> profileDaoProvider;

  public final Provider<KotDao> kotDaoProvider;

  public AppModule_ProvideKotRepoFactory(Provider<PreferenceDao> preferenceDaoProvider,
      Provider<NetworkDao> networkDaoProvider, Provider<ProfileDao> profileDaoProvider,
      Provider<KotDao> kotDaoProvider) {
    this.preferenceDaoProvider = preferenceDaoProvider;
    this.networkDaoProvider = networkDaoProvider;
    this.profileDaoProvider = profileDaoProvider;
    this.kotDaoProvider = kotDaoProvider;
  }

  @Override
  public KotRepo get() {
    // The providers are read left to right, so a failure stops the later ones from being asked. A
    // null KotRepo throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideKotRepo(preferenceDaoProvider.get(), networkDaoProvider.get(), profileDaoProvider.get(), kotDaoProvider.get()));
  }
}
