/*
 * Supplies an ItemDao by passing the Realm from realmProvider to
 * AppModule.INSTANCE.provideItemDao. The Singleton scope is only recorded as metadata, and the
 * class holds no instance.
 */
package in.co.cynotix.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.dao.ItemDao;

import io.realm.kotlin.Realm;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideItemDaoFactory implements Factory<ItemDao> {
  public final Provider<Realm> realmProvider;

  public AppModule_ProvideItemDaoFactory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public ItemDao get() {
    // The Realm is requested and the module method is called on every get(). A null DAO raises
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideItemDao(realmProvider.get()));
  }
}
