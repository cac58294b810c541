/*
 * Assisted factory type through which the WorkManager Hilt integration builds PullEstimatesWorker
 * from a runtime context and parameters.
 */
package in.co.cynotix.background.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface PullEstimatesWorker_AssistedFactory extends
    WorkerAssistedFactory<PullEstimatesWorker> {
}
