/*
 * Shows VisualVoicemailCallLogFragment.newInstance(true) filling the activity's content view.
 */
package com.android.dialer.voicemail.tab.impl.ui;

import android.os.Bundle;

import unnamed.ActivityComponentManager;
import unnamed.InjectingActivityBase;
import unnamed.VisualVoicemailCallLogFragment;

/** The voicemail tab's screen of archived voicemails. */
public final class ArchivedVisualVoicemailActivity extends InjectingActivityBase {

  @Override
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // With a saved state the fragment manager restores the existing fragment, so a new one is
    // added only on first creation.
    if (bundle == null) {
      getSupportFragmentManager()
          .beginTransaction()
          .replace(android.R.id.content, VisualVoicemailCallLogFragment.newInstance(true))
          .commit();
    }
  }
}
