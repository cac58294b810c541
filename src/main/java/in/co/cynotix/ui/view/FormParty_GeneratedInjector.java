/*
 * Hilt entry point in the activity component; Hilt's generated code calls it to inject the members
 * of FormParty.
 */
package in.co.cynotix.ui.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = FormParty.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FormParty_GeneratedInjector {
  void injectFormParty(FormParty formParty);
}
