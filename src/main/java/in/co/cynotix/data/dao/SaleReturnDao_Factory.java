/*
 * Supplies SaleReturnDao objects for injection, each built around the Realm the provider returns.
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
public final class SaleReturnDao_Factory implements Factory<SaleReturnDao> {
  public final Provider<Realm> realmProvider;

  public SaleReturnDao_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public final SaleReturnDao get() {
    // Provider lookup happens here rather than in the constructor, and every call builds a new
    // SaleReturnDao.
    return new SaleReturnDao(realmProvider.get());
  }
}
