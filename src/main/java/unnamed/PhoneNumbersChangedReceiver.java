/*
 * Reacts to any intent it receives, without checking the action, by logging and replacing the
 * stored VerifiedCallState in tokenCache.
 */
package unnamed;

import android.content.Intent;

/** Clears the constellation token cache when the phone numbers change. */
public final class PhoneNumbersChangedReceiver implements IntentHandler {

  private static final Logger5 logger =
          Logger5.forClassName(
                  "com/android/dialer/businessvoice/verifiedcall/impl/constellation/PhoneNumbersChangedReceiver");
  private final ListeningExecutorService executor;
  private final ProtoStore tokenCache;

  public PhoneNumbersChangedReceiver(
          ListeningExecutorService executor, ProtoStore tokenCache) {
    this.executor = executor;
    this.tokenCache = tokenCache;
  }

  @Override
  public final ListenableFuture onReceive(Intent intent) {
    LogBuilder logBuilder = logger.atInfo();
    logBuilder.withLogSite("com/android/dialer/businessvoice/verifiedcall/impl/constellation/PhoneNumbersChangedReceiver", "onReceive", 34, "PhoneNumbersChangedReceiver.java");
    logBuilder.log("Phone numbers changed, clearing constellation token cache.");
    // VerifiedCallStateExtractor ignores the current state and returns
    // VerifiedCallState.DEFAULT_INSTANCE, so every stored field goes back to its default. The
    // update runs on executor, and its future is returned to the caller.
    return tokenCache.update(VerifiedCallStateExtractor.INSTANCE, executor);
  }
}
