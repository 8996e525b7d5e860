package unnamed;

import java.util.Optional;

final class CallDurationTransform implements rvx {
  private final Optional startTime;

  public CallDurationTransform(Optional startTime) {
    this.startTime = startTime;
  }

  @Override
  public final Object a(Object input) {
    // Absent input stays absent.
    if (!((Optional) input).isPresent()) {
      return Optional.empty();
    }
    long startMillis = (Long) startTime.get();
    trf timestamp = ((PushNotificationMessage) ((Optional) input).get()).timestamp;
    // A message without a timestamp is measured against trf.c instead of failing.
    return Optional.of(tsc.b(startMillis - tsf.c(timestamp == null ? trf.c : timestamp)));
  }
}
