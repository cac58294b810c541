/*
 * Declares the assisted factory type that builds a PushSaleReturnsWorker from a context and worker
 * parameters.
 */
package in.co.cynotix.background.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface PushSaleReturnsWorker_AssistedFactory extends WorkerAssistedFactory<PushSaleReturnsWorker> {}
