/*
 * Holds the three repository providers that the assisted factory implementation reads each time it
 * creates a PullImagesWorker. It builds no worker itself, and its public fields are read directly
 * by that implementation.
 */
package in.co.cynotix.background.worker;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.repo.ImageRepo;
import in.co.cynotix.data.repo.NetworkRepo;
import in.co.cynotix.data.repo.PreferenceRepo;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PullImagesWorker_Factory {
  public final Provider<PreferenceRepo> preferenceRepoProvider;

  public final Provider<NetworkRepo> networkRepoProvider;

  public final Provider<ImageRepo> imageRepoProvider;

  /**
   * Stores the providers unchanged and does not call them. Nothing is resolved until a worker is
   * actually created.
   */
  public PullImagesWorker_Factory(Provider<PreferenceRepo> preferenceRepoProvider,
      Provider<NetworkRepo> networkRepoProvider, Provider<ImageRepo> imageRepoProvider) {
    this.preferenceRepoProvider = preferenceRepoProvider;
    this.networkRepoProvider = networkRepoProvider;
    this.imageRepoProvider = imageRepoProvider;
  }
}
