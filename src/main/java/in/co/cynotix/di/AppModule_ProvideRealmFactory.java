/*
 * Opens the Realm that the DAO factories receive. get() first asks the configuration provider for
 * a RealmConfiguration, then passes it to AppModule's provideRealm and null-checks the result.
 * Nothing in this class caches the Realm, so any reuse of a single Realm has to come from outside
 * it.
 */
package in.co.cynotix.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.realm.kotlin.Realm;
import io.realm.kotlin.RealmConfiguration;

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
public final class AppModule_ProvideRealmFactory implements Factory<Realm> {
  public final Provider<RealmConfiguration> realmConfigurationProvider;

  public AppModule_ProvideRealmFactory(Provider<RealmConfiguration> realmConfigurationProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  @Override
  public Realm get() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRealm(realmConfigurationProvider.get()));
  }
}
