/*
 * Generated Hilt entry point; the activity component implements injectSelectorParty, which fills
 * the injectable fields of a SelectorParty.
 */
package in.co.cynotix.ui.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SelectorParty.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SelectorParty_GeneratedInjector {
  void injectSelectorParty(SelectorParty unsafeSelectorParty);
}
