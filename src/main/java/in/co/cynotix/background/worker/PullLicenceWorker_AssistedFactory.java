package in.co.cynotix.background.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/**
 * Hilt interface for creating the worker.
 */
@AssistedFactory
public interface PullLicenceWorker_AssistedFactory extends
        WorkerAssistedFactory<PullLicenceWorker> {
}
