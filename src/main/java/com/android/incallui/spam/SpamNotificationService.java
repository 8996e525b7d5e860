package com.android.incallui.spam;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Service that the actions of the spam notifications (block, report, not spam) are sent to; its
 * peer, injected by the component, does the work. It offers no binding.
 */
public class SpamNotificationService extends Service {
  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
