/*
 * Hilt entry point installed in the activity component, whose one method lets Hilt's generated
 * code inject the members of FormPartyCategory.
 */
package in.co.cynotix.ui.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = FormPartyCategory.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FormPartyCategory_GeneratedInjector {
  void injectFormPartyCategory(FormPartyCategory formPartyCategory);
}
