/*
 * Holds the NetworkRepo and ImageRepo providers that PushImagesWorker_AssistedFactory_Impl reads
 * when it builds each worker; it has no behaviour beyond storing them.
 */
package in.co.cynotix.background.worker;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.repo.ImageRepo;
import in.co.cynotix.data.repo.NetworkRepo;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PushImagesWorker_Factory {
  public final Provider<NetworkRepo> networkRepoProvider;

  public final Provider<ImageRepo> imageRepoProvider;

  // Saves both providers untouched; get is not called, so nothing is resolved during construction.
  public PushImagesWorker_Factory(Provider<NetworkRepo> networkRepoProvider,
      Provider<ImageRepo> imageRepoProvider) {
    this.networkRepoProvider = networkRepoProvider;
    this.imageRepoProvider = imageRepoProvider;
  }
}
