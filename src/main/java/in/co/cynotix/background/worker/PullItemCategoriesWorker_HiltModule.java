/*
 * Registers the PullItemCategoriesWorker assisted factory in a singleton-scoped map keyed by a
 * string, so a lookup by the worker's class name returns this factory.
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
    topLevelClass = PullItemCategoriesWorker.class
)
public interface PullItemCategoriesWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("in.co.cynotix.background.worker.PullItemCategoriesWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      PullItemCategoriesWorker_AssistedFactory factory);
}
