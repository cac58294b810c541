/*
 * Declares the factory type that makes a PullProfilesWorker from a Context and WorkerParameters.
 */
package in.co.cynotix.background.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface PullProfilesWorker_AssistedFactory extends WorkerAssistedFactory<PullProfilesWorker> {
}
