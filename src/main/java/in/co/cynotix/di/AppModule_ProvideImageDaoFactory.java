/*
 * Supplies an ImageDao by passing the Realm from realmProvider to
 * AppModule.INSTANCE.provideImageDao. The Singleton scope is recorded only as metadata, and the
 * class holds no built instance.
 */
package in.co.cynotix.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.dao.ImageDao;

import io.realm.kotlin.Realm;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideImageDaoFactory implements Factory<ImageDao> {
  public final Provider<Realm> realmProvider;

  public AppModule_ProvideImageDaoFactory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public ImageDao get() {
    // Each get() makes a fresh call to the module method, and a null result raises
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideImageDao(realmProvider.get()));
  }
}
