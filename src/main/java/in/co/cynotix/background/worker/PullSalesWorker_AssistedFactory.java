/*
 * Declares the factory type that creates a PullSalesWorker from a Context and WorkerParameters.
 */
package in.co.cynotix.background.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface PullSalesWorker_AssistedFactory extends WorkerAssistedFactory<PullSalesWorker> {
}
