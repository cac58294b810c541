/*
 * Supplies an ItemCategoryDao by passing the Realm from realmProvider to
 * AppModule.INSTANCE.provideItemCategoryDao. The Singleton scope is recorded only as metadata, so
 * this class does not keep the DAO.
 */
package in.co.cynotix.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.dao.ItemCategoryDao;

import io.realm.kotlin.Realm;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideItemCategoryDaoFactory implements Factory<ItemCategoryDao> {
  public final Provider<Realm> realmProvider;

  public AppModule_ProvideItemCategoryDaoFactory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public ItemCategoryDao get() {
    // Every call reaches the module method again, and a null DAO raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideItemCategoryDao(realmProvider.get()));
  }
}
