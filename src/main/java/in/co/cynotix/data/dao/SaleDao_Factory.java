/*
 * Hands out SaleDao objects that each wrap a Realm drawn from the injected provider.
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
public final class SaleDao_Factory implements Factory<SaleDao> {
  public final Provider<Realm> realmProvider;

  public SaleDao_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public final SaleDao get() {
    // Returns a distinct SaleDao per call, because the factory stores only the provider and never
    // a built instance.
    return new SaleDao(realmProvider.get());
  }
}
