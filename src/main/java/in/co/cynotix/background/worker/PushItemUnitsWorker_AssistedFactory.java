/*
 * Declares the assisted factory type bound for PushItemUnitsWorker, inheriting create(Context,
 * WorkerParameters).
 */
package in.co.cynotix.background.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface PushItemUnitsWorker_AssistedFactory extends WorkerAssistedFactory<PushItemUnitsWorker> {
}
