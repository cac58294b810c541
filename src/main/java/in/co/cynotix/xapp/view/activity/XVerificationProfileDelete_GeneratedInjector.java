/*
 * Hilt entry point, installed in the activity component, through which XVerificationProfileDelete
 * receives the objects its @Inject fields declare.
 */
package in.co.cynotix.xapp.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = XVerificationProfileDelete.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface XVerificationProfileDelete_GeneratedInjector {
  /**
   * Assigns those fields in place; they hold their default null until this call completes.
   */
  void injectXVerificationProfileDelete(XVerificationProfileDelete xVerificationProfileDelete);
}
