/*
 * Declares the assisted factory type bound for PushItemCategoriesWorker, inheriting
 * create(Context, WorkerParameters).
 */
package in.co.cynotix.background.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface PushItemCategoriesWorker_AssistedFactory extends WorkerAssistedFactory<PushItemCategoriesWorker> {
}
