/*
 * Declares the factory type that turns a Context and WorkerParameters into a
 * PullPartyCategoriesWorker.
 */
package in.co.cynotix.background.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface PullPartyCategoriesWorker_AssistedFactory extends WorkerAssistedFactory<PullPartyCategoriesWorker> {
}
