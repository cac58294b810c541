/*
 * Declares the assisted factory type bound for PushImagesWorker, inheriting create(Context,
 * WorkerParameters).
 */
package in.co.cynotix.background.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface PushImagesWorker_AssistedFactory extends WorkerAssistedFactory<PushImagesWorker> {
}
