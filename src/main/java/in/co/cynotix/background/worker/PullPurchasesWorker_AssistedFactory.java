/*
 * Declares the factory type that builds a PullPurchasesWorker from a Context and WorkerParameters.
 */
package in.co.cynotix.background.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface PullPurchasesWorker_AssistedFactory extends WorkerAssistedFactory<PullPurchasesWorker> {
}
