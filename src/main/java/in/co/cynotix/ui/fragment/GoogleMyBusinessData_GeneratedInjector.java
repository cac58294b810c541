/*
 * Hilt entry point installed in the fragment component, not an activity component; its one method
 * lets Hilt's generated fragment code inject the members of GoogleMyBusinessData.
 */
package in.co.cynotix.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = GoogleMyBusinessData.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GoogleMyBusinessData_GeneratedInjector {
  void injectGoogleMyBusinessData(GoogleMyBusinessData googleMyBusinessData);
}
