package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Measures jank per activity: between start and stop of a measurement it collects the durations of
 * the frames drawn, in milliseconds. A stopped measurement's frame times are kept under the
 * activity's name until they are recorded.
 */
public final class JankMetricService {
  private final Map<String, List<Integer>> running = new HashMap<>();
  private final Map<String, List<Integer>> finished = new HashMap<>();
  private String current;

  public final synchronized void startMeasurement(String name) {
    this.running.put(name, new ArrayList<>());
    this.current = name;
  }

  public final synchronized void recordFrameTime(int millis) {
    List<Integer> frames = this.current == null ? null : this.running.get(this.current);
    if (frames != null) {
      frames.add(millis);
    }
  }

  /**
   * Ends the named measurement; with record true its frame times are kept. The future completes
   * once that is done.
   */
  public final synchronized ListenableFuture stopMeasurement(String name, boolean record, Object extras) {
    List<Integer> frames = this.running.remove(name);
    if (name.equals(this.current)) {
      this.current = null;
    }
    if (record && frames != null) {
      this.finished.put(name, frames);
    }
    return Futures.immediateFuture(null);
  }
}
