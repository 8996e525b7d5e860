/*
 * Function that turns an optional push message into an optional duration, computed from a stored
 * start time and the message's receipt time; an empty input stays empty.
 */
package unnamed;

import java.util.Optional;

final class CallDurationTransform implements Function {
  private final Optional startTime;

  public CallDurationTransform(Optional startTime) {
    this.startTime = startTime;
  }

  @Override
  public final Object apply(Object input) {
    if (!((Optional) input).isPresent()) {
      return Optional.empty();
    }
    // Precondition: startTime must hold a Long whenever the input message is present, since it is
    // unwrapped here without a check.
    long startMillis = (Long) startTime.get();
    Timestamp timestamp = ((PushNotificationMessage) ((Optional) input).get()).receivedAt;
    // A message without a timestamp is measured against Timestamp.DEFAULT_INSTANCE instead of failing.
    return Optional.of(Durations.b(startMillis - TimeValues.toMillis(timestamp == null ? Timestamp.DEFAULT_INSTANCE : timestamp)));
  }
}
