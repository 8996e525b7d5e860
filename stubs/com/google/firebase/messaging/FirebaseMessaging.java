/*
 * Stand-in for Firebase Cloud Messaging's client (no messaging server here): its setup task, which
 * the app chains its topic subscription onto, fails because no messaging service can be reached.
 */
package com.google.firebase.messaging;

import unnamed.PendingTask;

/** The app's messaging client. */
public final class FirebaseMessaging {
  private static FirebaseMessaging instance;

  /** The client's setup task; later steps are chained onto it. */
  public final PendingTask e = new PendingTask();

  private FirebaseMessaging() {
    e.setException(new IllegalStateException("No Firebase messaging service on this device"));
  }

  public static synchronized FirebaseMessaging getInstance() {
    if (instance == null) {
      instance = new FirebaseMessaging();
    }
    return instance;
  }
}
