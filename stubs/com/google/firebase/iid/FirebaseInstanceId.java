package com.google.firebase.iid;

import java.io.IOException;

/**
 * Stand-in for Firebase's instance id. The Firebase servers can't be reached here, so asking for
 * a token always fails with an IOException, as it does when the service is unavailable.
 */
public class FirebaseInstanceId {
  private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

  public static FirebaseInstanceId getInstance() {
    return INSTANCE;
  }

  public String getToken(String senderId, String scope) throws IOException {
    throw new IOException("Firebase instance id service is not available");
  }
}
