/*
 * Supplies a MonthWisePartyCreditRepo built from the single MonthWisePartyCreditDao that the
 * stored provider yields. get() resolves the DAO and passes it to
 * AppModule.INSTANCE.provideMonthWisePartyCreditRepo on every call. The factory itself keeps
 * nothing between calls.
 */
package in.co.cynotix.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.dao.MonthWisePartyCreditDao;
import in.co.cynotix.data.repo.MonthWisePartyCreditRepo;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideMonthWisePartyCreditRepoFactory implements Factory<MonthWisePartyCreditRepo> {
  public final Provider<MonthWisePartyCreditDao> monthWisePartyCreditDaoProvider;

  public AppModule_ProvideMonthWisePartyCreditRepoFactory(
      Provider<MonthWisePartyCreditDao> monthWisePartyCreditDaoProvider) {
    this.monthWisePartyCreditDaoProvider = monthWisePartyCreditDaoProvider;
  }

  @Override
  public MonthWisePartyCreditRepo get() {
    MonthWisePartyCreditDao monthWisePartyCreditDao = monthWisePartyCreditDaoProvider.get();
    // A null from the module method is turned into a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMonthWisePartyCreditRepo(monthWisePartyCreditDao));
  }
}
