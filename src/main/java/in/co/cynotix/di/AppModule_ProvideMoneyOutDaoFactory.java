/*
 * Supplies a MoneyOutDao by fetching a Realm from the stored provider and passing it to
 * AppModule.INSTANCE.provideMoneyOutDao.
 */
package in.co.cynotix.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.dao.MoneyOutDao;

import io.realm.kotlin.Realm;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideMoneyOutDaoFactory implements Factory<MoneyOutDao> {
  public final Provider<Realm> realmProvider;

  public AppModule_ProvideMoneyOutDaoFactory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public MoneyOutDao get() {
    Realm realm = realmProvider.get();
    // Fails with a NullPointerException if the module method returns null, so injected code can
    // rely on a non-null DAO.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMoneyOutDao(realm));
  }
}
