/*
 * Supplies a KotDao by passing the Realm from realmProvider to AppModule.INSTANCE.provideKotDao.
 * Its scope metadata is empty, so this binding is unscoped.
 */
package in.co.cynotix.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.dao.KotDao;

import io.realm.kotlin.Realm;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideKotDaoFactory implements Factory<KotDao> {
  public final Provider<Realm> realmProvider;

  public AppModule_ProvideKotDaoFactory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public KotDao get() {
    // Each get() asks for the Realm and builds a new DAO, and a null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideKotDao(realmProvider.get()));
  }
}
