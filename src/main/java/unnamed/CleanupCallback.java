package unnamed;

import java.util.List;

/**
 * Final callback of the old-call cleanup chain. Success needs no action, and a failure in
 * invalidation, controller lookup, playback cancel or unmuting is logged as severe with its cause.
 */
final class CleanupCallback implements FutureCallback {
  public CleanupCallback() {}

  @Override
  public void onSuccess(Object result) {
    List results = (List) result;
  }

  @Override
  public void onFailure(Throwable t) {
    LogBuilder logStatement = (LogBuilder) CallAudioImpl.LOGGER.atSevere();
    logStatement.withCause(t);
    logStatement.withLogSite("com/android/dialer/audio/impl/CallAudioImpl$2", "onFailure", 292, "CallAudioImpl.java");
    logStatement.log("cleanup failed");
  }
}
