/*
 * Supplies a PurchaseDao by asking the Realm provider for a Realm on each get() and passing it to
 * AppModule's providePurchaseDao. A null result from the module becomes an exception through the
 * null check. Nothing here caches the DAO, even though the binding is marked Singleton.
 */
package in.co.cynotix.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.dao.PurchaseDao;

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
public final class AppModule_ProvidePurchaseDaoFactory implements Factory<PurchaseDao> {
  public final Provider<Realm> realmProvider;

  public AppModule_ProvidePurchaseDaoFactory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public PurchaseDao get() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePurchaseDao(realmProvider.get()));
  }
}
