/*
 * Holds the simulator in the foreground with an ongoing, low-importance notification.
 * onStartCommand treats STOP as the only stop request, so START, any other action and a null
 * intent all go to the foreground. onCreate gets the service's component, made lazily under
 * double-checked locking, and injects eventLogger before super.onCreate. Both branches return
 * START_NOT_STICKY, so the system does not restart the service after killing it.
 */
package com.android.dialer.simulator.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import unnamed.ContactEventLogger;
import unnamed.GeneratedComponentManager;
import unnamed.ServiceComponentManager;
import unnamed.SimulatorServiceInjector;

/**
 * Keeps the simulator running in the foreground. The action "START" starts it (the simulator's
 * start action uses startForegroundService, so it goes to the foreground at once); "STOP" stops
 * it. It cannot be bound.
 */
public final class SimulatorService extends Service implements GeneratedComponentManager {
  static final String ACTION_START = "START";
  static final String ACTION_STOP = "STOP";
  private static final String CHANNEL_ID = "simulator";
  private static final int NOTIFICATION_ID = 1;

  public ContactEventLogger eventLogger;
  /**
   * Volatile so that a manager set under the lock is seen by the unlocked first check in
   * generatedComponent.
   */
  private volatile ServiceComponentManager componentManager;

  @Override
  public Object generatedComponent() {
    if (componentManager == null) {
      synchronized (this) {
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * Injection comes before super.onCreate, so fields such as eventLogger are set by the time any
   * later lifecycle call runs.
   */
  @Override
  public void onCreate() {
    ((SimulatorServiceInjector) generatedComponent()).injectSimulatorService(this);
    super.onCreate();
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // A null intent counts as having no action, which falls through to starting.
    String action = intent == null ? null : intent.getAction();
    if (ACTION_STOP.equals(action)) {
      // Passing true removes the notification as the service leaves the foreground.
      stopForeground(true);
      stopSelf();
      return START_NOT_STICKY;
    }
    startForeground(NOTIFICATION_ID, buildNotification());
    return START_NOT_STICKY;
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  private Notification buildNotification() {
    Notification.Builder builder;
    // Notification channels exist from API 26 on; creating the same channel id on each start is
    // allowed and simply updates it.
    if (Build.VERSION.SDK_INT >= 26) {
      NotificationManager manager = getSystemService(NotificationManager.class);
      manager.createNotificationChannel(
          new NotificationChannel(CHANNEL_ID, "Simulator", NotificationManager.IMPORTANCE_LOW));
      builder = new Notification.Builder(this, CHANNEL_ID);
    } else {
      builder = new Notification.Builder(this);
    }
    return builder
        .setSmallIcon(android.R.drawable.stat_sys_phone_call)
        .setContentTitle("Simulator running")
        .setOngoing(true)
        .build();
  }
}
