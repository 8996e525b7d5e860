package com.android.dialer.app.calllog;

import android.os.Bundle;

import unnamed.ActivityComponentManager;
import unnamed.CallLogNotificationsComponent;
import unnamed.CallLogNotificationsInjectedActivity;

/**
 * Started by the missed call notification's "message" action. It has no screen of its own: its
 * peer opens the messaging app, then it finishes.
 */
public final class CallLogNotificationsActivity extends CallLogNotificationsInjectedActivity {

  @Override
  protected ActivityComponentManager createComponent() {
    return new ActivityComponentManager(this);
  }

  @Override
  public void onCreate(Bundle state) {
    super.onCreate(state);
    ((CallLogNotificationsComponent) generatedComponent())
        .createCallLogNotificationsPeer()
        .handleIntent(getIntent());
    finish();
  }
}
