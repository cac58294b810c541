/*
 * Supplies a SaleDao by resolving a Realm from its provider on each get() and handing it to
 * AppModule's provideSaleDao. A null from the module becomes an exception through the null check.
 * No DAO is retained between calls.
 */
package in.co.cynotix.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.dao.SaleDao;

import io.realm.kotlin.Realm;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideSaleDaoFactory implements Factory<SaleDao> {
  public final Provider<Realm> realmProvider;

  public AppModule_ProvideSaleDaoFactory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public SaleDao get() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSaleDao(realmProvider.get()));
  }
}
