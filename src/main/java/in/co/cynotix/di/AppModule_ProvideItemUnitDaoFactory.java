/*
 * Supplies an ItemUnitDao by passing the Realm from realmProvider to
 * AppModule.INSTANCE.provideItemUnitDao. The Singleton scope is recorded only as metadata, so no
 * instance is kept by this class.
 */
package in.co.cynotix.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.dao.ItemUnitDao;

import io.realm.kotlin.Realm;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideItemUnitDaoFactory implements Factory<ItemUnitDao> {
  public final Provider<Realm> realmProvider;

  public AppModule_ProvideItemUnitDaoFactory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public ItemUnitDao get() {
    // Every get() asks for the Realm and calls the module method again. A null DAO raises
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideItemUnitDao(realmProvider.get()));
  }
}
