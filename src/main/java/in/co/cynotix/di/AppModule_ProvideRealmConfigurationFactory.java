/*
 * Supplies the RealmConfiguration that the Realm binding depends on, calling AppModule's
 * provideRealmConfiguration with no arguments on every get(). Having no inputs, the factory needs
 * no constructor parameters. The result is null-checked and not cached here.
 */
package in.co.cynotix.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.realm.kotlin.RealmConfiguration;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideRealmConfigurationFactory implements Factory<RealmConfiguration> {
  @Override
  public RealmConfiguration get() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRealmConfiguration());
  }

  public static final class InstanceHolder {
    // Creates a factory instance when the holder class is loaded.
    static {
      new AppModule_ProvideRealmConfigurationFactory();
    }

    /**
     * Private so the holder is never instantiated; only its static initializer runs.
     */
    private InstanceHolder() {}
  }
}
