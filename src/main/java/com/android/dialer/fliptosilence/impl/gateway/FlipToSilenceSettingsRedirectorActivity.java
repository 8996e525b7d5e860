package com.android.dialer.fliptosilence.impl.gateway;

import android.content.Intent;
import android.os.Bundle;
import com.android.dialer.settings.DialerSettingsActivityCompat;
import unnamed.ActivityComponentManager;
import unnamed.SettingsRedirectorActivityBase;

/**
 * Entry point for the flip-to-silence setting from outside the app: it has no screen of its own,
 * it opens the dialer settings at the setting and finishes.
 */
public final class FlipToSilenceSettingsRedirectorActivity extends SettingsRedirectorActivityBase {
  static final String ACTION_VIEW_FLIP_TO_SILENCE_SETTING =
      "com.google.android.apps.dialer.settings.ACTION_VIEW_FLIP_TO_SILENCE_SETTING";

  @Override
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    startActivity(
        new Intent(this, DialerSettingsActivityCompat.class)
            .setAction(ACTION_VIEW_FLIP_TO_SILENCE_SETTING));
    finish();
  }
}
