package in.co.cynotix;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Supplies the singleton component, built once on first use with the application as its context.
 */
class Hilt_Ezo$1 implements ComponentSupplier {
  public final Hilt_Ezo application;

  public Hilt_Ezo$1(Hilt_Ezo application) {
    this.application = application;
  }

  @Override
  public final Object get() {
    return DaggerEzo_HiltComponents_SingletonC.builder()
        .applicationContextModule(new ApplicationContextModule(application))
        .build();
  }
}
