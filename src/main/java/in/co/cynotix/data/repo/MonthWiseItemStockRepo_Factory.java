/*
 * Supplies MonthWiseItemStockRepo objects that depend on a single MonthWiseItemStockDao, obtained
 * from a provider on each request.
 */
package in.co.cynotix.data.repo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.dao.MonthWiseItemStockDao;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MonthWiseItemStockRepo_Factory implements Factory<MonthWiseItemStockRepo> {
  public final Provider<MonthWiseItemStockDao> monthWiseItemStockDaoProvider;

  public MonthWiseItemStockRepo_Factory(
      Provider<MonthWiseItemStockDao> monthWiseItemStockDaoProvider) {
    this.monthWiseItemStockDaoProvider = monthWiseItemStockDaoProvider;
  }

  @Override
  public final MonthWiseItemStockRepo get() {
    // The DAO is fetched from its provider at call time, and each call returns a new
    // MonthWiseItemStockRepo.
    return new MonthWiseItemStockRepo(monthWiseItemStockDaoProvider.get());
  }
}
