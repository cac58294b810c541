/*
 * Declares the assisted factory type bound for PushExpensesWorker, inheriting create(Context,
 * WorkerParameters).
 */
package in.co.cynotix.background.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface PushExpensesWorker_AssistedFactory extends WorkerAssistedFactory<PushExpensesWorker> {
}
