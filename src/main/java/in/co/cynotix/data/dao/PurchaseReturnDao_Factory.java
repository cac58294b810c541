/*
 * Produces PurchaseReturnDao objects for injection, feeding each one the Realm obtained from
 * realmProvider.
 */
package in.co.cynotix.data.dao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.realm.kotlin.Realm;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PurchaseReturnDao_Factory implements Factory<PurchaseReturnDao> {
  public final Provider<Realm> realmProvider;

  public PurchaseReturnDao_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public final PurchaseReturnDao get() {
    // The Realm is fetched here at call time, not in the constructor, and each call creates a
    // fresh PurchaseReturnDao.
    return new PurchaseReturnDao(realmProvider.get());
  }
}
