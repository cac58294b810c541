/*
 * Declares the assisted factory type bound for PushItemsWorker, inheriting create(Context,
 * WorkerParameters).
 */
package in.co.cynotix.background.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface PushItemsWorker_AssistedFactory extends WorkerAssistedFactory<PushItemsWorker> {
}
