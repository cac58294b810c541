/*
 * Adds the estimates assisted factory to the app-wide map of worker factories, keyed by name, so
 * Hilt's worker factory can build PushEstimatesWorker when WorkManager asks for it.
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
    topLevelClass = PushEstimatesWorker.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public interface PushEstimatesWorker_HiltModule {
  // The key has to match the worker's fully qualified class name, because that name is what the
  // map lookup uses; a rename or move of the worker must update it.
  @Binds
  @IntoMap
  @StringKey("in.co.cynotix.background.worker.PushEstimatesWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      PushEstimatesWorker_AssistedFactory factory);
}
