/*
 * Hilt entry point, installed in the activity component, that Dagger uses to inject the
 * dependencies of a ListKot instance.
 */
package in.co.cynotix.ui.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ListKot.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
@SuppressWarnings("deprecation")
public interface ListKot_GeneratedInjector {
  void injectListKot(ListKot listKot);
}
