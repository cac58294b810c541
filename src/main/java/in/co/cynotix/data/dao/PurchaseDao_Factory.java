/*
 * Creates PurchaseDao objects on demand, each wrapping the Realm returned by the stored provider.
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
public final class PurchaseDao_Factory implements Factory<PurchaseDao> {
  public final Provider<Realm> realmProvider;

  public PurchaseDao_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public final PurchaseDao get() {
    // Nothing is kept between calls, so each call yields a distinct PurchaseDao.
    return new PurchaseDao(realmProvider.get());
  }
}
