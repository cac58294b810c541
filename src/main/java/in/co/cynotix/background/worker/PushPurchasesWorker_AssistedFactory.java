/*
 * Declares the factory type that builds PushPurchasesWorker objects from a Context and
 * WorkerParameters.
 */
package in.co.cynotix.background.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface PushPurchasesWorker_AssistedFactory
    extends WorkerAssistedFactory<PushPurchasesWorker> {}
