/*
 * Supplies a ProfileDao by fetching a Realm from the injected provider and passing it to
 * AppModule.INSTANCE.provideProfileDao, rejecting a null result.
 */
package in.co.cynotix.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.dao.ProfileDao;

import io.realm.kotlin.Realm;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideProfileDaoFactory implements Factory<ProfileDao> {
  public final Provider<Realm> realmProvider;

  public AppModule_ProvideProfileDaoFactory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public ProfileDao get() {
    Realm realm = realmProvider.get();
    // The module method is invoked on every get() call; the factory holds only the Realm provider
    // and never the DAO it returns.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideProfileDao(realm));
  }
}
