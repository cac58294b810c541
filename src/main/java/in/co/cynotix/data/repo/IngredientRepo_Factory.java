/*
 * Creates IngredientRepo objects from two injected dependencies, a preference DAO and a network
 * DAO, which are resolved on each request.
 */
package in.co.cynotix.data.repo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.dao.NetworkDao;
import in.co.cynotix.data.dao.PreferenceDao;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IngredientRepo_Factory implements Factory<IngredientRepo> {
  public final Provider<PreferenceDao> preferenceDaoProvider;

  public final Provider<NetworkDao> networkDaoProvider;

  public IngredientRepo_Factory(Provider<PreferenceDao> preferenceDaoProvider,
      Provider<NetworkDao> networkDaoProvider) {
    this.preferenceDaoProvider = preferenceDaoProvider;
    this.networkDaoProvider = networkDaoProvider;
  }

  @Override
  public final IngredientRepo get() {
    // Both providers are queried at call time, in the order preference then network, and a new
    // IngredientRepo is returned each time.
    return new IngredientRepo(preferenceDaoProvider.get(), networkDaoProvider.get());
  }
}
