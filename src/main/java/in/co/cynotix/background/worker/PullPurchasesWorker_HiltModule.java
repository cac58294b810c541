/*
 * Registers PullPurchasesWorker_AssistedFactory in the singleton component's map of worker
 * factories, keyed by a string.
 */
package in.co.cynotix.background.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = PullPurchasesWorker.class
)
public interface PullPurchasesWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("in.co.cynotix.background.worker.PullPurchasesWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(PullPurchasesWorker_AssistedFactory factory);
}
