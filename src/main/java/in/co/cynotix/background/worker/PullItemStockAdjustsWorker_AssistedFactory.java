package in.co.cynotix.background.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/**
 * Hilt interface for creating the worker.
 */
@AssistedFactory
public interface PullItemStockAdjustsWorker_AssistedFactory extends
        WorkerAssistedFactory<PullItemStockAdjustsWorker> {
}
