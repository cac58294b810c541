/*
 * Hands the context-available callback to the activity's inject(), so FormParty is populated with
 * its dependencies once a Context exists.
 */
package in.co.cynotix.ui.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_FormParty$1 implements OnContextAvailableListener {
  public final Hilt_FormParty activity;

  public Hilt_FormParty$1(Hilt_FormParty activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
