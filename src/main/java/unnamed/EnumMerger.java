package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The change in a process's enum or string counters between two health stats snapshots: the
 * counters of the later snapshot that the earlier one does not hold as they are.
 */
public final class EnumMerger {
  public static final EnumMerger INSTANCE = new EnumMerger();

  private EnumMerger() {}

  public List merge(List now, List before) {
    List changed = new ArrayList();
    for (Object counter : now) {
      if (!before.contains(counter)) {
        changed.add(counter);
      }
    }
    return changed;
  }
}
