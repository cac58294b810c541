/*
 * Supplies ItemDao instances to Dagger: get obtains a Realm from its provider and constructs a new
 * ItemDao with it.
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
public final class ItemDao_Factory implements Factory<ItemDao> {
  // Left unopened until get runs, so building this factory does not itself create a Realm.
  public final Provider<Realm> realmProvider;

  public ItemDao_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public ItemDao get() {
    Realm realm = realmProvider.get();
    return new ItemDao(realm);
  }
}
