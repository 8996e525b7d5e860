package com.android.incallui.spam;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import unnamed.GeneratedComponentManager;
import unnamed.ServiceComponentManager;
import unnamed.SpamNotificationServiceInjector;
import unnamed.SpamNotificationServicePeer;
import unnamed.SpamNotificationServicePeerProvider;

/**
 * Service that the actions of the spam notifications (block, report, not spam) are sent to; its
 * peer, injected by the component, does the work. It offers no binding, and stops once the action
 * it was started with is done.
 */
public class SpamNotificationService extends Service implements GeneratedComponentManager {

  private final ServiceComponentManager componentManager = new ServiceComponentManager(this);
  private SpamNotificationServicePeer peer;

  @Override
  public Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    ((SpamNotificationServiceInjector) generatedComponent()).injectNoOp();
    super.onCreate();
  }

  /** Hands the notification's action to the peer, then stops. */
  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    if (peer == null) {
      peer = ((SpamNotificationServicePeerProvider) generatedComponent()).createSpamPeer();
    }
    peer.handle(intent);
    stopSelf(startId);
    return START_NOT_STICKY;
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
