/*
 * Supplies ExpenseDao instances to Dagger: get obtains a Realm from its provider and builds a new
 * ExpenseDao around it.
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
public final class ExpenseDao_Factory implements Factory<ExpenseDao> {
  // Kept unopened so no Realm is requested until get runs; each get then requests one again.
  public final Provider<Realm> realmProvider;

  public ExpenseDao_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public ExpenseDao get() {
    Realm realm = realmProvider.get();
    return new ExpenseDao(realm);
  }
}
