/*
 * Declares the assisted factory type bound for PushKotsWorker, inheriting create(Context,
 * WorkerParameters).
 */
package in.co.cynotix.background.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface PushKotsWorker_AssistedFactory extends WorkerAssistedFactory<PushKotsWorker> {
}
