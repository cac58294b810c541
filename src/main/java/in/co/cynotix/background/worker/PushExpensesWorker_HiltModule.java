/*
 * Registers the expenses assisted factory in the singleton-scoped multibound map of worker
 * factories, letting Hilt's worker factory construct PushExpensesWorker on WorkManager's request.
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
    topLevelClass = PushExpensesWorker.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public interface PushExpensesWorker_HiltModule {
  // The string key must equal the worker's fully qualified class name, since lookups use that
  // name; moving or renaming the worker without changing this key leaves it unfound.
  @Binds
  @IntoMap
  @StringKey("in.co.cynotix.background.worker.PushExpensesWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      PushExpensesWorker_AssistedFactory factory);
}
