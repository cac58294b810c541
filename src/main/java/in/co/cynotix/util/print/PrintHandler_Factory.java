/*
 * Dagger factory that builds a PrintHandler on demand. Each get call asks the provider for a
 * PreferenceRepo and passes it to a new PrintHandler, so this factory never reuses an instance.
 */
package in.co.cynotix.util.print;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.repo.PreferenceRepo;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PrintHandler_Factory implements Factory<PrintHandler> {
  public final Provider<PreferenceRepo> preferenceRepoProvider;

  public PrintHandler_Factory(Provider<PreferenceRepo> preferenceRepoProvider) {
    this.preferenceRepoProvider = preferenceRepoProvider;
  }

  @Override
  public final PrintHandler get() {
    return new PrintHandler(preferenceRepoProvider.get());
  }
}
