/*
 * Supplies CutOffDayDao instances to Dagger: get asks the Realm provider for a Realm and wraps it
 * in a new CutOffDayDao.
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
public final class CutOffDayDao_Factory implements Factory<CutOffDayDao> {
  public final Provider<Realm> realmProvider;

  public CutOffDayDao_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  // A new DAO is built on every call; whether those DAOs share one Realm depends on how the Realm
  // binding is scoped, since get fetches it each time.
  @Override
  public CutOffDayDao get() {
    Realm realm = realmProvider.get();
    return new CutOffDayDao(realm);
  }
}
