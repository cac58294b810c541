/*
 * Supplies a SaleReturnDao by fetching a Realm from its provider on every get() and passing it to
 * AppModule's provideSaleReturnDao. The null check turns a null from the module into an exception.
 * No instance is kept, despite the Singleton scope metadata.
 */
package in.co.cynotix.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.dao.SaleReturnDao;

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
public final class AppModule_ProvideSaleReturnDaoFactory implements Factory<SaleReturnDao> {
  public final Provider<Realm> realmProvider;

  public AppModule_ProvideSaleReturnDaoFactory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public SaleReturnDao get() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSaleReturnDao(realmProvider.get()));
  }
}
