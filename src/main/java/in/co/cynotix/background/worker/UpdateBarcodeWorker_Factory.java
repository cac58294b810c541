/*
 * Holds the single preference-repository provider that UpdateBarcodeWorker_AssistedFactory_Impl
 * reads when it builds a worker.
 */
package in.co.cynotix.background.worker;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.repo.PreferenceRepo;

import javax.inject.Provider;

/**
 * Has no get method; keeping the provider unopened defers creating the repository until a worker
 * is actually built.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UpdateBarcodeWorker_Factory {
  public final Provider<PreferenceRepo> preferenceRepoProvider;

  public UpdateBarcodeWorker_Factory(Provider<PreferenceRepo> preferenceRepoProvider) {
    this.preferenceRepoProvider = preferenceRepoProvider;
  }
}
