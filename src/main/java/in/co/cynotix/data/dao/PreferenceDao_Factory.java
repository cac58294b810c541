/*
 * Builds PreferenceDao objects for injection, taking the SharedPreferences they need from a stored
 * provider.
 */
package in.co.cynotix.data.dao;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PreferenceDao_Factory implements Factory<PreferenceDao> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public PreferenceDao_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public final PreferenceDao get() {
    // Each call asks the provider again and returns a new PreferenceDao, so this factory keeps no
    // instance of its own.
    return new PreferenceDao(sharedPreferencesProvider.get());
  }
}
