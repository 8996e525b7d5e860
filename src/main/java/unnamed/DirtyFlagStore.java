package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Tracks, per contact data source, whether the call log built from it is still up to date. A
 * false flag asks the next call log refresh to rebuild everything instead of checking for changes.
 */
public final class DirtyFlagStore {
  /** The data source of the call log, tracked from the start. */
  public static final String CALL_LOG_SOURCE = "call_log";

  /** True while the source's data is up to date. */
  public final Map<String, Boolean> dirtyFlags = new ConcurrentHashMap<>();

  public DirtyFlagStore() {
    dirtyFlags.put(CALL_LOG_SOURCE, true);
  }

  /** Marks every source as changed, for example after a call or a new permission. */
  public void markDirty() {
    for (String source : dirtyFlags.keySet()) {
      dirtyFlags.put(source, false);
    }
  }

  /** Marks every source as up to date again, once a full refresh has been asked for. */
  public void reset() {
    for (String source : dirtyFlags.keySet()) {
      dirtyFlags.put(source, true);
    }
  }
}
