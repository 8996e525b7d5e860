/*
 * Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (no messaging server here): a
 * service that passes each message intent delivered to it to a(message), and each new-token intent
 * to b().
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import unnamed.SimulatorMessage;

/** Receives cloud messages and token changes as intents, one at a time. */
public abstract class FirebaseMessagingService extends Service {
  public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
  public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

  /** A message arrived; its data are the intent's extras. */
  public abstract void a(SimulatorMessage message);

  /** A new token was issued. */
  public abstract void b();

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    if (intent != null) {
      if (ACTION_NEW_TOKEN.equals(intent.getAction())) {
        b();
      } else if (ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
        Bundle data = intent.getExtras();
        a(new SimulatorMessage(data != null ? data : new Bundle()));
      }
    }
    stopSelf(startId);
    return START_NOT_STICKY;
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
