/*
 * Registers PullPartiesWorker_AssistedFactory, installed in the singleton component, in a map of
 * worker factories keyed by a string.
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
    topLevelClass = PullPartiesWorker.class
)
public interface PullPartiesWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("in.co.cynotix.background.worker.PullPartiesWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(PullPartiesWorker_AssistedFactory factory);
}
