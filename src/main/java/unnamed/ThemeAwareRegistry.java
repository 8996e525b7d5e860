package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the promotion library's event log: the app reports numbered user events (a
 * setting changed, a screen opened) that the library would use to decide which promotion to show.
 * With no promotion service here, it only counts how often each event was reported.
 */
public class ThemeAwareRegistry implements BuildChannelProvider {
  private final Map<Integer, Integer> counts = new ConcurrentHashMap<>();

  public ThemeAwareRegistry() {}

  @Override
  public void log(int event) {
    counts.merge(event, 1, Integer::sum);
  }

  /** How often the event was reported so far. */
  public int count(int event) {
    return counts.getOrDefault(event, 0);
  }
}
