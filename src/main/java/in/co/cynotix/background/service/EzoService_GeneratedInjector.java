/*
 * Declares the Hilt entry point, installed in the service component, through which an EzoService
 * instance gets its fields injected.
 */
package in.co.cynotix.background.service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EzoService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface EzoService_GeneratedInjector {
  void injectEzoService(EzoService ezoService);
}
