/*
 * Lets Hilt's activity component inject dependencies into XProActivity.
 */
package in.co.cynotix.xapp.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = XProActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface XProActivity_GeneratedInjector {
  void injectXProActivity(XProActivity xProActivity);
}
