/*
 * Supplies a MoneyInDao by taking a Realm from the injected provider and passing it to
 * AppModule.INSTANCE.provideMoneyInDao, so the DAO is bound to whatever database handle that
 * provider returns.
 */
package in.co.cynotix.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.dao.MoneyInDao;

import io.realm.kotlin.Realm;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideMoneyInDaoFactory implements Factory<MoneyInDao> {
  public final Provider<Realm> realmProvider;

  public AppModule_ProvideMoneyInDaoFactory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public MoneyInDao get() {
    Realm realm = realmProvider.get();
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null DAO never reaches the code that injects it.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMoneyInDao(realm));
  }
}
