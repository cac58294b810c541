/*
 * Declares the factory type that builds a PushCutOffDaysWorker from a Context and
 * WorkerParameters.
 */
package in.co.cynotix.background.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface PushCutOffDaysWorker_AssistedFactory extends WorkerAssistedFactory<PushCutOffDaysWorker> {
}
