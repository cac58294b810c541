/*
 * Activity-component Hilt entry point whose single method lets Hilt's generated code inject the
 * members of a FormProfileGenerate instance.
 */
package in.co.cynotix.ui.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = FormProfileGenerate.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FormProfileGenerate_GeneratedInjector {
  void injectFormProfileGenerate(FormProfileGenerate formProfileGenerate);
}
