/*
 * Registers PushCutOffDaysWorker_AssistedFactory in the singleton component's string-keyed map of
 * worker factories.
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
    topLevelClass = PushCutOffDaysWorker.class
)
public interface PushCutOffDaysWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("in.co.cynotix.background.worker.PushCutOffDaysWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      PushCutOffDaysWorker_AssistedFactory factory);
}
