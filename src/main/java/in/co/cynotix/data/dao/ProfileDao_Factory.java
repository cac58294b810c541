/*
 * Supplies ProfileDao objects, each backed by the Realm handle that an injected provider hands
 * out.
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
public final class ProfileDao_Factory implements Factory<ProfileDao> {
  public final Provider<Realm> realmProvider;

  public ProfileDao_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public final ProfileDao get() {
    // A separate ProfileDao is built on every call; whether they share one Realm depends on the
    // provider.
    return new ProfileDao(realmProvider.get());
  }
}
