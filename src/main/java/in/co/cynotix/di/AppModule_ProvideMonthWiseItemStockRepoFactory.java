/*
 * Supplies a MonthWiseItemStockRepo that depends only on a MonthWiseItemStockDao. On each get()
 * call the DAO is resolved from the stored provider and handed to
 * AppModule.INSTANCE.provideMonthWiseItemStockRepo. Nothing is cached in the factory.
 */
package in.co.cynotix.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.dao.MonthWiseItemStockDao;
import in.co.cynotix.data.repo.MonthWiseItemStockRepo;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideMonthWiseItemStockRepoFactory implements Factory<MonthWiseItemStockRepo> {
  public final Provider<MonthWiseItemStockDao> monthWiseItemStockDaoProvider;

  public AppModule_ProvideMonthWiseItemStockRepoFactory(
      Provider<MonthWiseItemStockDao> monthWiseItemStockDaoProvider) {
    this.monthWiseItemStockDaoProvider = monthWiseItemStockDaoProvider;
  }

  @Override
  public MonthWiseItemStockRepo get() {
    MonthWiseItemStockDao monthWiseItemStockDao = monthWiseItemStockDaoProvider.get();
    // Throws a NullPointerException if the module returns null, so consumers never see a null
    // repo.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMonthWiseItemStockRepo(monthWiseItemStockDao));
  }
}
