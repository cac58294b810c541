/*
 * Entry point installed in the Hilt singleton component, exposing one method that fills the
 * injected fields of an Ezo instance.
 */
package in.co.cynotix;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = Ezo.class)
@GeneratedEntryPoint
public interface Ezo_GeneratedInjector {
    void injectEzo(Ezo ezo);
}
