/*
 * Declares the assisted factory type used to build a PushSalesWorker from a context and worker
 * parameters.
 */
package in.co.cynotix.background.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface PushSalesWorker_AssistedFactory extends WorkerAssistedFactory<PushSalesWorker> {}
