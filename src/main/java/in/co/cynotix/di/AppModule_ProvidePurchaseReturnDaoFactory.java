/*
 * Supplies a PurchaseReturnDao by fetching a Realm from its provider on every get() and passing it
 * to AppModule's providePurchaseReturnDao. A null from the module turns into an exception via the
 * null check. This class keeps nothing between calls, despite the Singleton scope metadata.
 */
package in.co.cynotix.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.dao.PurchaseReturnDao;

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
public final class AppModule_ProvidePurchaseReturnDaoFactory implements Factory<PurchaseReturnDao> {
  public final Provider<Realm> realmProvider;

  public AppModule_ProvidePurchaseReturnDaoFactory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public PurchaseReturnDao get() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePurchaseReturnDao(realmProvider.get()));
  }
}
