/*
 * Declares the assisted factory type bound for PushItemStockAdjustsWorker, inheriting
 * create(Context, WorkerParameters).
 */
package in.co.cynotix.background.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface PushItemStockAdjustsWorker_AssistedFactory extends WorkerAssistedFactory<PushItemStockAdjustsWorker> {
}
