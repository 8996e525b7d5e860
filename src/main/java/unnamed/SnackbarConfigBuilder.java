/*
 * Collects a snackbar's message, duration and optional action. build() checks that message and
 * duration were set and returns a SnackbarConfig.
 */
package unnamed;

import java.util.Optional;

public final class SnackbarConfigBuilder {
  private String message;
  private Integer duration;
  private Optional action;

  public SnackbarConfigBuilder() {
    action = Optional.empty();
  }

  public SnackbarConfigBuilder(byte[] bytes) {
    action = Optional.empty();
  }

  public final SnackbarConfig build() {
    // The names of missing properties are appended in order. With neither set, the exception text
    // is "Missing required properties: message duration".
    String missing = "";
    if (message == null) {
      missing = " message";
    }
    if (duration == null) {
      missing = missing.concat(" duration");
    }
    if (!missing.isEmpty()) {
      String valueOf = String.valueOf(missing);
      throw new IllegalStateException(valueOf.length() != 0 ? "Missing required properties:".concat(valueOf) : new String("Missing required properties:"));
    }
    return new SnackbarConfig(message, duration.intValue(), action);
  }

  /**
   * Optional.of rejects a null action with NullPointerException.
   */
  public final void setAction(Action action) {
    this.action = Optional.of(action);
  }

  /**
   * This method can only set the duration to 0, which is enough to pass the required-duration
   * check in build().
   */
  public final void resetDuration() {
    duration = 0;
  }

  public final void setMessage(String message) {
    if (message == null) {
      throw new NullPointerException("Null message");
    }
    this.message = message;
  }
}
