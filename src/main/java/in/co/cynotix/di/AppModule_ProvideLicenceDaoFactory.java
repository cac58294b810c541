/*
 * Supplies a LicenceDao by passing the Realm from realmProvider to
 * AppModule.INSTANCE.provideLicenceDao. The Singleton scope is recorded only as metadata, and this
 * class holds no instance.
 */
package in.co.cynotix.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.dao.LicenceDao;

import io.realm.kotlin.Realm;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideLicenceDaoFactory implements Factory<LicenceDao> {
  public final Provider<Realm> realmProvider;

  public AppModule_ProvideLicenceDaoFactory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public LicenceDao get() {
    // The Realm is resolved and the module method is called again on every get(). A null DAO
    // raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideLicenceDao(realmProvider.get()));
  }
}
