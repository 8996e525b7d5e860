/*
 * Value object for a snackbar: message text, duration and an optional Action, with equals,
 * hashCode and toString based on those fields. SnackbarConfigBuilder checks the required fields
 * before constructing one.
 */
package unnamed;

import java.util.Optional;

/** Config for showing a snackbar in Dialer. */
public final class SnackbarConfig {

  public String message;

  /** The duration to show the snackbar. */
  public int duration;

  /**
   * Holds an Optional of Action. SnackbarConfigBuilder starts it as Optional.empty(), and
   * SnackbarResultConsumer adds the action only when one is present.
   */
  public Optional action;

  public SnackbarConfig() {}

  public SnackbarConfig(String message, int duration, Optional action) {
    this.message = message;
    this.duration = duration;
    this.action = action;
  }

  public static SnackbarConfigBuilder builder() {
    return new SnackbarConfigBuilder(null);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SnackbarConfig) {
      SnackbarConfig that = (SnackbarConfig) o;
      if (message.equals(that.message) && duration == that.duration && action.equals(that.action)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each field is folded in by XOR and multiplication by 1000003, so a change in any of the
    // three fields generally changes the hash.
    return ((message.hashCode() ^ 1000003) * 1000003 ^ duration) * 1000003 ^ action.hashCode();
  }

  @Override
  public final String toString() {
    String message = this.message;
    int duration = this.duration;
    String actionString = String.valueOf(action);
    int messageLength = String.valueOf(message).length();
    int actionLength = String.valueOf(actionString).length();
    // The capacity of 55 covers the 44 literal characters plus 11 for the longest int, such as
    // -2147483648.
    return new StringBuilder(messageLength + 55 + actionLength).append("SnackbarConfig{message=").append(message)
        .append(", duration=").append(duration).append(", action=").append(actionString).append("}").toString();
  }
}
