/*
 * Declares the Hilt entry point, installed in the activity component, through which Dagger
 * supplies the injected dependencies of a GoogleMyBusiness instance.
 */
package in.co.cynotix.ui.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GoogleMyBusiness.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
@SuppressWarnings("deprecation")
public interface GoogleMyBusiness_GeneratedInjector {
  void injectGoogleMyBusiness(GoogleMyBusiness googleMyBusiness);
}
