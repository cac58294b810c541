/*
 * Supplies an ItemStockAdjustDao by passing the Realm from realmProvider to
 * AppModule.INSTANCE.provideItemStockAdjustDao. The Singleton scope is recorded only as metadata,
 * so this class itself does not keep the DAO.
 */
package in.co.cynotix.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.dao.ItemStockAdjustDao;

import io.realm.kotlin.Realm;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideItemStockAdjustDaoFactory implements Factory<ItemStockAdjustDao> {
  public final Provider<Realm> realmProvider;

  public AppModule_ProvideItemStockAdjustDaoFactory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public ItemStockAdjustDao get() {
    // Each call resolves the Realm again and builds through the module method. A null result
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideItemStockAdjustDao(realmProvider.get()));
  }
}
