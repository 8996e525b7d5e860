package com.android.dialer.app.calllog;

import android.os.Bundle;

import unnamed.ActivityComponentManager;
import unnamed.ArchivedVoicemailInjectedActivity;
import unnamed.VisualVoicemailCallLogFragment;

/**
 * The call log's screen of archived voicemails, opened from the voicemail list's archive row. It
 * shows the voicemail list with only archived voicemails.
 */
public final class ArchivedVisualVoicemailActivity extends ArchivedVoicemailInjectedActivity {

  @Override
  protected ActivityComponentManager createComponent() {
    return new ActivityComponentManager(this);
  }

  @Override
  public void onCreate(Bundle state) {
    super.onCreate(state);
    if (state == null) {
      getSupportFragmentManager()
          .beginTransaction()
          .replace(android.R.id.content, VisualVoicemailCallLogFragment.newInstance(true))
          .commit();
    }
  }
}
