/*
 * Contributes PullPartyCategoriesWorker_AssistedFactory, installed in the singleton component, to
 * a string-keyed map of worker factories.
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
    topLevelClass = PullPartyCategoriesWorker.class
)
public interface PullPartyCategoriesWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("in.co.cynotix.background.worker.PullPartyCategoriesWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      PullPartyCategoriesWorker_AssistedFactory factory);
}
