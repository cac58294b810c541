/*
 * Registers the parties worker's assisted factory in the application-wide map of worker factories,
 * keyed by the worker's fully qualified class name.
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
    topLevelClass = PushPartiesWorker.class
)
public interface PushPartiesWorker_HiltModule {
  /**
   * The key must match the worker class's full name for the factory to be found. Renaming or
   * moving the class without updating this string leaves no matching entry.
   */
  @Binds
  @IntoMap
  @StringKey("in.co.cynotix.background.worker.PushPartiesWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(PushPartiesWorker_AssistedFactory factory);
}
