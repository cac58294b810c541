/*
 * Holds the PreferenceRepo provider that the assisted factory implementation reads each time it
 * creates an AddBarcodeWorker. It builds no worker itself.
 */
package in.co.cynotix.background.worker;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.repo.PreferenceRepo;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AddBarcodeWorker_Factory {
  public final Provider<PreferenceRepo> preferenceRepoProvider;

  public AddBarcodeWorker_Factory(Provider<PreferenceRepo> preferenceRepoProvider) {
    this.preferenceRepoProvider = preferenceRepoProvider;
  }
}
