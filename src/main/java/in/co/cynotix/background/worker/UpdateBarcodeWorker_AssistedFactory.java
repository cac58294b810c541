/*
 * Declares the assisted factory type that builds an UpdateBarcodeWorker from a context and worker
 * parameters.
 */
package in.co.cynotix.background.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface UpdateBarcodeWorker_AssistedFactory extends WorkerAssistedFactory<UpdateBarcodeWorker> {}
