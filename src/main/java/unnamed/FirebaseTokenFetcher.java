/*
 * Asynchronous function that ignores its input and fetches the Firebase instance ID token for the
 * sender id given at construction, returning an already-completed future.
 */
package unnamed;

import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;

/** Fetches the firebase token for a sender id. */
final class FirebaseTokenFetcher implements AsyncFunction {
  private final String senderId;

  public FirebaseTokenFetcher(String senderId) {
    this.senderId = senderId;
  }

  @Override
  public final ListenableFuture apply(Object arg0) {
    String firebaseSenderId = this.senderId;
    ListenableFuture token;
    try {
      // getToken runs synchronously on whichever executor calls apply. An IOException becomes a
      // failed future instead of being thrown.
      token = Futures.immediateFuture(FirebaseInstanceId.getInstance()
              .getToken(firebaseSenderId, ""));
    } catch (IOException e) {
      token = Futures.immediateFailedFuture(e);
    }
    return token;
  }
}
