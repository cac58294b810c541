/*
 * Supplies IngredientStockAdjustRepo objects built from a preference DAO and a network DAO, both
 * held as providers until a repo is requested.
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
public final class IngredientStockAdjustRepo_Factory implements Factory<IngredientStockAdjustRepo> {
  public final Provider<PreferenceDao> preferenceDaoProvider;

  public final Provider<NetworkDao> networkDaoProvider;

  /**
   * Storing providers rather than DAOs means construction stays cheap and resolution waits until
   * get.
   */
  public IngredientStockAdjustRepo_Factory(Provider<PreferenceDao> preferenceDaoProvider,
      Provider<NetworkDao> networkDaoProvider) {
    this.preferenceDaoProvider = preferenceDaoProvider;
    this.networkDaoProvider = networkDaoProvider;
  }

  @Override
  public final IngredientStockAdjustRepo get() {
    // Each call resolves both providers and builds a new IngredientStockAdjustRepo, with the
    // preference DAO first and the network DAO second.
    return new IngredientStockAdjustRepo(preferenceDaoProvider.get(), networkDaoProvider.get());
  }
}
