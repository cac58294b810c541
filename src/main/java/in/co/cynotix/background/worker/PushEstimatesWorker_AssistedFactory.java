/*
 * Declares the factory type that creates a PushEstimatesWorker from a Context and
 * WorkerParameters.
 */
package in.co.cynotix.background.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface PushEstimatesWorker_AssistedFactory extends WorkerAssistedFactory<PushEstimatesWorker> {
}
