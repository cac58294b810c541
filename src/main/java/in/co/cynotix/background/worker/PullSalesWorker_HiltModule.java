/*
 * Adds PullSalesWorker_AssistedFactory to a singleton-scoped map of worker factories keyed by a
 * class-name string.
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
    topLevelClass = PullSalesWorker.class
)
public interface PullSalesWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("in.co.cynotix.background.worker.PullSalesWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(PullSalesWorker_AssistedFactory factory);
}
