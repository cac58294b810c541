/*
 * Builds an IngredientRepo from only two dependencies, the preference and network DAOs. Both are
 * fetched from their providers at get() time and passed in that order to
 * AppModule.INSTANCE.provideIngredientRepo.
 */
package in.co.cynotix.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.dao.NetworkDao;
import in.co.cynotix.data.dao.PreferenceDao;
import in.co.cynotix.data.repo.IngredientRepo;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideIngredientRepoFactory implements Factory<IngredientRepo> {
  public final Provider<PreferenceDao> preferenceDaoProvider;

  public final Provider<NetworkDao> networkDaoProvider;

  public AppModule_ProvideIngredientRepoFactory(
      Provider<PreferenceDao> preferenceDaoProvider, Provider<NetworkDao> networkDaoProvider) {
    this.preferenceDaoProvider = preferenceDaoProvider;
    this.networkDaoProvider = networkDaoProvider;
  }

  @Override
  public IngredientRepo get() {
    // Only these two providers are touched, and no profile DAO or entity DAO is requested. A null
    // repo from the module method throws NullPointerException, and each call builds anew.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideIngredientRepo(preferenceDaoProvider.get(), networkDaoProvider.get()));
  }
}
