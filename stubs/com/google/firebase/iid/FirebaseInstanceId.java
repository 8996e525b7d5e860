package com.google.firebase.iid;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase's instance id. The Firebase servers can't be reached here, so the tokens
 * are made on this device: the app's instance gets a random id, and each sender id a random token
 * under it, kept for the life of the process, as the service keeps one token per sender and scope.
 */
public class FirebaseInstanceId {
  private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

  private final SecureRandom random = new SecureRandom();
  private final String id = randomText(8);
  private final Map<String, String> tokens = new HashMap<>();

  public static FirebaseInstanceId getInstance() {
    return INSTANCE;
  }

  /** The token of this instance for the sender id and scope. */
  public synchronized String getToken(String senderId, String scope) throws IOException {
    String key = senderId + "|" + scope;
    String token = tokens.get(key);
    if (token == null) {
      token = id + ":" + randomText(105);
      tokens.put(key, token);
    }
    return token;
  }

  private String randomText(int bytes) {
    byte[] value = new byte[bytes];
    random.nextBytes(value);
    return Base64.getUrlEncoder().withoutPadding().encodeToString(value);
  }
}
