package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Collects the durations of the frames drawn while jank is measured, in milliseconds. */
public final class JankMetricService {
  private final List<Integer> frameTimes = new ArrayList<>();

  public final synchronized void recordFrameTime(int millis) {
    this.frameTimes.add(millis);
  }
}
