/*
 * Supplies LicenceDao instances to Dagger: get obtains a Realm from its provider and builds a new
 * LicenceDao with it.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LicenceDao_Factory implements Factory<LicenceDao> {
  public final Provider<Realm> realmProvider;

  public LicenceDao_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  // A new LicenceDao is made on every call, and the Realm is fetched at call time, so instance
  // sharing follows the Realm binding's scope.
  @Override
  public LicenceDao get() {
    Realm realm = realmProvider.get();
    return new LicenceDao(realm);
  }
}
