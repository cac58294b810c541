/*
 * Creates MonthWisePartyCreditRepo objects from one injected MonthWisePartyCreditDao, keeping only
 * its provider until a repo is needed.
 */
package in.co.cynotix.data.repo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.dao.MonthWisePartyCreditDao;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MonthWisePartyCreditRepo_Factory implements Factory<MonthWisePartyCreditRepo> {
  public final Provider<MonthWisePartyCreditDao> monthWisePartyCreditDaoProvider;

  public MonthWisePartyCreditRepo_Factory(
      Provider<MonthWisePartyCreditDao> monthWisePartyCreditDaoProvider) {
    this.monthWisePartyCreditDaoProvider = monthWisePartyCreditDaoProvider;
  }

  @Override
  public final MonthWisePartyCreditRepo get() {
    // The provider is resolved here rather than in the constructor, and a separate
    // MonthWisePartyCreditRepo is returned on every call.
    return new MonthWisePartyCreditRepo(monthWisePartyCreditDaoProvider.get());
  }
}
