/*
 * Exposes member injection for XProDetailsActivity through Hilt's ActivityComponent, which
 * implements this interface.
 */
package in.co.cynotix.xapp.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = XProDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface XProDetailsActivity_GeneratedInjector {
  void injectXProDetailsActivity(XProDetailsActivity xProDetailsActivity);
}
