/*
 * Singleton fallback for a timed-out wait for the active call audio: it logs a warning and maps
 * the timeout to an empty Optional.
 */
package unnamed;

import java.util.Optional;
import java.util.concurrent.TimeoutException;

final class TimeoutHandler implements Function {
  static final Function INSTANCE = new TimeoutHandler();

  private TimeoutHandler() {}

  @Override
  public Object apply(Object t) {
    // Because of this cast, any throwable that is not a TimeoutException raises ClassCastException
    // here.
    TimeoutException exception = (TimeoutException) t;
    LogBuilder logStatement = (LogBuilder) CallAudioManagerImpl.logger.atWarning();
    logStatement.withLogSite("com/android/dialer/audio/impl/CallAudioManagerImpl",
        "lambda$getNextActiveCallAudioInternal$3", 133, "CallAudioManagerImpl.java");
    logStatement.log("Timeout waiting for active call audio");
    return Optional.empty();
  }
}
