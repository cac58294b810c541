/*
 * Supplies a PreferenceDao backed by Android SharedPreferences. get() fetches the
 * SharedPreferences instance from the stored provider and passes it to
 * AppModule.INSTANCE.providePreferenceDao, then rejects a null result.
 */
package in.co.cynotix.di;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.dao.PreferenceDao;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvidePreferenceDaoFactory implements Factory<PreferenceDao> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppModule_ProvidePreferenceDaoFactory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PreferenceDao get() {
    // The SharedPreferences are resolved lazily on each get() call, so the factory can be built
    // before the provider is able to supply them.
    SharedPreferences sharedPreferences = sharedPreferencesProvider.get();
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePreferenceDao(sharedPreferences));
  }
}
