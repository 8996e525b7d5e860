package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Helpers for the repeated fields of the health stats messages. */
public final class RepeatedFieldHelper {

  public static final RepeatedFieldHelper INSTANCE = new RepeatedFieldHelper();

  private RepeatedFieldHelper() {}

  /**
   * The change from {@code before} to {@code now}: the entries of {@code now} that {@code before}
   * does not hold as they are.
   */
  public List merge(List now, List before) {
    List changed = new ArrayList();
    for (Object entry : now) {
      if (!before.contains(entry)) {
        changed.add(entry);
      }
    }
    return changed;
  }

  /** The values of a map as a list, in the map's order; null gives an empty list. */
  public List toList(Map map) {
    return map == null ? new ArrayList() : new ArrayList(map.values());
  }
}
